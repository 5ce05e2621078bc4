package com.huawei.cli.attach;

import com.huawei.thor.profiler.agent.ThorAgentConfig;

/**
 * agent脚本注入服务
 *
 */
public interface ProfilerAttachService {
    /**
     * 自动为jvm注入agent脚本
     *
     * @param config agent配置
     */
    void attach(ThorAgentConfig config);
}
