/*
 * Starts the application with a worker pool capped at three threads. It checks that Arc's executor
 * runs six blocking tasks on exactly three threads, and that after stop the executor rejects new
 * work and the container is gone.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class ThreadPoolTest {
    @Test
    void theWorkerPoolFromItsSettingsIsArcsExecutorAndIsShutDownAtStop() throws Exception {
        // Set before start so that doStart's runtime config reads 3.
        System.setProperty("quarkus.thread-pool.max-threads", "3");
        RunningApplication.start();
        ExecutorService executor = Arc.container().getExecutorService();

        Set<String> threads = ConcurrentHashMap.newKeySet();
        // running opens once three tasks are blocked at the same time; release then lets all six
        // finish; done waits for all six.
        CountDownLatch running = new CountDownLatch(3);
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(6);
        for (int i = 0; i < 6; i++) {
            executor.execute(() -> {
                threads.add(Thread.currentThread().getName());
                running.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                done.countDown();
            });
        }
        // Succeeds once three tasks run together; the other three can only start on threads that
        // free up after release.
        assertTrue(running.await(10, TimeUnit.SECONDS));
        release.countDown();
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Six tasks on exactly three thread names: fewer would mean the cap was never reached,
        // more that it was exceeded.
        assertEquals(3, threads.size(), threads.toString());

        assertEquals(0, RunningApplication.stop());
        // Shows that stop shut the executor down, not just detached it from Arc.
        assertThrows(RejectedExecutionException.class, () -> executor.execute(() -> { }));
        assertNull(Arc.container());
    }
}
