/*
 * Startup step that builds the runtime executor. It reads the thread-pool mapping under the
 * quarkus.thread-pool prefix from the current config, then passes it together with the
 * ShutdownContext to ExecutorRecorder.setupRunTime. The result is stored under proxykey8, where
 * the executor setup and runtime synthetic-bean steps read it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        // The cast requires the active Config to be a SmallRyeConfig, and getConfigMapping only
        // works for a registered mapping, which RunTimeConfigCustomizer supplies.
        final ThreadPoolConfig threadPoolConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        context.putValue("proxykey8", new ExecutorRecorder(threadPoolConfig).setupRunTime((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.NORMAL, null, null));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
