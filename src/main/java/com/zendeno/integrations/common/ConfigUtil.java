/*
 * Reads the probe executable's path from the zendeno.executable system property.
 */
package com.zendeno.integrations.common;

/** The plug-in's settings. */
public class ConfigUtil {

    public static String getExecutable() {
        return System.getProperty("zendeno.executable");
    }
}
