package com.zendeno.integrations.idea;

import com.intellij.util.xmlb.annotations.AbstractCollection;
import com.intellij.util.xmlb.annotations.Attribute;
import com.intellij.util.xmlb.annotations.Property;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the state of the result cache components.
 *
 */
public class StateData {

    /** Checksum computed from the last modification time of the executable and its pathname */
    @Attribute("checksum")
    public long checksum;

    @Property(surroundWithTag = false)
    @AbstractCollection(surroundWithTag = false)
    public List<StateEntry> entries = new ArrayList<StateEntry>();

}
