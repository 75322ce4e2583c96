/*
 * Empties the probe result cache, fetched as an application service.
 */
package com.zendeno.integrations.idea;

import com.intellij.openapi.components.ServiceManager;

/** The plug-in's actions. */
class Actions {

    static void reset() {
        ServiceManager.getService(ProbeResultCache.class).clearCache();
    }
}
