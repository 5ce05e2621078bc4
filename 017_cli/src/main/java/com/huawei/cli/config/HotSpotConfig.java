/*
 * Holds one hotspot sampling request as raw strings; the duration, interval and event are only
 * checked and converted when the start command is built.
 */
package com.huawei.cli.config;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class HotSpotConfig {
    private String duration; //采集时长
    private String pid;  //进程
    private String interval; //采集频率
    private String event; //事件类型
    private String output; //输出目录
}
