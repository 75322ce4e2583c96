package com.zendeno.integrations.idea;

/** The name under which a target's values are cached. */
class CacheKey {

    private final String name;

    CacheKey(String name) {
        this.name = name;
    }

    String getName() {
        return name;
    }

    /**
     * False when built from a null JDK or a JDK without a home path.
     */
    boolean isValid() {
        return name != null;
    }
}
