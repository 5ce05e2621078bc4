/*
 * Carries the options of a hotspot profiling request and converts them into a HotspotAnalysisParam
 * builder. Lombok's @Data generates the accessors, so fields are filled through setters before
 * toHotspotAnalysisParam is called. Fields that are null or empty are left off the builder, while
 * the two primitive flags and the interpreter switch are set on every call.
 */
package com.huawei.cli.command;

import com.huawei.cli.enums.ProfilingSampleEvent;
import com.huawei.thor.profiler.message.HotspotAnalysisParam;
import com.huawei.thor.profiler.util.Strings;

import java.util.Locale;
import java.util.Objects;

import lombok.Data;

/**
 * java-perf hotspot 命令行参数接口
 *
 */
@Data
public class ProfilingHotspotAnalysis {

    /**
     * 采样频率
     */
    private Integer frequency;

    /**
     * 事件类型
     */
    private ProfilingSampleEvent event;

    /**
     * 采样栈深
     */
    private Integer stackDepth;

    /**
     * 运行时间
     */
    private Integer duration;

    /**
     * 排除方法
     */
    private String excludeMethods;

    /**
     * 包含方法
     */
    private String includeMethods;

    /**
     * 起始方法
     */
    private String startMethod;

    /**
     * 终止方法
     */
    private String endMethod;

    /**
     * 是否忽略内核调用栈
     */
    private Boolean isKernelIgnore;

    /**
     * 是否输出汇编视图
     */
    private boolean isDisassemble;

    /**
     * 是否暂停采集运行时数据
     */
    private boolean shouldPauseCollectRuntimeData;

    /**
     * 转化成hotspot分析所需的请求参数
     *
     * @return HotspotAnalysisParam
     */
    public HotspotAnalysisParam.Builder toHotspotAnalysisParam() {
        // Each call makes a new builder and returns it unbuilt, so the caller can still add fields
        // before building.
        HotspotAnalysisParam.Builder builder = HotspotAnalysisParam.newBuilder();
        if (Objects.nonNull(frequency)) {
            builder.setFrequency(frequency);
        }
        if (Objects.nonNull(stackDepth)) {
            builder.setStackDepth(stackDepth);
        }
        if (Objects.nonNull(duration)) {
            builder.setDuration(duration);
        }

        if (Objects.nonNull(event)) {
            // Locale.ENGLISH keeps the lower-casing independent of the default locale; for
            // example, CPU becomes "cpu".
            String eventName = event.name().toLowerCase(Locale.ENGLISH);
            // The enum name CACHE_MISSES would lower-case to "cache_misses", so it is replaced by
            // the hyphenated "cache-misses".
            if (ProfilingSampleEvent.CACHE_MISSES.equals(event)) {
                eventName = "cache-misses";
            }
            builder.setEvent(eventName);
        }
        if (Objects.nonNull(isKernelIgnore)) {
            builder.setKernelIgnore(isKernelIgnore);
        }
        // The method filters are passed on only when Strings.isNotEmpty accepts them; otherwise
        // the builder receives nothing for that filter.
        if (Strings.isNotEmpty(startMethod)) {
            builder.setStartMethod(startMethod);
        }
        if (Strings.isNotEmpty(endMethod)) {
            builder.setEndMethod(endMethod);
        }
        if (Strings.isNotEmpty(excludeMethods)) {
            builder.setExcludeMethods(excludeMethods);
        }
        if (Strings.isNotEmpty(includeMethods)) {
            builder.setIncludeMethods(includeMethods);
        }
        // Primitive booleans start as false, so these two are always sent and are false when never
        // set.
        builder.setDisassemble(isDisassemble);
        builder.setShouldPauseCollectRuntimeData(shouldPauseCollectRuntimeData);

        // 关闭解释器采样
        builder.setInterpreter(false);
        return builder;
    }
}
