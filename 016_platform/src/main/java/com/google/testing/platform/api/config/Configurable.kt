package com.google.testing.platform.api.config

/**
 * Marks a type that the host configures before use, such as a plug-in or a port picker.
 */
public interface Configurable
