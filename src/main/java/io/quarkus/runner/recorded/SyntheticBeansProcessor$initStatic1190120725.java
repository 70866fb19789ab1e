/*
 * Static-init synthetic-bean step that wraps the Jackson support supplier from proxykey27 and the
 * supplier under proxykey31 as bean functions. It stores them under proxykey36 and proxykey38,
 * then passes them, keyed by bean identifier, to ArcRecorder.initStaticSupplierBeans. Both source
 * keys must be filled before this step runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        final ArcRecorder recorder = new ArcRecorder();
        context.putValue("proxykey36", recorder.createFunction((Supplier)context.getValue("proxykey27")));
        context.putValue("proxykey38", recorder.createFunction((Supplier)context.getValue("proxykey31")));
        final Map functions = new HashMap<>();
        // The Qute entry takes proxykey38, which is built from proxykey31, and the Jackson entry
        // takes proxykey36, built from proxykey27.
        functions.put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd", context.getValue("proxykey38"));
        functions.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", context.getValue("proxykey36"));
        recorder.initStaticSupplierBeans(functions, new HashMap<>());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
