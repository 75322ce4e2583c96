/*
 * Drives ProbeResultCache on a fake host with zendeno.executable pointing at stubs/probe. It
 * checks that results are cached per JDK home, that saved state is kept only under the same
 * executable, and that the Reset button drops it.
 */
package com.zendeno.integrations.idea;

import com.intellij.openapi.components.ServiceManager;
import org.junit.Before;
import org.junit.Test;

import javax.swing.JButton;

import static org.junit.Assert.*;

/** The plug-in's jobs, run in the IDEA stand-in. */
public class ProbeResultCacheTest {

    private final ProbeTarget<Object> target = new ProbeTarget<Object>();
    private ProbeResultCache cache;

    @Before
    public void start() {
        // A fresh host registers a new cache, so no test sees another's results.
        IdeaHost.start();
        System.setProperty("zendeno.executable", "stubs/probe");
        cache = ServiceManager.getService(ProbeResultCache.class);
    }

    private String find(ProbeResultCache resultCache) {
        return resultCache.findValue(new ExecutableValueProvider(), IdeaHost.jdk(System.getProperty("java.home")), target, null);
    }

    @Test
    public void probesEveryModeOnce() {
        // A JDK home that holds no JVM is expected to give null.
        assertNull(cache.findValue(new ExecutableValueProvider(), IdeaHost.jdk("pom.xml"), target, null));
        target.INTERPRETED = true;
        assertTrue(find(cache).contains("interpreted mode"));
        // From here the executable is unset, so the mixed-mode value must already have been probed
        // and cached along with the interpreted one.
        System.clearProperty("zendeno.executable");
        target.INTERPRETED = false;
        assertTrue(find(cache).contains("mixed mode"));
        // A null JDK has no cache key and is expected to give null.
        assertNull(cache.findValue(new ExecutableValueProvider(), null, target, null));
        target.JVMPI = true;
        assertNull(find(cache));
    }

    @Test
    public void restoresOnlyForTheSameExecutable() {
        find(cache);
        StateData state = cache.getState();
        ProbeResultCache restored = new ProbeResultCache();
        restored.loadState(state);
        // State loaded while the executable differs is expected to be discarded.
        System.setProperty("zendeno.executable", "pom.xml");
        ProbeResultCache dropped = new ProbeResultCache();
        dropped.loadState(state);
        assertNull(find(dropped));
        System.clearProperty("zendeno.executable");
        // restored loaded its state while stubs/probe was set, so it answers without any
        // executable.
        assertTrue(find(restored).contains("mixed mode"));
        assertTrue(cache.getState().entries.isEmpty());
    }

    @Test
    public void resetEmptiesTheCache() {
        find(cache);
        ((JButton) new ConfigPanel().getComponent(0)).doClick();
        // With the property cleared the probe cannot run, so null proves that the click emptied
        // the cache.
        System.clearProperty("zendeno.executable");
        assertNull(find(cache));
        System.setProperty("zendeno.executable", "stubs/probe");
        // With the property restored the probe runs again and refills the cache.
        assertNotNull(find(cache));
    }
}
