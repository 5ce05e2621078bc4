/*
 * Declares an empty presence type for FileDescriptorSet, which has no presence-tracked fields.
 */
package com.google.protobuf.kotlin

public interface FileDescriptorSetPresence
