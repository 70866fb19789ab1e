/*
 * Startup step that asks one NettyRecorder for two event loop values, passing 1 and then 0, and
 * stores them under proxykey17 and proxykey18. The runtime synthetic-bean step later reads and
 * wraps both keys.
 */
package io.quarkus.runner.recorded;

import io.quarkus.netty.runtime.NettyRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class NettyProcessor$registerEventLoopBeans705363396 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("NettyProcessor.registerEventLoopBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        final NettyRecorder recorder = new NettyRecorder();
        context.putValue("proxykey17", recorder.createEventLoop(1));
        context.putValue("proxykey18", recorder.createEventLoop(0));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
