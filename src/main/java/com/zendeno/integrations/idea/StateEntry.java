package com.zendeno.integrations.idea;

import com.intellij.util.xmlb.annotations.Attribute;

import java.util.HashMap;
import java.util.Map;

/** The stored values of one JVM. */
public class StateEntry {

    /**
     * Written as an XML attribute by IDEA's serializer, not as an element.
     */
    @Attribute("name")
    public String name;

    public Map<String, String> map = new HashMap<String, String>();
}
