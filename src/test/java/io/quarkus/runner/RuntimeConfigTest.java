/*
 * Tests the runtime config from both ends. One test starts the application in-process with system
 * properties and a locations file, then reads the resulting mappings. The other launches
 * GeneratedMain in a child JVM with an unparseable value and expects exit code 1, with the
 * property and the value named on stderr.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.smallrye.config.SmallRyeConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import org.eclipse.microprofile.config.ConfigProvider;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RuntimeConfigTest {
    @Test
    void valuesFromSystemPropertiesAndALocationsFileReachTheirMappingsOverTheDefaults(@TempDir Path dir) throws Exception {
        Path file = Files.writeString(dir.resolve("app.properties"), "quarkus.shutdown.timeout=5s\n");
        // Set before start because doStart builds the runtime config then; nothing here clears
        // these properties afterwards.
        System.setProperty("quarkus.config.locations", file.toString());
        System.setProperty("quarkus.thread-pool.max-threads", "7");
        RunningApplication.start();
        SmallRyeConfig config = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class);
        // 7 comes from the system property and 5s from the file; each overrides the customizer's
        // default.
        assertEquals(7, config.getConfigMapping(ThreadPoolConfig.class).maxThreads().getAsInt());
        assertEquals(Optional.of(Duration.ofSeconds(5)), config.getConfigMapping(ShutdownConfig.class).timeout());
        // Defaults of RunTimeConfigCustomizer.
        assertEquals(Level.WARNING, config.getConfigMapping(LogRuntimeConfig.class).level());
        // No profile is set anywhere in this test, so only prod is active.
        assertEquals(List.of("prod"), config.getProfiles());
        assertEquals(0, RunningApplication.stop());
    }

    @Test
    void aBadValueStopsTheStartWithTheConfigError() throws Exception {
        // The child uses the same java launcher and classpath as this JVM.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // A separate JVM is used because the application starts only once per JVM, and a failed
        // start ends its process with exit code 1.
        Process process = new ProcessBuilder(java, "-Dquarkus.thread-pool.max-threads=abc",
                "-cp", System.getProperty("java.class.path"), GeneratedMain.class.getName()).start();
        // waitFor returns false if the child still runs after 60 seconds, so the test fails
        // instead of hanging.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        String err = new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
        // err is the assertion message, so a failure prints the child's stderr.
        assertEquals(1, process.exitValue(), err);
        assertTrue(err.contains("quarkus.thread-pool.max-threads") && err.contains("abc"), err);
    }
}
