package com.google.testing.platform.config.v1.extension

import com.google.testing.platform.proto.api.config.DeviceProto

/** Returns the device's command timeout in seconds, or [defaultSeconds] if it is not positive. */
fun DeviceProto.Device.timeoutSecondsOrDefault(defaultSeconds: Long) =
  if (commandTimeoutSeconds > 0) {
    // Used only when strictly positive; zero or negative values mean unset.
    commandTimeoutSeconds
  } else {
    // For example, a timeout of 0 with a default of 30 yields 30.
    defaultSeconds
  }
