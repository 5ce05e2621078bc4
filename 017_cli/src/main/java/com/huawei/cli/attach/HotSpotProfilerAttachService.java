/*
 * Attaches the profiler to a HotSpot JVM. The class initializer finds the agent jar as the code
 * source of ProfilerAgent and derives the CLI folder and both native library paths from it. attach
 * builds the agent argument string from the config; startAttach then opens a VirtualMachineFacade,
 * reads the target's Java version, loads the jar agent and then the native agent. Load failures
 * end the process, except two known version-mismatch errors, which are only logged.
 */
package com.huawei.cli.attach;

import com.huawei.cli.exception.CliException;
import com.huawei.thor.profiler.agent.ProfilerAgent;
import com.huawei.thor.profiler.agent.ThorAgentConfig;
import com.huawei.thor.profiler.util.SystemUtil;
import com.sun.tools.attach.AgentInitializationException;
import com.sun.tools.attach.AgentLoadException;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;

import lombok.extern.slf4j.Slf4j;

/**
 * Hotspot JVM的agent脚本注入服务
 */
@Slf4j
public final class HotSpotProfilerAttachService implements ProfilerAttachService {
    public static final String CLI_DIR;
    private static final String JAVA_AGENT_JAR_PATH;
    private static final String AGENT_SO_PATH;
    private static final String ASYNC_PROFILER_SO_PATH;

    static {
        String path = "";
        try {
            path = new File(ProfilerAgent.class.getProtectionDomain().getCodeSource().getLocation().toURI())
                    .getCanonicalPath();
        } catch (IOException | URISyntaxException e) {
            log.warn("failed to locate agent jar file path. e.getMessage() : {}", e.getMessage());
        }
        JAVA_AGENT_JAR_PATH = path;
        // The CLI folder is everything before the last "/lib", e.g. "/opt/cli/lib/agent.jar" gives
        // "/opt/cli"; with no "/lib" it stays empty and both library paths start at "/lib".
        int lastIndex = path.lastIndexOf("/lib");
        String cliDir = "";
        if (lastIndex >= 0) {
            cliDir = path.substring(0, lastIndex);
        }
        CLI_DIR = cliDir;

        log.debug("cliDir:{}", cliDir);

        AGENT_SO_PATH = cliDir + "/lib/libagent.so";

        ASYNC_PROFILER_SO_PATH = cliDir + "/lib/libasyncProfiler.so";
    }

    /**
     * 实现jvm agent注入
     */
    @Override
    public void attach(ThorAgentConfig config) {
        // Empty when the class initializer could not resolve the jar location.
        if (JAVA_AGENT_JAR_PATH.isEmpty()) {
            log.warn("no java agent file is found.");
            return;
        }

        startAttach(ThorAgentConfig.generateArgs(config), config.getVid());
    }

    /**
     * 使用agent执行注入
     * 
     * @param args agent入参
     * @param pid  注入进程id
     */
    private void startAttach(String args, String pid) {
        // Declared outside the try so the catch blocks can test the version; it stays 0 if the
        // facade constructor throws.
        float jvmVersion = 0.0f;
        String options = args + "," + JAVA_AGENT_JAR_PATH;
        // Closing the facade calls PermissionUtil.recover and detaches on every path, including
        // failures.
        try (VirtualMachineFacade util = new VirtualMachineFacade(pid)) {
            jvmVersion = util.getJvmVersion();
            log.debug("start load java agent jar, path:{}", JAVA_AGENT_JAR_PATH);
            util.loadAgent(JAVA_AGENT_JAR_PATH, options);
            attachSo(util);
        } catch (AgentLoadException e) {
            // An incompatible JRE version of the target JVM causes this exception; it is ignored.
            if ("0".equals(e.getMessage()) && jvmVersion < 9.0) {
                // Message "0" on a target below Java 9 is tolerated, but because loadAgent threw,
                // attachSo is skipped and the .so agent is not loaded.
                log.warn("incompatible jre versions are used between current guardian and jvm {} (jre {}), "
                        + "agent path : {}, ignored. stack trace : ", pid, jvmVersion, JAVA_AGENT_JAR_PATH, e);
            } else {
                failLoadingAgent(pid);
            }
        } catch (IOException ex) {
            // An incompatible JRE version of the target JVM causes this exception; it is ignored.
            if ("Non-numeric value found - int expected".equals(ex.getMessage()) && jvmVersion >= 9.0) {
                // This text matches the IOException VirtualMachineImpl.readInt throws for a
                // non-numeric reply; it is tolerated only for targets at Java 9 or later, again
                // without loading the .so agent.
                log.warn("incompatible jre versions are used between current guardian and jvm {} (jre {}), "
                        + "agent path : {}, ignored. stack trace : ", pid, jvmVersion, JAVA_AGENT_JAR_PATH, ex);
            } else {
                failLoadingAgent(pid);
            }
        } catch (CliException | AgentInitializationException e) {
            // A CliException also lands here when the facade constructor fails.
            failLoadingAgent(pid);
        }
    }

    private void attachSo(VirtualMachineFacade util) {
        try {
            log.debug("start attach so, path:{}", AGENT_SO_PATH);
            // The async profiler library path is passed as the native agent's option string; a
            // failure here is only logged, so the jar agent stays loaded.
            util.loadAgentPath(AGENT_SO_PATH, ASYNC_PROFILER_SO_PATH);
        } catch (AgentLoadException | IOException | AgentInitializationException e) {
            log.error("fail loading Agent so", e);
        }
    }

    private void failLoadingAgent(String pid) {
        System.out.println("Failed to load agent to process " + pid);
        SystemUtil.endProcess();
    }
}
