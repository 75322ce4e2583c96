/*
 * Keeps probe results per cache-key name in a map that IntelliJ persists through getState and
 * loadState. The saved state is tagged with a checksum of the configured executable, so saved
 * results are dropped once that file or its path changes. findValue reads the map and, on a miss
 * for a valid key, queues a CacheLoadTask that fills the same map; clearCache empties it.
 */
package com.zendeno.integrations.idea;

import com.intellij.openapi.components.PersistentStateComponent;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.projectRoots.ProjectJdk;
import com.zendeno.integrations.common.ConfigUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Base class for components that cache the results of probing JVMs.
 *
 */
public abstract class ResultCacheComponent implements PersistentStateComponent<StateData> {
    
    /**
     * Keyed by CacheKey.getName(); read by findValue and getState, and filled by loadState and by
     * CacheLoadTask.
     */
    final Map<String, ValueSet> cache = new HashMap<String, ValueSet>();

    /** Message key of the progress dialog title, stored XOR-encoded. */
    private static final String TITLE_KEY;

    static {
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 51;
                    break;
                case 1:
                    mask = 7;
                    break;
                case 2:
                    mask = 79;
                    break;
                case 3:
                    mask = 108;
                    break;
                default:
                    mask = 82;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        TITLE_KEY = new String(chars).intern();
    }

    public StateData getState() {
        StateData stateData = new StateData();
        stateData.checksum = computeChecksum();
        // A zero checksum means there is no usable executable, so the state is saved with no
        // entries.
        if (stateData.checksum == 0) return stateData;

        for (String targetName : cache.keySet()) {
            StateEntry entry = new StateEntry();
            entry.name = targetName;
            for (ProbeKind probeKind : ProbeKind.values()) {
                // Every ProbeKind is stored under its enum name, which gives loadState a fixed set
                // of keys to read back.
                entry.map.put(probeKind.name(), cache.get(targetName).getValue(probeKind));
            }
            stateData.entries.add(entry);
        }

        return stateData;
    }

    public void loadState(StateData stateData) {
        // Saved entries are ignored unless the executable's checksum still matches; for example, a
        // rebuilt executable with a new modification time invalidates all of them.
        if (stateData.checksum != computeChecksum()) return;

        for (StateEntry entry : stateData.entries) {
            ValueSet vs = new ValueSet();
            for (ProbeKind probeKind : ProbeKind.values()) {
                vs.setValue(probeKind, entry.map.get(probeKind.name()));
            }
            // Entries that carry no values are skipped, so they are not treated as cached and
            // findValue will load them again.
            if (vs.hasValues()) {
              cache.put(entry.name, vs);
            }
        }
    }

    @Nullable
    public <T extends ProbeTarget<?>> String findValue(ValueProvider<T> vp, ProjectJdk sdk, T target, Project project) {
        CacheKey key = target.getCacheKey(sdk);
        if (key.isValid()) {
            if (!cache.containsKey(key.getName())) {
                queueLoad(vp, sdk, target, key, project);
            }
            // The map is reread after queueing, so a value comes back only if the entry exists by
            // this point; otherwise the method returns null.
            ValueSet valueSet = cache.get(key.getName());
            if (valueSet != null) {
                return valueSet.getValue(ProbeKind.of(target.JVMPI, target.INTERPRETED));
            }
        }
        return null;
    }

    public void clearCache() {
        cache.clear();
    }

    private long computeChecksum() {
        String executable = ConfigUtil.getExecutable();
        long checksum = 0;
        if (executable != null) {
            File jpExe = new File(executable);
            if (jpExe.exists()) {
                // The checksum is the modification time plus the path's hash, e.g. 1000 + 42 =
                // 1042; it stays 0 when no executable is configured or the file is missing.
                checksum = jpExe.lastModified() + executable.hashCode();
            }
        }
        return checksum;
    }

    private <T extends ProbeTarget<?>> void queueLoad(ValueProvider<T> vp, ProjectJdk sdk, T target, CacheKey cacheKey, Project project) {
        new CacheLoadTask(this, project, Messages.getString(TITLE_KEY), false, cacheKey, vp, sdk, target).queue();
    }

}
