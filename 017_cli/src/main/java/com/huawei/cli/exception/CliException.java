/*
 * Unchecked exception carrying a CliErrorCode and a free-text details string. The code's id
 * becomes the exception message, so details are reachable only through getDetails. The
 * constructors and static create factories differ only in which of details, cause and code they
 * take, and omitted details become an empty string.
 */
package com.huawei.cli.exception;

import lombok.Getter;
import lombok.NonNull;

@Getter
public class CliException extends RuntimeException {
    private static final long serialVersionUID = 7593493573305197327L;
    private final CliErrorCode code;
    private final String details;

    /**
     * Falls back to CLI_GENERIC_ERROR when no code is given.
     */
    public CliException(String details) {
        this(details, CliErrorCode.CLI_GENERIC_ERROR);
    }

    public CliException(String details, Throwable cause, @NonNull CliErrorCode code) {
        super(code.getId(), cause);
        this.details = details;
        this.code = code;
    }

    public CliException(String details, @NonNull CliErrorCode code) {
        super(code.getId());
        this.details = details;
        this.code = code;
    }

    public static CliException create(@NonNull CliErrorCode code) {
        return new CliException("", code);
    }

    public static CliException create(@NonNull CliErrorCode code, String details) {
        return new CliException(details, code);
    }

    public static CliException create(@NonNull CliErrorCode code, Throwable cause) {
        return new CliException("", cause, code);
    }

    public static CliException create(String details, @NonNull CliErrorCode code, Throwable cause) {
        return new CliException(details, cause, code);
    }

    /**
     * For CLI_GENERIC_ERROR this yields "JavaPerf.Cli.Common.", including the trailing dot.
     */
    public String getErrorBodyCode() {
        return "JavaPerf." + this.code.getModule().concat(".").concat(this.code.getProcess()).concat(".");
    }
}
