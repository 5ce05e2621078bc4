package com.huawei.cli.attach;

import com.huawei.cli.exception.CliException;
import com.huawei.cli.util.AttachUtil;
import com.huawei.cli.util.PermissionUtil;
import com.huawei.thor.profiler.util.Strings;
import com.sun.tools.attach.AgentInitializationException;
import com.sun.tools.attach.AgentLoadException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import lombok.extern.slf4j.Slf4j;

/**
 * 用于jvm注入的对外接口类
 */
@Slf4j
public class VirtualMachineFacade implements AutoCloseable {
    /**
     * Interpreted as seconds by the single-argument constructor.
     */
    public static final int DEFAULT_TIMEOUT = 15;

    private final String vid;
    private AttachUtil attachUtil;

    /**
     * 根据jvm进程的id，生成进程注入工具类
     * 
     * @param vid jvm进程id
     */
    public VirtualMachineFacade(String vid) {
        this(vid, DEFAULT_TIMEOUT, TimeUnit.SECONDS);
    }

    /**
     * 根据jvm进程的id，生成进程注入工具类
     * 
     * @param vid      jvm进程id
     * @param timeout  超时逃逸时间
     * @param timeUnit 超逃逸时间单位
     */
    public VirtualMachineFacade(String vid, int timeout, TimeUnit timeUnit) {
        if (Strings.isNullOrEmpty(vid)) {
            throw new IllegalArgumentException("Invalid jvm id: {}" + vid);
        }
        this.vid = vid;
        try {
            // If this fails, the error is logged and thrown on as a CliException, which the
            // caller reports as a failed attach.
            this.attachUtil = new AttachUtil(vid, timeout, timeUnit);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            log.error(e.getMessage());
            throw new CliException(e.getMessage());
        }
    }

    /**
     * 执行注入进程的jvm版本查询
     * 
     * @return jvm版本
     */
    public float getJvmVersion() {
        // Returns 0.0 when the properties cannot be read, or the key is missing or not numeric.
        // For example, "1.8" gives 1.8 and "17" gives 17.0.
        float result = 0.0f;
        String version = "";
        try {
            Properties properties = attachUtil.getSystemProperties();
            version = properties.getProperty("java.specification.version");
            if (version != null) {
                result = Float.parseFloat(version);
            }
        } catch (IOException e) {
            log.warn("failed to get vm system properties. stack trace : ", e);
        }catch (NumberFormatException e){
            log.warn("failed to parse vm version . stack trace :", e);
        }

        // Cached even when the result is 0.0.
        PermissionUtil.addJvmVersionCache(vid, result);
        return result;
    }

    /**
     * load agent.jar
     * 
     * @param agent   agent.jar
     * @param options j-agent传入参数
     * @throws IOException               IO异常
     * @throws AgentLoadException        agent加载异常
     * @throws AgentInitializationException agent初始化异常
     */
    public void loadAgent(String agent, String options)
            throws IOException, AgentLoadException, AgentInitializationException {
        // Switches the effective user and group to the target process owner before attaching;
        // close undoes this through recover.
        PermissionUtil.changeEuidAndEgidToTargetProcess(vid, true);
        attachUtil.loadAgent(agent, options);
    }

    /**
     * load agent.so
     * 
     * @param agent   agent.so
     * @param options so传入参数
     * @throws IOException               IO异常
     * @throws AgentLoadException        agent加载异常
     * @throws AgentInitializationException agent初始化异常
     */
    public void loadAgentPath(String agent, String options)
            throws IOException, AgentLoadException, AgentInitializationException {
        PermissionUtil.changeEuidAndEgidToTargetProcess(vid, true);
        attachUtil.loadAgentPath(agent, options);
    }

    /**
     * 执行jcmd命令
     * 
     * @param command jcmd命令
     *
     * @return 命令结果输出流
     */
    public InputStream executeJCmd(String command) throws IOException {
        return attachUtil.executeJCmd(command);
    }

    /**
     * 关闭attach socket连接
     */
    @Override
    public void close() {
        // Restores the original identity before detaching, so it runs even though loadAgent
        // switched it.
        PermissionUtil.recover();
        attachUtil.detach();
    }
}
