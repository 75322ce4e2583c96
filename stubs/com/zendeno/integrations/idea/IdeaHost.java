// Stand-in for IDEA, the host that loads the plug-in: its application, services and progress manager.
package com.zendeno.integrations.idea;

import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.components.ServiceManager;
import com.intellij.openapi.progress.ProgressIndicator;
import com.intellij.openapi.progress.ProgressManager;
import com.intellij.openapi.progress.Task;
import com.intellij.openapi.projectRoots.ProjectJdk;
import org.picocontainer.defaults.DefaultPicoContainer;

import static org.mockito.Mockito.*;

/** Runs the plug-in's classes as IDEA would. */
public class IdeaHost extends ApplicationManager {

    static void start() {
        ProgressManager progressManager = mock(ProgressManager.class);
        // Unlike IDEA, which shows a task's progress, this stub runs each task at once on the
        // calling thread with a mocked indicator and prints its title to standard output.
        doAnswer(invocation -> {
            Task task = invocation.getArgument(0);
            System.out.println(task.getTitle());
            task.run(mock(ProgressIndicator.class));
            return null;
        }).when(progressManager).run(any(Task.class));
        DefaultPicoContainer container = new DefaultPicoContainer();
        container.registerComponentInstance(ProgressManager.class.getName(), progressManager);
        container.registerComponentInstance(ProbeResultCache.class.getName(), new ProbeResultCache());
        ourApplication = mock(Application.class);
        when(ourApplication.getPicoContainer()).thenReturn(container);
    }

    static ProjectJdk jdk(String home) {
        ProjectJdk jdk = mock(ProjectJdk.class);
        when(jdk.getHomePath()).thenReturn(home);
        when(jdk.getVMExecutablePath()).thenReturn(home + "/bin/java");
        return jdk;
    }

    public static void main(String[] args) {
        start();
        for (String home : args) {
            System.out.println(home + ": " + ServiceManager.getService(ProbeResultCache.class).findValue(new ExecutableValueProvider(), jdk(home), new ProbeTarget<Object>(), null));
        }
    }
}
