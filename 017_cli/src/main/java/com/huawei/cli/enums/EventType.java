/*
 * Enum of event types, each holding a lowercase step keyword string.
 */
package com.huawei.cli.enums;

import lombok.Getter;

@Getter
public enum EventType {
    //热点分析
    HOTSPOT("hotspot");

    private String stepKeyword;

    EventType(String stepKeyword) {
        this.stepKeyword = stepKeyword;
    }
}
