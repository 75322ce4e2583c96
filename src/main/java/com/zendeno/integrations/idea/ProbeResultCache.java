package com.zendeno.integrations.idea;

import com.intellij.openapi.components.State;
import com.intellij.openapi.components.Storage;

/** The plug-in's cache of probe results, stored by IDEA. */
@State(name = "ProbeResultCache", storages = {@Storage(id = "other", file = "$APP_CONFIG$/other.xml")})
public class ProbeResultCache extends ResultCacheComponent {
}
