package com.huawei.cli.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Result of one external command: its exit status, standard output and standard error.
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CmdResponse {
    private int exit;

    private String result;

    private String error;
}
