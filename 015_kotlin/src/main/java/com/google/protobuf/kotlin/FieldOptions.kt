/*
 * Declares the Kotlin view of a protobuf field-options message: a read-only interface whose
 * properties mirror the message fields, closed enum-like classes, two nested sub-message
 * interfaces, and Builder interfaces that turn each val into a var and add clear functions. The
 * annotations link each message interface to a descriptor and a gRPC marshaller under
 * FieldOptionsInternal, and the code that implements and encodes these types lives there. Each
 * enum-like class keeps its wire number, and an UNRECOGNIZED case can hold any number outside the
 * known set.
 */
package com.google.protobuf.kotlin

import kotlin.SubclassOptInRequired
import kotlinx.rpc.grpc.marshaller.WithGrpcMarshaller
import kotlinx.rpc.protobuf.internal.GeneratedProtoMessage
import kotlinx.rpc.protobuf.internal.ProtobufMessagesInheritance
import kotlinx.rpc.protobuf.internal.WithProtoDescriptor

/**
 * Because of SubclassOptInRequired, any class that implements this interface must opt in to
 * ProtobufMessagesInheritance.
 */
@GeneratedProtoMessage
@WithProtoDescriptor(descriptor = FieldOptionsInternal.DESCRIPTOR::class)
@WithGrpcMarshaller(marshaller = FieldOptionsInternal.MARSHALLER::class)
@SubclassOptInRequired(markerClass = [ProtobufMessagesInheritance::class])
public interface FieldOptions {
  public val ctype: FieldOptions.CType

  public val packed: Boolean

  public val jstype: FieldOptions.JSType

  public val lazy: Boolean

  public val unverifiedLazy: Boolean

  public val deprecated: Boolean

  @Deprecated(message = "This declaration is deprecated in .proto file")
  public val weak: Boolean

  public val debugRedact: Boolean

  public val retention: FieldOptions.OptionRetention

  /**
   * Elements can be UNRECOGNIZED values as well as the named targets.
   */
  public val targets: List<FieldOptions.OptionTargetType>

  public val editionDefaults: List<FieldOptions.EditionDefault>

  public val features: FeatureSet

  public val featureSupport: FieldOptions.FeatureSupport

  public val uninterpretedOption: List<UninterpretedOption>

  public companion object

  /**
   * The private constructor means only the cases nested here can extend the class. The data
   * objects compare by identity, and UNRECOGNIZED compares by its number, so UNRECOGNIZED(5) ==
   * UNRECOGNIZED(5). UNRECOGNIZED(0) still differs from STRING because the two have different
   * types.
   */
  public abstract class CType private constructor(public open val `number`: Int) {
    public data object STRING : FieldOptions.CType(0)

    public data object CORD : FieldOptions.CType(1)

    public data object STRING_PIECE : FieldOptions.CType(2)

    /**
     * Overrides number so the value passed in is the one stored and reported.
     */
    public data class UNRECOGNIZED(public override val `number`: Int) :
      FieldOptions.CType(number = number)

    public companion object {
      /**
       * The list is built on the first read of entries and reused after that. Kotlin's default
       * lazy mode synchronizes that first build.
       */
      private val entriesDelegate: Lazy<List<FieldOptions.CType>> = lazy {
        kotlin.collections.listOf(
          FieldOptions.CType.STRING,
          FieldOptions.CType.CORD,
          FieldOptions.CType.STRING_PIECE
        )
      }

      /**
       * Lists only the named cases, in declaration order, and never UNRECOGNIZED. For example,
       * entries[1] is CORD, whose number is 1.
       */
      public val entries: List<FieldOptions.CType>
        get() = entriesDelegate.value
    }
  }

  /**
   * Follows the CType pattern: named cases with fixed numbers 0 to 2, plus UNRECOGNIZED for any
   * other number.
   */
  public abstract class JSType private constructor(public open val `number`: Int) {
    public data object JS_NORMAL : FieldOptions.JSType(0)

    public data object JS_STRING : FieldOptions.JSType(1)

    public data object JS_NUMBER : FieldOptions.JSType(2)

    public data class UNRECOGNIZED(public override val `number`: Int) :
      FieldOptions.JSType(number = number)

    public companion object {
      private val entriesDelegate: Lazy<List<FieldOptions.JSType>> = lazy {
        kotlin.collections.listOf(
          FieldOptions.JSType.JS_NORMAL,
          FieldOptions.JSType.JS_STRING,
          FieldOptions.JSType.JS_NUMBER
        )
      }

      public val entries: List<FieldOptions.JSType>
        get() = entriesDelegate.value
    }
  }

  /**
   * RETENTION_UNKNOWN is a named case with number 0. It is a different value from UNRECOGNIZED,
   * which holds numbers that have no named case.
   */
  public abstract class OptionRetention private constructor(public open val `number`: Int) {
    public data object RETENTION_UNKNOWN : FieldOptions.OptionRetention(0)

    public data object RETENTION_RUNTIME : FieldOptions.OptionRetention(1)

    public data object RETENTION_SOURCE : FieldOptions.OptionRetention(2)

    public data class UNRECOGNIZED(public override val `number`: Int) :
      FieldOptions.OptionRetention(number = number)

    public companion object {
      private val entriesDelegate: Lazy<List<FieldOptions.OptionRetention>> = lazy {
        kotlin.collections.listOf(
          FieldOptions.OptionRetention.RETENTION_UNKNOWN,
          FieldOptions.OptionRetention.RETENTION_RUNTIME,
          FieldOptions.OptionRetention.RETENTION_SOURCE
        )
      }

      public val entries: List<FieldOptions.OptionRetention>
        get() = entriesDelegate.value
    }
  }

  /**
   * The numbers run from 0 to 9 in declaration order, so the index into entries matches the
   * number. For example, entries[4] is TARGET_TYPE_FIELD.
   */
  public abstract class OptionTargetType private constructor(public open val `number`: Int) {
    public data object TARGET_TYPE_UNKNOWN : FieldOptions.OptionTargetType(0)

    public data object TARGET_TYPE_FILE : FieldOptions.OptionTargetType(1)

    public data object TARGET_TYPE_EXTENSION_RANGE : FieldOptions.OptionTargetType(2)

    public data object TARGET_TYPE_MESSAGE : FieldOptions.OptionTargetType(3)

    public data object TARGET_TYPE_FIELD : FieldOptions.OptionTargetType(4)

    public data object TARGET_TYPE_ONEOF : FieldOptions.OptionTargetType(5)

    public data object TARGET_TYPE_ENUM : FieldOptions.OptionTargetType(6)

    public data object TARGET_TYPE_ENUM_ENTRY : FieldOptions.OptionTargetType(7)

    public data object TARGET_TYPE_SERVICE : FieldOptions.OptionTargetType(8)

    public data object TARGET_TYPE_METHOD : FieldOptions.OptionTargetType(9)

    public data class UNRECOGNIZED(public override val `number`: Int) :
      FieldOptions.OptionTargetType(number = number)

    public companion object {
      private val entriesDelegate: Lazy<List<FieldOptions.OptionTargetType>> = lazy {
        kotlin.collections.listOf(
          FieldOptions.OptionTargetType.TARGET_TYPE_UNKNOWN,
          FieldOptions.OptionTargetType.TARGET_TYPE_FILE,
          FieldOptions.OptionTargetType.TARGET_TYPE_EXTENSION_RANGE,
          FieldOptions.OptionTargetType.TARGET_TYPE_MESSAGE,
          FieldOptions.OptionTargetType.TARGET_TYPE_FIELD,
          FieldOptions.OptionTargetType.TARGET_TYPE_ONEOF,
          FieldOptions.OptionTargetType.TARGET_TYPE_ENUM,
          FieldOptions.OptionTargetType.TARGET_TYPE_ENUM_ENTRY,
          FieldOptions.OptionTargetType.TARGET_TYPE_SERVICE,
          FieldOptions.OptionTargetType.TARGET_TYPE_METHOD
        )
      }

      public val entries: List<FieldOptions.OptionTargetType>
        get() = entriesDelegate.value
    }
  }

  /**
   * A sub-message that pairs an edition with a string value. It has its own descriptor and
   * marshaller, separate from those of the outer message.
   */
  @GeneratedProtoMessage
  @WithProtoDescriptor(descriptor = FieldOptionsInternal.EditionDefaultInternal.DESCRIPTOR::class)
  @WithGrpcMarshaller(marshaller = FieldOptionsInternal.EditionDefaultInternal.MARSHALLER::class)
  @SubclassOptInRequired(markerClass = [ProtobufMessagesInheritance::class])
  public interface EditionDefault {
    public val edition: Edition

    public val `value`: String

    /**
     * Extends the read-only interface, so a builder can be passed anywhere an EditionDefault is
     * expected.
     */
    public interface Builder : FieldOptions.EditionDefault {
      public override var edition: Edition

      public override var `value`: String

      public fun clearEdition()

      public fun clearValue()
    }

    public companion object
  }

  /**
   * A sub-message that records the editions in which a feature was introduced, deprecated and
   * removed, plus a deprecation warning text.
   */
  @GeneratedProtoMessage
  @WithProtoDescriptor(descriptor = FieldOptionsInternal.FeatureSupportInternal.DESCRIPTOR::class)
  @WithGrpcMarshaller(marshaller = FieldOptionsInternal.FeatureSupportInternal.MARSHALLER::class)
  @SubclassOptInRequired(markerClass = [ProtobufMessagesInheritance::class])
  public interface FeatureSupport {
    public val editionIntroduced: Edition

    public val editionDeprecated: Edition

    public val deprecationWarning: String

    public val editionRemoved: Edition

    /**
     * Has one clear function for each of its four fields.
     */
    public interface Builder : FieldOptions.FeatureSupport {
      public override var editionIntroduced: Edition

      public override var editionDeprecated: Edition

      public override var deprecationWarning: String

      public override var editionRemoved: Edition

      public fun clearEditionIntroduced()

      public fun clearEditionDeprecated()

      public fun clearDeprecationWarning()

      public fun clearEditionRemoved()
    }

    public companion object
  }

  /**
   * Has clear functions for the eleven scalar, enum and message fields only. The three list
   * properties (targets, editionDefaults and uninterpretedOption) have none, so they change only
   * by assigning a new list.
   */
  public interface Builder : FieldOptions {
    public override var ctype: FieldOptions.CType

    public override var packed: Boolean

    public override var jstype: FieldOptions.JSType

    public override var lazy: Boolean

    public override var unverifiedLazy: Boolean

    public override var deprecated: Boolean

    public override var weak: Boolean

    public override var debugRedact: Boolean

    public override var retention: FieldOptions.OptionRetention

    /**
     * Assigning replaces the whole list. There is no add function for single elements.
     */
    public override var targets: List<FieldOptions.OptionTargetType>

    public override var editionDefaults: List<FieldOptions.EditionDefault>

    /**
     * Typed as non-null, so reading it always returns a FeatureSet object and never null.
     */
    public override var features: FeatureSet

    public override var featureSupport: FieldOptions.FeatureSupport

    public override var uninterpretedOption: List<UninterpretedOption>

    public fun clearCtype()

    public fun clearPacked()

    public fun clearJstype()

    public fun clearLazy()

    public fun clearUnverifiedLazy()

    public fun clearDeprecated()

    public fun clearWeak()

    public fun clearDebugRedact()

    public fun clearRetention()

    public fun clearFeatures()

    public fun clearFeatureSupport()
  }
}
