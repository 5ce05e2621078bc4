package com.huawei.cli.command;

import com.huawei.cli.entity.CmdResponse;
import com.huawei.cli.util.CliThreadPoolUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.TimeZone;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import lombok.extern.slf4j.Slf4j;

/**
 * 命令执行类
 */
@Slf4j
public class CmdExecutor {

    /**
     * 执行命令
     *
     * @param cmdResponseHandler 结果处理
     * @param commands 命令行指令
     */
    public static void executeCommand(Consumer<CmdResponse> cmdResponseHandler, List<String> commands) {
        // Runs on the shared CLI pool and returns at once; the handler is never called when the
        // process could not be started.
        CompletableFuture.runAsync(()-> {
            Optional<CmdResponse> cmdResponse = executeCommandNoUsedThreadPool(commands);
            cmdResponse.ifPresent(cmdResponseHandler);
        }, CliThreadPoolUtils.getInstance().getThreadPool());
    }

    /**
     * 执行命令
     *
     * @param commands 命令行指令
     * @return 命令执行结果，进程启动失败时为空
     */
    public static Optional<CmdResponse> executeCommandNoUsedThreadPool(List<String> commands) {
        ProcessBuilder processBuilder = new ProcessBuilder();
        processBuilder.command(commands);
        Process process;
        try {
            process = processBuilder.start();
        } catch (UnsupportedOperationException | IOException e) {
            log.error("catch an exception", e);
            return Optional.empty();
        }

        // The 1024-char buffer serves stdout; stderr is drained at the same time with its own
        // buffer.
        char[] buffer = new char[1024];
        StringBuilder resultBuilder = new StringBuilder();
        StringBuilder errorBuilder = new StringBuilder();
        try (
                BufferedReader resultReader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
                BufferedReader errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8));
        ) {
            // Stderr is drained alongside stdout so neither pipe can fill up and block the child.
            CompletableFuture<Void> errorFuture = CompletableFuture.runAsync(() -> {
                char[] errorBuffer = new char[1024];
                int errorLen;
                try {
                    while ((errorLen = errorReader.read(errorBuffer)) != -1) {
                        errorBuilder.append(new String(errorBuffer, 0, errorLen));
                    }
                } catch (IOException e) {
                    log.error("catch an exception", e);
                }
            });
            int len = -1;
            while ((len = resultReader.read(buffer)) != -1) {
                resultBuilder.append(new String(buffer, 0, len));
            }

            // Waits until stderr has also reached end of stream.
            errorFuture.join();
        }
        catch (IOException e) {
            e.printStackTrace();
        }

        // Stays 0 if the wait is interrupted, so an interrupted run reads as a successful exit.
        int exit = 0;
        try {
            exit = process.waitFor();
        } catch (InterruptedException e) {
            log.error("process interrupted", e);
        }
        CmdResponse  response = CmdResponse.builder()
                .exit(exit)
                .result(resultBuilder.toString())
                .error(errorBuilder.toString())
                .build();
        return Optional.of(response);

    }

    /**
     * 将默认时区设置为部署机的时区
     */
    public static void setTimeZone() {
        Optional<CmdResponse> cmdResponseOptional = executeCommandNoUsedThreadPool(Arrays.asList("date", "-R"));
        if (cmdResponseOptional.isPresent() && cmdResponseOptional.get().getExit() == 0) {
            // eg. Tue, 20 Dec 2022 16:19:14 +0800
            String result = cmdResponseOptional.get().getResult();
            // Shorter output cannot hold an offset, and the default zone is then left unchanged.
            if (result.length() > 6) {
                // Takes the sign, hour and minute digits of the offset, ignoring the trailing newline.
                // Example: "... +0800\n" gives "+0800", so the zone becomes "GMT+0800".
                String timeZoneStr = result.substring(result.length() - 6, result.length() - 1);
                // Minutes of the offset are kept, so "+0530" becomes "GMT+0530".
                TimeZone timeZone = TimeZone.getTimeZone("GMT" + timeZoneStr);
                TimeZone.setDefault(timeZone);
                log.debug("success to set TimeZone. TimeZone : {}", timeZoneStr);
            }
        }
    }
}
