/*
 * Test helper. It starts the application on its own thread, named main, and blocks until the
 * application reports it has started. It stops the application by an asynchronous exit and reads
 * the exit code that the exit handler delivers through a shared future.
 */
package io.quarkus.runner;

import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Quarkus;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs the application as GeneratedMain does, on its own thread, with an exit handler in place of
 * System.exit. The application starts once per JVM.
 */
final class RunningApplication {
    /**
     * Completed by the exit handler. It is static and never reset, which fits one start per JVM.
     */
    private static final CompletableFuture<Integer> exitCode = new CompletableFuture<>();

    static void start(String... args) {
        // The handler completes the future with the exit code and drops the failure, so stop sees
        // only the number.
        new Thread(() -> Quarkus.run(null, (code, failure) -> exitCode.complete(code), args), "main").start();
        ApplicationStateNotification.waitForApplicationStart();
    }

    /** Asks the application to exit, as a signal does, and returns its exit code once it has stopped. */
    static int stop() throws Exception {
        Quarkus.asyncExit();
        // Waits at most 30 seconds; a slower stop fails the test with a TimeoutException.
        return exitCode.get(30, TimeUnit.SECONDS);
    }
}
