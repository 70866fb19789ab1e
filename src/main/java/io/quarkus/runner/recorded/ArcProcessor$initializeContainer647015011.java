/*
 * Deploys as a StartupTask. It names its step on the context, then builds Arc's container through
 * ArcRecorder, taking the ShutdownContext from the StartupContext's values.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer647015011 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // Set before the work so that the context holds this step's name while deploy_0 runs.
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Initializes Arc's container and registers its shutdown with the context. ArcProcessor.setupExecutor
     * hands the executor to this container, so this task must run before it.
     */
    public void deploy_0(final StartupContext context, final Object[] args) {
        try {
            // Any exception here, including a ClassCastException from the looked-up value, is
            // rethrown wrapped in RuntimeException, so deploy needs no throws clause.
            new ArcRecorder().initContainer((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), null, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        // Always empty: this step takes no recorded arguments, and deploy_0 ignores args.
        return new Object[] {};
    }
}
