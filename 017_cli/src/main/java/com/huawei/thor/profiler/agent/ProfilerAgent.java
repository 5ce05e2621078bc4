package com.huawei.thor.profiler.agent;

import com.huawei.thor.profiler.message.CallTrace;
import com.huawei.thor.profiler.message.Frame;
import com.huawei.thor.profiler.message.Hotspot;
import com.huawei.thor.profiler.message.HotspotAnalysisParam;
import com.huawei.thor.profiler.message.ProfileCommand;
import com.huawei.thor.profiler.message.ProfileResponse;
import com.huawei.thor.profiler.message.ProfileType;

import com.sun.management.ThreadMXBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.instrument.Instrumentation;
import java.lang.management.ManagementFactory;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.channels.Channels;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The agent that the CLI loads into the target JVM (the jar's Agent-Class). It connects back to
 * the CLI over the Unix socket /tmp/<pid>.sock and answers its commands: START begins sampling
 * the stacks of the target's threads every "frequency" ms, STOP ends it and sends the counted
 * stacks as one ProfileResponse. Only Java stacks are sampled. It uses only its own and the
 * message classes, so that nothing of the CLI runs in the target.
 */
public class ProfilerAgent {
    private static final long CONNECT_RETRY_MILLIS = 200L;

    private static final int CONNECT_TRIES = 150;

    private static final int DEFAULT_FREQUENCY = 10;

    private final String socketPath;

    private Sampler sampler;

    private ProfilerAgent(String socketPath) {
        this.socketPath = socketPath;
    }

    /**
     * Entry point called in the target. Starts the agent's thread and returns at once.
     *
     * @param args agent arguments: ThorAgentConfig.generateArgs text, a comma and the jar path
     * @param inst instrumentation, not used
     */
    public static void agentmain(String args, Instrumentation inst) {
        ProfilerAgent agent = new ProfilerAgent("/tmp/" + targetPid(args) + ".sock");
        Thread thread = new Thread(agent::serve, "thor-profiler-agent");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * The "vid" value of the arguments, else this process's pid.
     */
    private static String targetPid(String args) {
        String config = args == null ? "" : args;
        int lastComma = config.lastIndexOf(',');
        if (lastComma >= 0) {
            config = config.substring(0, lastComma);
        }
        for (String pair : config.split(";")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2 && "vid".equals(keyValue[0].trim()) && !keyValue[1].trim().isEmpty()) {
                return keyValue[1].trim();
            }
        }
        return String.valueOf(ProcessHandle.current().pid());
    }

    private void serve() {
        try (SocketChannel channel = connect()) {
            if (channel == null) {
                return;
            }
            // Commands are read and answers written on this one thread.
            InputStream in = Channels.newInputStream(channel);
            OutputStream out = Channels.newOutputStream(channel);
            ProfileCommand command;
            while ((command = ProfileCommand.parseDelimitedFrom(in)) != null) {
                if (command.getType() == ProfileType.START_HOTSPOT_ANALYSIS) {
                    if (sampler == null) {
                        sampler = new Sampler(command.getHotspotAnalysisParam());
                        sampler.start();
                    }
                } else if (command.getType() == ProfileType.STOP_HOTSPOT_ANALYSIS && sampler != null) {
                    // A STOP while idle is ignored.
                    Hotspot hotspot = sampler.finish();
                    sampler = null;
                    ProfileResponse.newBuilder().setHotspot(hotspot).build().writeDelimitedTo(out);
                    out.flush();
                }
            }
        } catch (IOException e) {
            // The CLI has gone: nothing more to answer.
        } finally {
            if (sampler != null) {
                sampler.finish();
                sampler = null;
            }
        }
    }

    /**
     * Until the CLI binds the socket its path is an empty file, so connecting is retried.
     */
    private SocketChannel connect() {
        UnixDomainSocketAddress address = UnixDomainSocketAddress.of(socketPath);
        for (int i = 0; i < CONNECT_TRIES; i++) {
            try {
                SocketChannel channel = SocketChannel.open(StandardProtocolFamily.UNIX);
                try {
                    channel.connect(address);
                    return channel;
                } catch (IOException e) {
                    channel.close();
                }
                Thread.sleep(CONNECT_RETRY_MILLIS);
            } catch (IOException e) {
                return null;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    /**
     * Takes the stacks of the target's threads at a fixed interval and counts identical stacks.
     */
    private final class Sampler extends Thread {
        private final String event;

        private final int frequency;

        private final int stackDepth;

        private final ThreadMXBean threadBean = (ThreadMXBean) ManagementFactory.getThreadMXBean();

        private final boolean useCpuTime;

        private final Map<Long, Long> lastCpuTime = new HashMap<>();

        private final boolean useAllocatedBytes;

        private final Map<Long, Long> lastAllocatedBytes = new HashMap<>();

        private final Map<List<StackTraceElement>, Long> counts = new LinkedHashMap<>();

        private volatile boolean running = true;

        private final Thread agentThread = Thread.currentThread();

        Sampler(HotspotAnalysisParam param) {
            super("thor-profiler-sampler");
            setDaemon(true);
            this.event = param.getEvent();
            this.frequency = param.getFrequency() > 0 ? param.getFrequency() : DEFAULT_FREQUENCY;
            this.stackDepth = param.getStackDepth();
            this.useCpuTime = ("cpu".equals(event) || event.isEmpty())
                    && threadBean.isThreadCpuTimeSupported() && threadBean.isThreadCpuTimeEnabled();
            this.useAllocatedBytes = "alloc".equals(event)
                    && threadBean.isThreadAllocatedMemorySupported() && threadBean.isThreadAllocatedMemoryEnabled();
        }

        @Override
        public void run() {
            while (running) {
                sample();
                try {
                    Thread.sleep(frequency);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }

        private void sample() {
            Thread.State wanted = "lock".equals(event) ? Thread.State.BLOCKED : Thread.State.RUNNABLE;
            for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
                Thread thread = entry.getKey();
                StackTraceElement[] stack = entry.getValue();
                if (thread == this || thread == agentThread || stack.length == 0
                        || thread.getState() != wanted || !hasRun(thread)) {
                    continue;
                }
                if (stackDepth > 0 && stack.length > stackDepth) {
                    stack = Arrays.copyOf(stack, stackDepth);
                }
                synchronized (counts) {
                    counts.merge(Arrays.asList(stack), 1L, Long::sum);
                }
            }
        }

        /**
         * For cpu a thread counts only when its CPU time went on since the last sample: a thread
         * that waits in native code is RUNNABLE too. For alloc it counts only when its allocated
         * bytes grew since the last sample.
         */
        private boolean hasRun(Thread thread) {
            if (useAllocatedBytes) {
                long allocated = threadBean.getThreadAllocatedBytes(thread.getId());
                Long last = lastAllocatedBytes.put(thread.getId(), allocated);
                return last != null && allocated > last;
            }
            if (!useCpuTime) {
                return true;
            }
            long cpuTime = threadBean.getThreadCpuTime(thread.getId());
            Long last = lastCpuTime.put(thread.getId(), cpuTime);
            return last != null && cpuTime > last;
        }

        Hotspot finish() {
            running = false;
            interrupt();
            try {
                join(1000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Hotspot.Builder hotspot = Hotspot.newBuilder().setEvent(event);
            synchronized (counts) {
                for (Map.Entry<List<StackTraceElement>, Long> entry : counts.entrySet()) {
                    hotspot.addCallTrace(toCallTrace(entry.getKey(), entry.getValue()));
                }
            }
            return hotspot.build();
        }
    }

    /**
     * frames[0] is the innermost frame. method_name carries the "_[j]" suffix that marks a Java
     * method; method_id is the key that merges nodes.
     */
    private static CallTrace toCallTrace(List<StackTraceElement> stack, long samples) {
        CallTrace.Builder trace = CallTrace.newBuilder().setSamples(samples);
        List<Frame> frames = new ArrayList<>(stack.size());
        for (StackTraceElement element : stack) {
            String method = element.getClassName() + "." + element.getMethodName();
            frames.add(Frame.newBuilder().setMethodId(method).setBci(0).setMethodName(method + "_[j]").build());
        }
        return trace.addAllFrames(frames).build();
    }
}
