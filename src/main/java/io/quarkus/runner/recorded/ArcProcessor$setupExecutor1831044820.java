/*
 * Startup step that passes the ExecutorService stored under proxykey8 to ArcRecorder.initExecutor.
 * deploy records the step name on the context first, then runs deploy_0 with a fresh empty
 * argument array.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        new ArcRecorder().initExecutor((ExecutorService)context.getValue("proxykey8"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
