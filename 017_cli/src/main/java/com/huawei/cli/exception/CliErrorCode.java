/*
 * Error codes for the CLI; each holds an id that CliException uses as its message, plus module and
 * process names.
 */
package com.huawei.cli.exception;

import lombok.Getter;

@Getter
public enum CliErrorCode {
    CLI_GENERIC_ERROR("cli.generic.error", "Cli", "Common");

    private final String id;
    private final String module;
    private final String process;

    CliErrorCode(String id, String module, String process) {
        this.id = id;
        this.module = module;
        this.process = process;
    }
}
