/*
 * Reports whether each FieldDescriptorProto field is present, with one flag per field in the same
 * order; being sealed, implementations share this module and package.
 */
package com.google.protobuf.kotlin

public sealed interface FieldDescriptorProtoPresence {
  public val hasName: Boolean

  public val hasNumber: Boolean

  public val hasLabel: Boolean

  public val hasType: Boolean

  public val hasTypeName: Boolean

  public val hasExtendee: Boolean

  public val hasDefaultValue: Boolean

  public val hasOneofIndex: Boolean

  public val hasJsonName: Boolean

  public val hasOptions: Boolean

  public val hasProto3Optional: Boolean
}
