/*
 * Entry point that passes the command-line arguments unchanged to Quarkus.run, which hands them on
 * to doStart.
 */
package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The start: Quarkus.run loads ApplicationImpl, starts it, waits for Ctrl-C or SIGTERM and stops it.
 */
public class GeneratedMain {
    public static void main(String[] args) {
        Quarkus.run(args);
    }
}
