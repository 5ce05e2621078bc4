/*
 * Mutable holder of three int fields and a string-to-integer map, with generated accessors,
 * equality and toString.
 */
package com.huawei.cli.service;

import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class SamplingDistribution {
    private int i;

    private int c;

    private int t;

    private Map<String, Integer> o;
}
