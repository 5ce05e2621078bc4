/*
 * Declares the Kotlin shape of a protobuf field descriptor: a read-only sealed interface whose
 * eleven properties mirror the fields of FieldDescriptorProto, plus a Builder subtype that turns
 * each one into a var with its own clear function. The nested Label and Type classes map enum wire
 * numbers to singleton objects and keep unknown numbers in an UNRECOGNIZED instance. The
 * annotations attach a descriptor and a gRPC marshaller, both declared in
 * FieldDescriptorProtoInternal.
 */
package com.google.protobuf.kotlin

import kotlinx.rpc.grpc.marshaller.WithGrpcMarshaller
import kotlinx.rpc.protobuf.internal.GeneratedProtoMessage
import kotlinx.rpc.protobuf.internal.ProtobufMessagesInheritance
import kotlinx.rpc.protobuf.internal.WithProtoDescriptor
import kotlin.SubclassOptInRequired

@GeneratedProtoMessage
@WithProtoDescriptor(
  descriptor = FieldDescriptorProtoInternal.DESCRIPTOR::class,
)
@WithGrpcMarshaller(
  marshaller = FieldDescriptorProtoInternal.MARSHALLER::class,
)
/**
 * Besides being sealed, any subtype declaration must opt in to ProtobufMessagesInheritance.
 */
@SubclassOptInRequired(ProtobufMessagesInheritance::class)
public sealed interface FieldDescriptorProto {
  public val name: String

  public val number: Int

  public val label: Label

  public val type: Type

  public val typeName: String

  public val extendee: String

  public val defaultValue: String

  public val oneofIndex: Int

  public val jsonName: String

  public val options: FieldOptions

  public val proto3Optional: Boolean

  /**
   * Because Builder extends the read interface, a builder can be passed anywhere a
   * FieldDescriptorProto is read, and each val becomes a var of the same type.
   */
  public sealed interface Builder : FieldDescriptorProto {
    override var name: String

    override var number: Int

    override var label: Label

    override var type: Type

    override var typeName: String

    override var extendee: String

    override var defaultValue: String

    override var oneofIndex: Int

    override var jsonName: String

    override var options: FieldOptions

    override var proto3Optional: Boolean

    /**
     * There is one clear function per property, in the same order as the vars above, and what
     * value each leaves behind is up to the implementation.
     */
    public fun clearName()
    public fun clearNumber()
    public fun clearLabel()
    public fun clearType()
    public fun clearTypeName()
    public fun clearExtendee()
    public fun clearDefaultValue()
    public fun clearOneofIndex()
    public fun clearJsonName()
    public fun clearOptions()
    public fun clearProto3Optional()
  }

  public sealed class Label {
    /**
     * This is the wire value of the label: OPTIONAL, REQUIRED and REPEATED fix it at 1, 2 and 3.
     */
    public abstract val number: Int

    public data object OPTIONAL : Label() {
      override val number: Int
        get() = 1
    }

    public data object REQUIRED : Label() {
      override val number: Int
        get() = 2
    }

    public data object REPEATED : Label() {
      override val number: Int
        get() = 3
    }

    /**
     * It holds a number outside 1 to 3, so an unknown label is kept rather than lost, and as a
     * data class UNRECOGNIZED(7) equals any other UNRECOGNIZED(7).
     */
    public data class UNRECOGNIZED(
      override val number: Int,
    ) : Label()

    public companion object {
      /**
       * Only the known labels are listed, built on first access, and index i holds the label
       * numbered i + 1.
       */
      public val entries: List<Label> by lazy { listOf(
        OPTIONAL,
        REQUIRED,
        REPEATED,
        ) }
    }
  }

  public sealed class Type {
    public abstract val number: Int

    public data object DOUBLE : Type() {
      override val number: Int
        get() = 1
    }

    public data object FLOAT : Type() {
      override val number: Int
        get() = 2
    }

    public data object INT64 : Type() {
      override val number: Int
        get() = 3
    }

    public data object UINT64 : Type() {
      override val number: Int
        get() = 4
    }

    public data object INT32 : Type() {
      override val number: Int
        get() = 5
    }

    public data object FIXED64 : Type() {
      override val number: Int
        get() = 6
    }

    public data object FIXED32 : Type() {
      override val number: Int
        get() = 7
    }

    public data object BOOL : Type() {
      override val number: Int
        get() = 8
    }

    public data object STRING : Type() {
      override val number: Int
        get() = 9
    }

    public data object GROUP : Type() {
      override val number: Int
        get() = 10
    }

    public data object MESSAGE : Type() {
      override val number: Int
        get() = 11
    }

    public data object BYTES : Type() {
      override val number: Int
        get() = 12
    }

    public data object UINT32 : Type() {
      override val number: Int
        get() = 13
    }

    public data object ENUM : Type() {
      override val number: Int
        get() = 14
    }

    public data object SFIXED32 : Type() {
      override val number: Int
        get() = 15
    }

    public data object SFIXED64 : Type() {
      override val number: Int
        get() = 16
    }

    public data object SINT32 : Type() {
      override val number: Int
        get() = 17
    }

    public data object SINT64 : Type() {
      override val number: Int
        get() = 18
    }

    /**
     * It keeps any type number outside 1 to 18 instead of mapping it to a known constant.
     */
    public data class UNRECOGNIZED(
      override val number: Int,
    ) : Type()

    public companion object {
      /**
       * The known types are in number order, so entries[i].number is i + 1 (entries[10] is
       * MESSAGE, numbered 11); UNRECOGNIZED is never included.
       */
      public val entries: List<Type> by lazy { listOf(
        DOUBLE,
        FLOAT,
        INT64,
        UINT64,
        INT32,
        FIXED64,
        FIXED32,
        BOOL,
        STRING,
        GROUP,
        MESSAGE,
        BYTES,
        UINT32,
        ENUM,
        SFIXED32,
        SFIXED64,
        SINT32,
        SINT64,
        ) }
    }
  }

  /**
   * The empty companion gives extension functions a FieldDescriptorProto.Companion receiver, so
   * they can be called on the type name.
   */
  public companion object
}
