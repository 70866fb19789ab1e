/*
 * Holds the converters and config-mapping descriptors shared by the static-init and runtime config
 * builders, and builds the static-init config itself. Each descriptor pairs a config interface's
 * class name with its property prefix through configClass. ensureLoaded is called for each
 * interface and for its nested group interfaces. All fields are package-private statics that
 * RunTimeConfigCustomizer reads from the same package. Java runs the static initializers and the
 * static block in text order, so the converters and consoleRuntimeConfig are set before the block
 * assigns the rest. configBuilder registers only the Level converter and six mappings.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.CidrAddressConverter;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.smallrye.config.ConfigMappings;
import io.smallrye.config.SmallRyeConfigBuilder;

import org.eclipse.microprofile.config.spi.Converter;

public final class SharedConfig extends AbstractConfigBuilder {

    /**
     * Each type gets one converter instance, created once at class initialization and passed by
     * reference to every builder that registers it.
     */
    static Converter cidrAddressConverter = new CidrAddressConverter();
    static Converter memorySizeConverter = new MemorySizeConverter();
    static Converter localeConverter = new LocaleConverter();
    static Converter levelConverter = new LevelConverter();
    static Converter inetSocketAddressConverter = new InetSocketAddressConverter();
    static Converter charsetConverter = new CharsetConverter();
    static Converter inetAddressConverter = new InetAddressConverter();
    static Converter regexConverter = new RegexConverter();
    static Converter zoneIdConverter = new ZoneIdConverter();
    static Converter durationConverter = new DurationConverter();
    static Converter pathConverter = new PathConverter();

    /**
     * This is the only descriptor built in its own initializer, and its ensureLoaded call comes
     * first in the static block below.
     */
    static ConfigMappings.ConfigClass consoleRuntimeConfig = configClass("io.quarkus.runtime.console.ConsoleRuntimeConfig", "quarkus.console");
    /**
     * Assigned in the static block below, which runs once when the class is first initialized.
     */
    static ConfigMappings.ConfigClass configConfig;
    static ConfigMappings.ConfigClass threadPoolConfig;
    static ConfigMappings.ConfigClass quteConfig;
    static ConfigMappings.ConfigClass applicationConfig;
    static ConfigMappings.ConfigClass localesBuildTimeConfig;
    static ConfigMappings.ConfigClass jacksonBuildTimeConfig;
    static ConfigMappings.ConfigClass quteRuntimeConfig;
    static ConfigMappings.ConfigClass bannerRuntimeConfig;
    static ConfigMappings.ConfigClass liveReloadConfig;
    static ConfigMappings.ConfigClass initRuntimeConfig;
    static ConfigMappings.ConfigClass launchConfig;
    static ConfigMappings.ConfigClass shutdownConfig;
    static ConfigMappings.ConfigClass logRuntimeConfig;
    static ConfigMappings.ConfigClass logBuildTimeConfig;
    static ConfigMappings.ConfigClass picocliConfiguration;

    static {
        ensureLoaded("io.quarkus.runtime.console.ConsoleRuntimeConfig");
        // ConfigConfig, LocalesBuildTimeConfig and InitRuntimeConfig all map under the bare
        // quarkus prefix.
        configConfig = configClass("io.quarkus.runtime.ConfigConfig", "quarkus");
        ensureLoaded("io.quarkus.runtime.ConfigConfig");
        threadPoolConfig = configClass("io.quarkus.runtime.ThreadPoolConfig", "quarkus.thread-pool");
        ensureLoaded("io.quarkus.runtime.ThreadPoolConfig");
        quteConfig = configClass("io.quarkus.qute.runtime.QuteConfig", "quarkus.qute");
        ensureLoaded("io.quarkus.qute.runtime.QuteConfig");
        // The test-mode and dev-mode Qute interfaces are loaded but get no descriptor, so neither
        // builder registers them as mappings.
        ensureLoaded("io.quarkus.qute.runtime.QuteTestModeConfig");
        ensureLoaded("io.quarkus.qute.runtime.QuteDevModeConfig");
        applicationConfig = configClass("io.quarkus.runtime.ApplicationConfig", "quarkus.application");
        ensureLoaded("io.quarkus.runtime.ApplicationConfig");
        localesBuildTimeConfig = configClass("io.quarkus.runtime.LocalesBuildTimeConfig", "quarkus");
        ensureLoaded("io.quarkus.runtime.LocalesBuildTimeConfig");
        jacksonBuildTimeConfig = configClass("io.quarkus.jackson.runtime.JacksonBuildTimeConfig", "quarkus.jackson");
        ensureLoaded("io.quarkus.jackson.runtime.JacksonBuildTimeConfig");
        // Shares quarkus.qute with quteConfig. quteConfig is registered in the static-init builder
        // and reused at runtime, while this one is registered only at runtime.
        quteRuntimeConfig = configClass("io.quarkus.qute.runtime.QuteRuntimeConfig", "quarkus.qute");
        ensureLoaded("io.quarkus.qute.runtime.QuteRuntimeConfig");
        bannerRuntimeConfig = configClass("io.quarkus.runtime.BannerRuntimeConfig", "quarkus.banner");
        ensureLoaded("io.quarkus.runtime.BannerRuntimeConfig");
        liveReloadConfig = configClass("io.quarkus.runtime.LiveReloadConfig", "quarkus.live-reload");
        ensureLoaded("io.quarkus.runtime.LiveReloadConfig");
        initRuntimeConfig = configClass("io.quarkus.runtime.init.InitRuntimeConfig", "quarkus");
        ensureLoaded("io.quarkus.runtime.init.InitRuntimeConfig");
        launchConfig = configClass("io.quarkus.runtime.LaunchConfig", "quarkus.launch");
        ensureLoaded("io.quarkus.runtime.LaunchConfig");
        shutdownConfig = configClass("io.quarkus.runtime.shutdown.ShutdownConfig", "quarkus.shutdown");
        ensureLoaded("io.quarkus.runtime.shutdown.ShutdownConfig");
        logRuntimeConfig = configClass("io.quarkus.runtime.logging.LogRuntimeConfig", "quarkus.log");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig");
        // Nested groups of LogRuntimeConfig, such as the rotation settings inside FileConfig, are
        // loaded one by one after their parent.
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SyslogConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$AsyncConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SocketConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$ConsoleConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig$RotationConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CleanupFilterConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CategoryConfig");
        // Also sits under quarkus.log, next to logRuntimeConfig, and this build-time one is the
        // only log mapping in the static-init builder.
        logBuildTimeConfig = configClass("io.quarkus.runtime.logging.LogBuildTimeConfig", "quarkus.log");
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig$CategoryBuildTimeConfig");
        picocliConfiguration = configClass("io.quarkus.picocli.runtime.PicocliConfiguration", "quarkus.picocli");
        ensureLoaded("io.quarkus.picocli.runtime.PicocliConfiguration");
    }

    /**
     * Builds the static-init config. RunTimeConfigCustomizer takes the six mappings below as
     * instances from it with withMappingInstance, so it must be installed before the runtime config
     * is built. LogBuildTimeConfig needs the Level converter.
     */
    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        // Uses the same priority 200 and the same converter instance as the runtime builder, so
        // both configs parse Level values alike.
        withConverter(builder, "java.util.logging.Level", 200, levelConverter);
        // Each call takes a descriptor assigned in the static block, which has finished by the
        // time an instance method like this runs.
        withMapping(builder, liveReloadConfig);
        withMapping(builder, applicationConfig);
        withMapping(builder, quteConfig);
        withMapping(builder, localesBuildTimeConfig);
        withMapping(builder, logBuildTimeConfig);
        withMapping(builder, jacksonBuildTimeConfig);
    }
}
