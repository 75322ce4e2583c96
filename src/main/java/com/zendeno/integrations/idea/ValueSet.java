/*
 * Stores up to one value per ProbeKind for a JVM.
 */
package com.zendeno.integrations.idea;

import java.util.EnumMap;
import java.util.Map;

/** The values of one JVM, one for each ProbeKind. */
class ValueSet {

    private final Map<ProbeKind, String> values = new EnumMap<ProbeKind, String>(ProbeKind.class);

    void setValue(ProbeKind probeKind, String value) {
        values.put(probeKind, value);
    }

    String getValue(ProbeKind probeKind) {
        return values.get(probeKind);
    }

    /**
     * False when empty, and also when every stored value is null, since setValue accepts null.
     */
    boolean hasValues() {
        for (String value : values.values()) {
            if (value != null) return true;
        }
        return false;
    }
}
