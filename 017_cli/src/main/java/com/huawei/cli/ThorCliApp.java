/*
 * Entry point of the command-line profiler: it parses the arguments into static fields that
 * CliWorker reads through the generated getters, then prepares the socket file and starts the
 * worker thread. It also registers a shutdown hook that tries to remove the CLI's installation
 * directory. That removal first tries a plain directory delete and, if that fails, runs a guarded
 * recursive rm on a pool thread.
 */
package com.huawei.cli;

import com.huawei.cli.config.HotSpotConfig;
import com.huawei.cli.config.ThorCliAppConfig;
import com.huawei.cli.exception.CliException;
import com.huawei.cli.util.CliThreadPoolUtils;
import com.huawei.thor.profiler.ProfilerSocketInfo;
import com.huawei.thor.profiler.message.ProfileCommand;
import com.huawei.thor.profiler.util.FileUtils;
import com.huawei.thor.profiler.util.SystemUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Objects;
import java.util.Scanner;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

/** client startup class. */
@Slf4j
public class ThorCliApp {
    /** cli configuration information. */
    private static ThorCliAppConfig config;

    /** socket information. */
    private static ProfilerSocketInfo socketInfo;

    /** hotspot configuration information. */
    @Getter @Setter private static HotSpotConfig hotSpotConfig;

    /** the pid of the target process. */
    @Getter @Setter private static String attachProcessId;

    /** the UnixSocket file name after agent attach success. */
    @Getter @Setter private static String attachFile;

    /** start hotspot analysis command. */
    @Getter @Setter private static ProfileCommand startHotspotCmd;

    public static void main(String[] args) {
        // Every static field is filled before connect(), because the worker thread reads them as
        // soon as it starts.
        config = ThorCliAppConfig.parse(args);
        socketInfo = config.getProfilerSocketInfo();
        hotSpotConfig = config.getHotSpotConfig();
        startHotspotCmd = config.getStartHotspotCmd();
        attachProcessId = config.getHotSpotConfig().getPid();
        // Without socket info, main returns here: no worker is started and no shutdown hook is
        // registered.
        if (socketInfo == null) {
            return;
        }
        if (Objects.nonNull(attachProcessId)) {
            // The path is /tmp/<pid>.sock; for example, pid 4321 gives /tmp/4321.sock.
            attachFile = File.separator + "tmp" + File.separator + attachProcessId + ".sock";
            checkAndCreatFile(attachFile);
        }
        connect();
        Runtime.getRuntime()
                .addShutdownHook(
                        new Thread(
                                () -> {
                                    // Any exceptional completion of destruct is turned into false,
                                    // and join blocks the hook until the deletion attempt has
                                    // finished.
                                    destruct().exceptionally(e -> false).join();
                                }));
    }

    private static void checkAndCreatFile(String attachFile) {
        File file = new File(attachFile);
        // Any stale file with the same name is removed first, so the call always starts from an
        // empty file; a failure to create it is only logged.
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            log.error("creat command file error");
        }
    }

    /**
     * connect to the server.
     *
     * @return connect to the server result
     */
    public static boolean connect() {
        // Returns true as soon as the worker thread has started; this does not mean the agent has
        // attached or the socket has connected.
        boolean isConnected = false;
        try {
            CliWorker cliWorker = new CliWorker(socketInfo);
            cliWorker.start();
            isConnected = true;
        } catch (NoClassDefFoundError e) {
            SystemUtil.endProcess();
        }
        return isConnected;
    }

    /** destruct instance. */
    public static CompletableFuture<Boolean> destruct() {
        CompletableFuture<Boolean> future = new CompletableFuture<>();
        // The CLI home is taken as the parent of the directory that holds the jar containing
        // CliWorker.
        File jarDir = FileUtils.findJarDir(CliWorker.class).orElse(null);
        if (jarDir == null) {
            future.completeExceptionally(new CliException("cli home dir cannot be located."));
            return future;
        }
        File cliHomeDir = jarDir.getParentFile();
        if (cliHomeDir == null || !cliHomeDir.canRead()) {
            future.completeExceptionally(new CliException("cli home dir is not accessible."));
            return future;
        }

        // File.delete removes a directory only when it is empty, so a home directory that still
        // has files falls through to the recursive delete.
        boolean isDeleted = cliHomeDir.delete();
        future = CompletableFuture.completedFuture(isDeleted);
        if (!isDeleted) {
            future = deleteCliFiles(future, cliHomeDir);
        }

        return future;
    }

    private static CompletableFuture<Boolean> deleteCliFiles(
            CompletableFuture<Boolean> future, File cliHomeDir) {
        // The rm step runs on the shared CLI thread pool after the given future completes; the
        // value of that future is ignored.
        return future.thenCompose(
                completed ->
                        CompletableFuture.supplyAsync(
                                () -> {
                                    try {
                                        String homeDirCanonicalPath = cliHomeDir.getCanonicalPath();
                                        // Refuses to delete unless the resolved path passes the
                                        // marker and symlink checks, and returns false without
                                        // starting a process.
                                        if (!canDeleteGuardianFiles(homeDirCanonicalPath)) {
                                            return false;
                                        }

                                        ProcessBuilder processBuilder = new ProcessBuilder();
                                        processBuilder.command(
                                                "rm", "-r", "-f", homeDirCanonicalPath);
                                        // stderr is merged into stdout, so the single stream read
                                        // below contains both the error text and the normal
                                        // output.
                                        processBuilder.redirectErrorStream(true);
                                        Process process = processBuilder.start();
                                        // Waits at most 30 seconds for rm to finish.
                                        process.waitFor(30, TimeUnit.SECONDS);

                                        String error;
                                        try (InputStream errStream = process.getInputStream();
                                                Scanner scanner =
                                                        new Scanner(
                                                                errStream, StandardCharsets.UTF_8.name())) {
                                            // The "\\A" delimiter makes the whole stream a single
                                            // token; if the stream is empty, the text is "".
                                            error =
                                                    scanner.useDelimiter("\\A").hasNext()
                                                            ? scanner.next()
                                                            : "";
                                        } catch (IOException e) {
                                            throw new CliException(e.getMessage());
                                        }

                                        // A non-zero exit throws CliException carrying rm's
                                        // output, which completes the future exceptionally; the
                                        // shutdown hook turns that into false.
                                        boolean isSuccess = process.exitValue() == 0;
                                        if (!isSuccess) {
                                            throw new CliException(error);
                                        }
                                        return true;
                                    } catch (IOException
                                            | SecurityException
                                            | InterruptedException e) {
                                        throw new CliException(
                                                "destroy cli failed, reason: " + e.getMessage());
                                    }
                                },
                                CliThreadPoolUtils.getInstance().getThreadPool()));
    }

    /**
     * Returns true only when the path contains the substring "guardian" and is not itself a
     * symbolic link; for example, "/opt/guardian/cli" passes and "/opt/cli" does not.
     */
    static boolean canDeleteGuardianFiles(String path) {
        if (!path.contains("guardian")) {
            return false;
        }
        if (Files.isSymbolicLink(Paths.get(path))) {
            return false;
        }

        return true;
    }
}
