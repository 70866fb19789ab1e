/*
 * Bootstraps the application in two phases that share one StartupContext. The static initializer
 * runs once per JVM, before any instance exists, and fills the context with values from the
 * static-init tasks. doStart adds the arguments and the runtime values. Tasks hand objects to one
 * another only through the context's string keys. So within each phase, the order of the deploy
 * calls follows which task stores a key and which one reads it.
 */
package io.quarkus.runner;

import io.quarkus.runner.recorded.ArcProcessor$initializeContainer647015011;
import io.quarkus.runner.recorded.ArcProcessor$setupExecutor1831044820;
import io.quarkus.runner.recorded.JacksonProcessor$jacksonSupport1959914842;
import io.quarkus.runner.recorded.NettyProcessor$registerEventLoopBeans705363396;
import io.quarkus.runner.recorded.QuteProcessor$createContext1122753858;
import io.quarkus.runner.recorded.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.runner.recorded.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.runner.recorded.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.generated.RunTimeConfigCustomizer;
import io.quarkus.runtime.generated.SharedConfig;

/**
 * The application that Quarkus.run loads by name. Static init installs the static-init config and
 * runs the static tasks; doStart installs the runtime config and runs the runtime tasks; doStop
 * closes the startup context, which runs the shutdown tasks.
 */
public class ApplicationImpl extends Application {
    /**
     * Static because the static-init tasks must deploy into it before any constructor runs;
     * doStart and doStop then reuse that same context.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        // RunTimeConfigCustomizer reads six mappings from the config installed here.
        QuarkusConfigFactory.setConfig(ConfigUtils.emptyConfigBuilder().withCustomizers(new SharedConfig()).build());
        STARTUP_CONTEXT = new StartupContext();
        // Arc's container first. JacksonProcessor.jacksonSupport and QuteProcessor.createContext store
        // proxykey27 and proxykey31, which SyntheticBeansProcessor.initStatic reads.
        new ArcProcessor$initializeContainer647015011().deploy(STARTUP_CONTEXT);
        new JacksonProcessor$jacksonSupport1959914842().deploy(STARTUP_CONTEXT);
        new QuteProcessor$createContext1122753858().deploy(STARTUP_CONTEXT);
        new SyntheticBeansProcessor$initStatic1190120725().deploy(STARTUP_CONTEXT);
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // Stored before any runtime task runs, so a task can read the arguments from the context;
        // SyntheticBeanProvidersTest gets "one", "two" back as a String array.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // Replaces the SharedConfig installed at static init. From here on, lookups see
        // RunTimeConfigCustomizer's mappings, with system properties and quarkus.config.locations
        // files taking precedence over its defaults. A value that cannot be converted ends the
        // start with exit code 1, as RuntimeConfigTest checks.
        QuarkusConfigFactory.setConfig(ConfigUtils.emptyConfigBuilder().withCustomizers(new RunTimeConfigCustomizer()).build());
        // ThreadPoolSetup.createExecutor stores proxykey8 for ArcProcessor.setupExecutor, and
        // SyntheticBeansProcessor.initRuntime reads proxykey8, proxykey17 and proxykey18.
        new ThreadPoolSetup$createExecutor2117483448().deploy(STARTUP_CONTEXT);
        new ArcProcessor$setupExecutor1831044820().deploy(STARTUP_CONTEXT);
        new NettyProcessor$registerEventLoopBeans705363396().deploy(STARTUP_CONTEXT);
        new SyntheticBeansProcessor$initRuntime975230615().deploy(STARTUP_CONTEXT);
    }

    @Override
    protected void doStop() {
        // Closing the context runs the shutdown tasks registered during start, including Arc's
        // container shutdown, after which StartStopTest finds Arc.container() null.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "quarkus-app-start";
    }
}
