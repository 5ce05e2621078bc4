/*
 * Declares one presence flag for each clearable field of FileDescriptorProto.
 */
package com.google.protobuf.kotlin

public interface FileDescriptorProtoPresence {
    public val hasName: Boolean
    public val hasPackage: Boolean
    public val hasOptions: Boolean
    public val hasSourceCodeInfo: Boolean
    public val hasSyntax: Boolean
    public val hasEdition: Boolean
}
