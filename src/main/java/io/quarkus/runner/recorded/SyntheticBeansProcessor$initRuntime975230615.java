/*
 * Runtime synthetic-bean step that wraps four values already in the StartupContext as bean
 * functions and hands them to ArcRecorder.initRuntimeSupplierBeans. It reads the raw command-line
 * args supplier, the executor under proxykey8 and both event loop values under proxykey17 and
 * proxykey18. The steps that store those keys therefore have to run first. Each wrapped function
 * is stored back under its own proxykey and then read again to fill the map.
 */
package io.quarkus.runner.recorded;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        final ArcRecorder recorder = new ArcRecorder();
        context.putValue("proxykey34", recorder.createFunction((Supplier<String[]>)context.getValue(StartupContext.RAW_COMMAND_LINE_ARGS)));
        context.putValue("proxykey37", recorder.createFunction(context.getValue("proxykey8")));
        context.putValue("proxykey39", recorder.createFunction((Supplier<EventLoopGroup>)context.getValue("proxykey17")));
        context.putValue("proxykey40", recorder.createFunction((Supplier<EventLoopGroup>)context.getValue("proxykey18")));
        // Map keys are bean identifiers kept as written, and each must pair with the wrapper built
        // for that bean's type: proxykey39 comes from proxykey17 and proxykey40 from proxykey18.
        final Map functions = new HashMap<>();
        functions.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", context.getValue("proxykey39"));
        functions.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", context.getValue("proxykey40"));
        functions.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", context.getValue("proxykey34"));
        functions.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", context.getValue("proxykey37"));
        recorder.initRuntimeSupplierBeans(functions, new HashMap<>());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
