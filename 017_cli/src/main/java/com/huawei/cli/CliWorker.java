/*
 * Drives one profiling session end to end: it attaches an agent to the target JVM, connects to it
 * over a Unix domain socket and registers a response listener, then sends the start command. After
 * the configured number of seconds it sends a stop command and turns the agent's response into a
 * flame graph HTML file built from a template. The static flag isReceiveMessage is shared across
 * threads: the listener sets it once a response has been handled or has failed, and both
 * sendStopMsg and the shutdown hook poll it before finishing. A 15-minute watchdog ends the
 * process whatever stage it has reached.
 */
package com.huawei.cli;

import com.huawei.cli.attach.HotSpotProfilerAttachService;
import com.huawei.cli.attach.ProfilerAttachService;
import com.huawei.cli.entity.FlameData;
import com.huawei.cli.service.CallTree;
import com.huawei.cli.service.Constant;
import com.huawei.cli.service.HotspotAnalysisMethodService;
import com.huawei.cli.socket.UnixSocketServer;
import com.huawei.cli.util.FileUtil;
import com.huawei.cli.util.VmUtil;
import com.huawei.thor.profiler.ProfilerSocketInfo;
import com.huawei.thor.profiler.agent.ThorAgentConfig;
import com.huawei.thor.profiler.message.ProfileCommand;
import com.huawei.thor.profiler.message.ProfileResponse;
import com.huawei.thor.profiler.message.ProfileType;
import com.huawei.thor.profiler.util.SystemUtil;
import com.huawei.thor.profiler.wire.PbMessageReadCallback;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class CliWorker extends Thread {
    @NonNull
    private final ProfilerSocketInfo socketInfo;
    /**
     * Created lazily by loadAttachService on first use and then reused by every worker, because it
     * is static.
     */
    private static ProfilerAttachService attachService;
    /**
     * Written by the socket callback and handleFlameFile, and read by sendStopMsg and the shutdown
     * hook on other threads; volatile makes each write visible to those polling loops.
     */
    private static volatile boolean isReceiveMessage = false;
    /**
     * Static, but assigned in every constructor call; handleFlameFile reads it when it copies the
     * template.
     */
    private static String templatePath;

    // On exit, ask the agent to stop the analysis and wait for the result before removing the socket file.
    static {
        Runtime.getRuntime()
                .addShutdownHook(
                        new Thread(
                                () -> {
                                    ProfileCommand.Builder profileCommand = ProfileCommand.newBuilder();
                                    profileCommand.setType(ProfileType.STOP_HOTSPOT_ANALYSIS);
                                    try {
                                        // If the socket never connected, no stop command is sent
                                        // and the socket file is left in place.
                                        if (!UnixSocketServer.checkIsConnect()) {
                                            return;
                                        }
                                        log.debug("start send command:{}", profileCommand.getType());
                                        UnixSocketServer.sendProtoMessage(profileCommand.build());
                                        log.debug("end send command:{}", profileCommand.getType());
                                        // Polls at most 100 times, one second apart, so it waits
                                        // about 100 seconds; the socket file is deleted only if a
                                        // response arrives within that time.
                                        for (int i = 0; i < 100; i++) {
                                            if (isReceiveMessage) {
                                                FileUtil.deleteFile(ThorCliApp.getAttachFile());
                                                log.info("delete file success{}", ThorCliApp.getAttachFile());
                                                return;
                                            }
                                            Thread.sleep(1000L);
                                        }
                                    } catch (IOException | InterruptedException e) {
                                        log.warn("ShutdownHook failed, {}", e.getMessage());
                                        SystemUtil.endProcess();
                                    }
                                }));
    }

    public CliWorker(ProfilerSocketInfo socketInfo) {
        this.socketInfo = socketInfo;
        super.setName("thor-cli-worker");
        // Non-daemon, so the JVM keeps running after main returns until this thread ends the
        // process.
        super.setDaemon(false);
        this.templatePath =
                HotSpotProfilerAttachService.CLI_DIR + File.separator + "config" + File.separator + "template.html";
    }

    @Override
    public void run() {
        // The watchdog is armed before anything else, so a hang during attach or connect is still
        // covered by the 15-minute limit.
        handleTimeOut();
        handleLoadAgent(ThorCliApp.getAttachProcessId());
        try {
            // Sent only after handleLoadAgent has registered the listener, so the listener is in
            // place before the agent starts sending data.
            UnixSocketServer.sendProtoMessage(ThorCliApp.getStartHotspotCmd());
            System.out.println(Constant.COLLECTING_TIP);
        } catch (IOException e) {
            SystemUtil.endProcess();
        }
        // The duration is read as whole seconds; a non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        runScheduledStopTask(Integer.parseInt(ThorCliApp.getHotSpotConfig().getDuration()));
    }

    private void handleTimeOut() {
        // Schedules a single task on its own single-thread scheduler; the task runs even if
        // collection ends normally earlier, unless the process has already exited.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        Runnable task =
                () -> {
                    System.out.println("Processing timed out. The current collection is terminated.");
                    SystemUtil.endProcess();
                };
        scheduler.schedule(task, 15, TimeUnit.MINUTES);
    }

    private void loadAttachService() {
        if (attachService == null) {
            attachService = new HotSpotProfilerAttachService();
        }
    }

    private void handleLoadAgent(String pid) {
        try {
            loadAttachService();
            // Marks this connection as a CLI client in the socket info that is handed to the
            // agent.
            socketInfo.setPki("CLI");
            attachService.attach(
                    ThorAgentConfig.builder()
                            .gid("cli")
                            .vid(pid)
                            .profilerSocketInfo(socketInfo)
                            .build());

            // Connects to the socket path that ThorCliApp built from the target pid; an
            // IOException from attach or connect ends the process.
            UnixSocketServer.connectServer(ThorCliApp.getAttachFile());
            handleReceiveMsg();
        } catch (IOException e) {
            SystemUtil.endProcess();
        }
    }

    private void handleReceiveMsg() {
        onUnixMessageReceived();
    }

    private void onUnixMessageReceived() {
        UnixSocketServer.receiveMessage(
                ProfileResponse.getDefaultInstance(),
                new PbMessageReadCallback<ProfileResponse>() {
                    @Override
                    public boolean onComplete(ProfileResponse message) {
                        handleFlameFile(ThorCliApp.getHotSpotConfig().getOutput(), message);
                        return true;
                    }

                    // The flag is set even on failure, so sendStopMsg and the shutdown hook stop
                    // waiting instead of polling until their limits.
                    public void onFailure(Throwable ex) {
                        log.warn("Receive message failed, {}", ex.getMessage());
                        System.out.println(
                                "Data transmission is abnormal. The UnixSocket connection is disconnected.");
                        isReceiveMessage = true;
                    }
                });
    }

    private void runScheduledStopTask(int duration) {
        try {
            // Sleeps one second per iteration, so a duration of 30 means about 30 seconds of
            // sampling before the stop command is sent.
            for (int i = 0; i < duration; i++) {
                Thread.sleep(1000);
            }
            sendStopMsg();
            // Exits with status 0 only after sendStopMsg returns, which means the response has
            // been handled or the send failed.
            SystemUtil.endProcess(0);
        } catch (InterruptedException e) {
            SystemUtil.endProcess();
        }
    }

    private static void sendStopMsg() {
        try {
            ProfileCommand.Builder profileCommand = ProfileCommand.newBuilder();
            profileCommand.setType(ProfileType.STOP_HOTSPOT_ANALYSIS);
            UnixSocketServer.sendProtoMessage(profileCommand.build());
            // Has no limit of its own; if no response ever arrives, only the 15-minute watchdog
            // ends the wait.
            while (!isReceiveMessage) {
                if (isReceiveMessage) {
                    return;
                }
                Thread.sleep(1000L);
            }
        } catch (IOException | InterruptedException e) {
            System.out.println(
                    "Data transmission is abnormal. The UnixSocket connection is disconnected.");
        }
    }

    private static void handleFlameFile(String destFilePath, ProfileResponse message) {
        // A null message or an empty call-trace list writes no file, but it still sets the flag so
        // that waiting callers are released.
        if (Objects.isNull(message) || message.getHotspot().getCallTraceList().isEmpty()) {
            System.out.println(
                    "No data collected. Increase the sampling duration or decrease the sampling interval and try again.");
            log.info("No data collected");
            isReceiveMessage = true;
            return;
        }
        FlameData flameHtmlData =
                FlameData.builder()
                        .eventType(ThorCliApp.getHotSpotConfig().getEvent())
                        .pid(ThorCliApp.getHotSpotConfig().getPid())
                        .language("ch")
                        .urlZh(FileUtil.readFileValue("url.properties", "zhKunpengDevkitTuner"))
                        .urlEn(FileUtil.readFileValue("url.properties", "enKunpengDevkitTuner"))
                        .jvmName(VmUtil.getJavaProcessName(ThorCliApp.getHotSpotConfig().getPid()))
                        .createTime(Constant.DATE_FORMAT_STANDARD.format(new Date(System.currentTimeMillis())))
                        .build();
        // The template is copied to the output path first, and the generated data is then inserted
        // into that copy at the line where "<script>" is found.
        FileUtil.copyFile(templatePath, destFilePath);
        // Two trees are built from the same hotspot data: one normal and one reversed.
        CallTree revFlameTree = HotspotAnalysisMethodService.parseReFlameData(message.getHotspot());
        CallTree flameTree = HotspotAnalysisMethodService.parseFlameData(message.getHotspot());
        // Each tree's string form is wrapped in braces to make an object literal; the data field
        // is taken from the reversed tree only.
        String flameData = "{" + flameTree + "}";
        String revFlameData = "{" + revFlameTree + "}";
        flameHtmlData.setFlameData(flameData);
        flameHtmlData.setRevFlameData(revFlameData);
        flameHtmlData.setData(revFlameTree.getData());
        FileUtil.writeToFile(
                flameHtmlData.toString(),
                destFilePath,
                FileUtil.findLineNum(destFilePath, "<script>"));
        System.out.println("The flame graph is generated in " + ThorCliApp.getHotSpotConfig().getOutput() + ".");
        // The flag is set last, so waiters continue only after the file has been fully written.
        isReceiveMessage = true;
    }
}
