/*
 * Attaches to a target JVM by process id and forwards property reads, agent loading, jcmd
 * execution and detach to whichever attach handle was created. When Attach reports successful
 * initialization it uses VirtualMachineImpl, otherwise the JDK VirtualMachine API; each method
 * re-checks the same flag to pick the field, so the flag must not change after construction. The
 * attach runs on the shared CLI thread pool with the effective user and group switched to the
 * target process owner, and the constructor waits for it only up to the given timeout.
 */
package com.huawei.cli.util;

import com.huawei.cli.attach.Attach;
import com.huawei.cli.attach.VirtualMachineImpl;
import com.huawei.cli.exception.CliException;
import com.huawei.thor.profiler.util.Strings;
import com.sun.tools.attach.AgentInitializationException;
import com.sun.tools.attach.AgentLoadException;
import com.sun.tools.attach.AttachNotSupportedException;
import com.sun.tools.attach.VirtualMachine;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import lombok.extern.slf4j.Slf4j;

import sun.tools.attach.HotSpotVirtualMachine;

/**
 * 附加到目标虚拟机
 * 根据 Attach 初始化结果选择附加方式，
 * 统一用此类获取
 */

@Slf4j
public class AttachUtil {
    /**
     * A successful constructor sets exactly one of these two fields; the other stays null.
     */
    private VirtualMachineImpl virtualMachineImpl;
    private VirtualMachine virtualMachine;

    public AttachUtil(String vid, int timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {

        if (Attach.isInitSuccess()) {
            CompletableFuture<VirtualMachineImpl> future =
                    CompletableFuture.supplyAsync(() -> {
                        try {
                            // Switching ids first makes the attach run as the target's owner; on
                            // failure they are restored before the error is reported.
                            PermissionUtil.changeEuidAndEgidToTargetProcess(vid, false);
                            return new VirtualMachineImpl(vid);
                        } catch (CliException e) {
                            log.error("failed to attach to target vm. stack trace : ", e);
                            PermissionUtil.recover();
                            // May end the process when the message points to a socket-file
                            // ownership problem and no start user is found for the pid; otherwise
                            // the CliException below reaches the caller wrapped in an
                            // ExecutionException by future.get.
                            throwAttachNotSupport(vid, e.getMessage());
                            throw new CliException(e.getMessage());
                        }
                    }, CliThreadPoolUtils.getInstance().getThreadPool());
            try {
                // A timeout does not cancel the attach, so the handler below detaches and restores
                // ids if the attach later succeeds; a later failure skips that handler.
                virtualMachineImpl = future.get(timeout, timeUnit);
            } catch (TimeoutException e) {
                future.thenAccept(vm -> {
                    vm.detach();
                    PermissionUtil.recover();
                });
                throw e;
            }
        } else {
            CompletableFuture<VirtualMachine> future =
                    CompletableFuture.supplyAsync(() -> {
                        try {
                            PermissionUtil.changeEuidAndEgidToTargetProcess(vid, false);
                            // Same flow as the branch above, using the JDK attach API instead.
                            return VirtualMachine.attach(vid);
                        } catch (AttachNotSupportedException | IOException e) {
                            log.error("failed to attach to target vm. stack trace : ", e);
                            PermissionUtil.recover();
                            throwAttachNotSupport(vid, e.getMessage());
                            throw new CliException(e.getMessage());
                        }
                    }, CliThreadPoolUtils.getInstance().getThreadPool());
            try {
                virtualMachine = future.get(timeout, timeUnit);
            } catch (TimeoutException e) {
                future.thenAccept(vm -> {
                    try {
                        vm.detach();
                    } catch (IOException ex) {
                        log.error("failed to detach from target vm. stack trace : ", ex);
                    }
                    PermissionUtil.recover();
                });
                throw e;
            }
        }
    }

    public Properties getSystemProperties() throws IOException {

        Properties properties;
        if (Attach.isInitSuccess()) {
            properties = virtualMachineImpl.getSystemProperties();
        } else {
            // Must use the same field the constructor filled, which holds as long as the init flag
            // is unchanged.
            properties = virtualMachine.getSystemProperties();
        }
        return properties;
    }

    public void loadAgent(String agent, String options) throws IOException, AgentLoadException, AgentInitializationException {
        if (Attach.isInitSuccess()) {
            virtualMachineImpl.loadAgent(agent, options);
        } else {
            virtualMachine.loadAgent(agent, options);
        }
    }

    public void loadAgentPath(String agent, String options) throws IOException, AgentLoadException, AgentInitializationException {
        if (Attach.isInitSuccess()) {
            log.debug("use virtualMachineImpl, agent path:{}", agent);
            virtualMachineImpl.loadLibrary(agent, options);
        } else {
            log.debug("use virtualMachine, agent path:{}", agent);
            // The JDK path loads a native agent by its path, while the other handle receives the
            // same arguments through loadLibrary.
            virtualMachine.loadAgentPath(agent, options);
        }
    }

    public InputStream executeJCmd(String command) throws IOException {
        if (Attach.isInitSuccess()) {
            return virtualMachineImpl.execute("jcmd", new String[]{command});
        } else {
            HotSpotVirtualMachine hsv = null;
            // jcmd through the JDK API needs the HotSpot-specific subclass; any other
            // VirtualMachine is rejected with IllegalArgumentException.
            if (virtualMachine instanceof HotSpotVirtualMachine) {
                hsv = (HotSpotVirtualMachine) virtualMachine;
            } else {
                throw new IllegalArgumentException("JVM does not support");
            }
            return hsv.executeJCmd(command);
        }
    }

    /**
     * Null checks let this run whichever path the constructor took.
     */
    public void detach() {
        if (virtualMachineImpl != null) {
            virtualMachineImpl.detach();
        }
        if (virtualMachine != null) {
            try {
                virtualMachine.detach();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    private void throwAttachNotSupport(String vid,String message){

        // Only these two attach error texts trigger the user check; any other message, or an empty
        // one, returns at once.
        if (Strings.isNotEmpty(message)&&(message.contains("Unable to open socket file")
                ||message.contains("file should be owned by the current user"))){
            ExceptionThrowUtils.throwUserException(vid);
        }
    }
}
