package com.google.testing.platform.api.device

/**
 * Controls the device that a run's plug-ins act on; the host hands it to each plug-in call.
 */
public interface DeviceController
