/*
 * Runs the configured probe executable with the JDK's java path and the two mode flags as
 * arguments, and takes the first line it prints as the value.
 */
package com.zendeno.integrations.idea;

import com.intellij.openapi.projectRoots.ProjectJdk;
import com.zendeno.integrations.common.ConfigUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/** Determines a value by running the probe executable on the JDK's JVM. */
public class ExecutableValueProvider implements ValueProvider<ProbeTarget<?>> {

    public String determineValue(ProjectJdk jdk, ProbeTarget<?> target, boolean jvmpi, boolean interpreted) {
        try {
            Process process = new ProcessBuilder(ConfigUtil.getExecutable(), jdk.getVMExecutablePath(), String.valueOf(jvmpi), String.valueOf(interpreted)).start();
            String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            // A nonzero exit status gives null even if a line was read, and a probe that prints
            // nothing gives null from readLine.
            return process.waitFor() == 0 ? line : null;
        } catch (Exception e) {
            // Any failure gives null, including a null JDK, or an unset property, which makes
            // start() throw.
            return null;
        }
    }
}
