package com.zendeno.integrations.idea;

import com.intellij.openapi.projectRoots.ProjectJdk;

/** Determines a value of a JDK's JVM for a target. */
public interface ValueProvider<T extends ProbeTarget<?>> {

    /**
     * jvmpi and interpreted select the probe mode, as in ProbeKind.
     */
    String determineValue(ProjectJdk jdk, T target, boolean jvmpi, boolean interpreted);
}
