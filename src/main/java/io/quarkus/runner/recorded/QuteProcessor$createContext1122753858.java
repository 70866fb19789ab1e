/*
 * Builds the Qute context object during static init and publishes it on the StartupContext. It
 * returns nothing to its caller; the stored value is its only output.
 */
package io.quarkus.runner.recorded;

import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuteProcessor$createContext1122753858 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("QuteProcessor.createContext");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Stores the QuteContext supplier under proxykey31, which SyntheticBeansProcessor.initStatic reads,
     * so this task must run first. No templates ship, so every list and map is empty and the only
     * template root is templates/.
     */
    public void deploy_0(final StartupContext context, final Object[] args) {
        // All six arguments are immutable empty collections except the template roots.
        // SyntheticBeanProvidersTest sees that set come back as exactly templates/, with an empty
        // path list.
        context.putValue("proxykey31", new QuteRecorder().createContext(List.of(), List.of(), Map.of(), Set.of("templates/"), Map.of(), List.of()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
