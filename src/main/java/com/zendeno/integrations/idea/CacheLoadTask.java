/*
 * Runs in a modal progress dialog to ask a ValueProvider for one value per ProbeKind for a single
 * JDK and target, collecting them into a ValueSet. ResultCacheComponent.findValue creates and
 * queues it on a cache miss. The task then writes the finished set straight into that component's
 * cache map under the key's name, which is what later lookups read.
 */
package com.zendeno.integrations.idea;

import com.intellij.openapi.progress.ProgressIndicator;
import com.intellij.openapi.progress.Task;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.projectRoots.ProjectJdk;

/**
 * Load the values for a ProbeTarget with a modal progress dialog.
 *
 */
class CacheLoadTask extends Task.Modal {

    final CacheKey lookupKey;
    final ValueProvider resolver;
    final ProjectJdk jdk;
    final ProbeTarget target;
    final ResultCacheComponent owner;

    /** Message key of the progress text, stored XOR-encoded. */
    private static final String PROGRESS_TEXT_KEY;

    static {
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 33;
                    break;
                case 1:
                    mask = 53;
                    break;
                case 2:
                    mask = 112;
                    break;
                case 3:
                    mask = 24;
                    break;
                default:
                    mask = 124;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        PROGRESS_TEXT_KEY = new String(chars).intern();
    }

    CacheLoadTask(ResultCacheComponent owner, Project project, String title, boolean canBeCancelled, CacheKey lookupKey, ValueProvider resolver, ProjectJdk jdk, ProbeTarget target) {
        super(project, title, canBeCancelled);
        this.owner = owner;
        this.lookupKey = lookupKey;
        this.resolver = resolver;
        this.jdk = jdk;
        this.target = target;
    }

    /**
     * Calls determineValue once per ProbeKind, passing that kind's JVMPI and interpreted flags,
     * and advances the progress bar before each call.
     */
    public void run(ProgressIndicator progressIndicator) {
        ValueSet valueSet = new ValueSet();
        progressIndicator.setText(Messages.format(PROGRESS_TEXT_KEY, lookupKey.getName()));
        int count = 0;
        int total = ProbeKind.values().length;
        for (ProbeKind probeKind : ProbeKind.values()) {
            // The post-increment makes the first fraction 0.006 and the last (total-1)/total plus
            // 0.006; with four kinds that gives 0.006, 0.256, 0.506 and 0.756.
            progressIndicator.setFraction(count++ / (double) total + 0.006);
            valueSet.setValue(probeKind, resolver.determineValue(jdk, target, probeKind.isJvmpi(), probeKind.isInterpreted()));
        }
        // A set with no values is not cached, so the key stays missing and the next findValue for
        // it queues another load.
        if (valueSet.hasValues()) {
          owner.cache.put(lookupKey.getName(), valueSet);
        }
    }
}
