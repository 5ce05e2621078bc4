package com.huawei.thor.profiler.agent;

import com.huawei.thor.profiler.ProfilerSocketInfo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Configuration handed to the in-target agent as its argument text.
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ThorAgentConfig {
    /**
     * Group of the caller, "cli" for the command line.
     */
    private String gid;

    /**
     * Pid of the target JVM.
     */
    private String vid;

    private ProfilerSocketInfo profilerSocketInfo;

    /**
     * Agent argument text of the form "gid=cli;vid=1234;host=localhost;port=19090;pki=CLI". It
     * holds no comma: the caller appends "," and the jar path, and the agent reads what stands
     * before the last comma.
     *
     * @param config agent configuration
     * @return argument text
     */
    public static String generateArgs(ThorAgentConfig config) {
        StringBuilder sb = new StringBuilder();
        sb.append("gid=").append(config.getGid()).append(";vid=").append(config.getVid());
        ProfilerSocketInfo socketInfo = config.getProfilerSocketInfo();
        if (socketInfo != null) {
            sb.append(";host=").append(socketInfo.getHost())
                    .append(";port=").append(socketInfo.getPort())
                    .append(";pki=").append(socketInfo.getPki());
        }
        return sb.toString();
    }
}
