/*
 * Starts the application with two arguments and calls each of the six creation functions in
 * ArcRecorder.syntheticBeanProviders. It checks each returned object against the inputs the tasks
 * recorded. Keys are written exactly as the map stores them. The test shuts down the two Netty
 * groups itself before stopping.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.channel.MultithreadEventLoopGroup;
import io.netty.util.NettyRuntime;
import io.quarkus.arc.Arc;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.qute.runtime.QuteRecorder;

import java.util.Set;

import org.junit.jupiter.api.Test;

class SyntheticBeanProvidersTest {
    static Object provide(String key) {
        // Applies the creation function to null, so every function tested here must build its
        // object without using its argument.
        return ArcRecorder.syntheticBeanProviders.get(key).apply(null);
    }

    @Test
    void eachOfTheSixCreationFunctionsYieldsItsObject() throws Exception {
        RunningApplication.start("one", "two");
        QuteRecorder.QuteContext qute = (QuteRecorder.QuteContext) provide(
                "io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd");
        // Matches the single root that QuteProcessor.createContext passed; the path list is empty
        // because no templates ship.
        assertEquals(Set.of("templates/"), qute.getTemplateRoots());
        assertTrue(qute.getTemplatePaths().isEmpty());
        JacksonSupport jackson = (JacksonSupport) provide(
                "io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da");
        // No naming strategy is configured, so the Optional is empty.
        assertTrue(jackson.configuredNamingStrategy().isEmpty());
        MultithreadEventLoopGroup boss = (MultithreadEventLoopGroup) provide(
                "io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3");
        // This group has one executor, against twice the processor count for the other.
        assertEquals(1, boss.executorCount());
        MultithreadEventLoopGroup main = (MultithreadEventLoopGroup) provide(
                "io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8");
        // On a machine with 4 processors this is 4 × 2 = 8 executors.
        assertEquals(NettyRuntime.availableProcessors() * 2, main.executorCount());
        assertArrayEquals(new String[] { "one", "two" },
                (String[]) provide("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a"));
        assertSame(Arc.container().getExecutorService(),
                provide("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51"));
        // Shut down here so that the groups' event-loop threads end with the test.
        boss.shutdownGracefully();
        main.shutdownGracefully();
        assertEquals(0, RunningApplication.stop());
    }
}
