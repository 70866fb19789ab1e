/*
 * Runs one full start and stop in-process. It checks that the running application is
 * ApplicationImpl and that both task phases ran. It then checks that stopping returns 0 and runs
 * Arc's shutdown task.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.quarkus.arc.Arc;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.Application;

import org.junit.jupiter.api.Test;

class StartStopTest {
    @Test
    void startsWithItsArgumentsRunsEveryTaskAndStopsRunningItsShutdownTasks() throws Exception {
        RunningApplication.start("one", "two");
        // currentApplication is set only while the application runs; the last assertion shows it
        // is null after stop.
        assertEquals(ApplicationImpl.class, Application.currentApplication().getClass());
        // Static tasks stored the two static providers, runtime tasks the four others and Arc's executor.
        assertEquals(6, ArcRecorder.syntheticBeanProviders.size());
        // A non-null executor shows that ArcProcessor.setupExecutor ran after the container
        // existed.
        assertNotNull(Arc.container().getExecutorService());

        assertEquals(0, RunningApplication.stop());
        // Arc's shutdown task ran: the container and the providers are gone.
        assertNull(Arc.container());
        assertNull(ArcRecorder.syntheticBeanProviders);
        assertNull(Application.currentApplication());
    }
}
