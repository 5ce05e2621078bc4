package com.huawei.thor.profiler;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Where and as whom the agent reports: host, port and the pki tag of the caller. The CLI itself
 * talks to the agent over the Unix socket /tmp/<pid>.sock; these values only travel in the agent
 * arguments.
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ProfilerSocketInfo {
    private String host;

    private int port;

    private String pki;
}
