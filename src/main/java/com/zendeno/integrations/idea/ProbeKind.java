/*
 * Pairs the two probe flags, JVMPI and interpreted, into one constant per combination.
 */
package com.zendeno.integrations.idea;

/** The four ways a JVM is probed. */
enum ProbeKind {
    JVMTI(false, false), JVMTI_INTERPRETED(false, true), JVMPI(true, false), JVMPI_INTERPRETED(true, true);

    private final boolean jvmpi;
    private final boolean interpreted;

    ProbeKind(boolean jvmpi, boolean interpreted) {
        this.jvmpi = jvmpi;
        this.interpreted = interpreted;
    }

    boolean isJvmpi() {
        return jvmpi;
    }

    boolean isInterpreted() {
        return interpreted;
    }

    static ProbeKind of(boolean jvmpi, boolean interpreted) {
        // Depends on declaration order: jvmpi adds 2 and interpreted adds 1, so (true, false) is
        // index 2, JVMPI; reordering the constants breaks this.
        return values()[(jvmpi ? 2 : 0) + (interpreted ? 1 : 0)];
    }
}
