/*
 * Turns the program arguments into a ready configuration for hotspot analysis. The value after -m
 * is passed to the command dispatcher, which yields the hotspot settings. Those settings are then
 * turned into a start-hotspot-analysis profile command and bundled with the socket address of the
 * local profiler.
 */
package com.huawei.cli.config;

import com.huawei.cli.command.CommandHandleServiceImpl;
import com.huawei.cli.command.ProfilingHotspotAnalysis;
import com.huawei.cli.enums.ProfilingSampleEvent;
import com.huawei.thor.profiler.ProfilerSocketInfo;
import com.huawei.thor.profiler.message.ProfileCommand;
import com.huawei.thor.profiler.message.ProfileType;

import lombok.Builder;
import lombok.Data;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Builder
@Data
public class ThorCliAppConfig {
    private ProfilerSocketInfo profilerSocketInfo;
    private CommandHandleServiceImpl commandHandleServiceImpl;
    private HotSpotConfig hotSpotConfig;
    private ProfileCommand startHotspotCmd;

    /**
     * If -m is absent, an empty command string still reaches the dispatcher, so the dispatcher
     * decides how an empty command is handled.
     */
    public static ThorCliAppConfig parse(String[] args) {
        //接收thor-cli命令
        String cmd = getValue(args, "-m", "");

        log.info("The cli cmd is {}", cmd);
        //获取socket通道
        ProfilerSocketInfo socket = ProfilerSocketInfo.builder()
                .host("localhost").port(19090)
                .build();

        //分发命令
        HotSpotConfig hotSpotConfig = CommandHandleServiceImpl.commandDispatcher(cmd);

        return ThorCliAppConfig.builder()
                .profilerSocketInfo(socket)
                .hotSpotConfig(hotSpotConfig)
                .startHotspotCmd(getProfileCommand(hotSpotConfig))
                .build();
    }

    private static String getValue(String[] args, String opt, String defaultValue) {
        if (args == null) {
            return defaultValue;
        }
        for (int i = 0; i < args.length; ++i) {
            // The bound check skips an option given as the last argument. For example, {"-m", "x"}
            // yields "x", while {"-m"} falls through to the default.
            if (args[i].equals(opt) && i < args.length - 1) {
                return args[i + 1];
            }
        }
        return defaultValue;
    }

    /**
     * 热点分析启动命令装配
     *
     */
    private static ProfileCommand getProfileCommand(HotSpotConfig hotSpotConfig) {
        ProfilingHotspotAnalysis profilingHotspotAnalysis = new ProfilingHotspotAnalysis();
        ProfileCommand.Builder profileCommand = ProfileCommand.newBuilder();

        //参数赋值
        profilingHotspotAnalysis.setEvent(ProfilingSampleEvent.getValue(hotSpotConfig.getEvent()));
        // Integer.valueOf throws NumberFormatException for a duration or interval that is not a
        // plain decimal integer, so parse fails rather than sending a bad command.
        profilingHotspotAnalysis.setDuration(Integer.valueOf(hotSpotConfig.getDuration()));
        profilingHotspotAnalysis.setFrequency(Integer.valueOf(hotSpotConfig.getInterval()));
        profileCommand.setHotspotAnalysisParam(profilingHotspotAnalysis.toHotspotAnalysisParam());
        // The type marks this message as the start request that the profiler reads alongside the
        // hotspot parameters set above.
        profileCommand.setType(ProfileType.START_HOTSPOT_ANALYSIS);

        return profileCommand.build();
    }

}
