/*
 * Holds a configuration's probe flags and keys cached values by JDK home path; a null JDK gives an
 * invalid key.
 */
package com.zendeno.integrations.idea;

import com.intellij.openapi.projectRoots.ProjectJdk;

/** The profiling settings of a configuration. */
public class ProbeTarget<T> {

    public boolean JVMPI;
    public boolean INTERPRETED;

    CacheKey getCacheKey(ProjectJdk sdk) {
        return new CacheKey(sdk == null ? null : sdk.getHomePath());
    }
}
