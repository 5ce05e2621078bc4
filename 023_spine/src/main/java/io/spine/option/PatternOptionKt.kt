/*
 * Gives Kotlin a builder DSL for the PatternOption message and its nested Modifier message. Each
 * entry point (patternOption, modifier and the two copy extensions) wraps a protobuf builder in a
 * Dsl object, runs the caller's block against it, then calls _build to produce an immutable
 * message. Every Dsl property reads and writes straight through to that one builder, so the last
 * assignment in a block wins. The copy extensions differ only in seeding the builder from an
 * existing message.
 */
package io.spine.option

/**
 * Starts from an empty builder, so any field the block leaves alone keeps its protobuf default.
 */
public inline fun patternOption(block: PatternOptionKt.Dsl.() -> Unit): PatternOption =
  PatternOptionKt.Dsl._create(PatternOption.newBuilder()).apply { block() }._build()
public object PatternOptionKt {
  // Builds a standalone Modifier, which takes effect in a PatternOption only once it is assigned
  // to Dsl.modifier.
  public inline fun modifier(block: PatternOptionKt.ModifierKt.Dsl.() -> Unit): PatternOption.Modifier =
    PatternOptionKt.ModifierKt.Dsl._create(PatternOption.Modifier.newBuilder()).apply { block() }._build()

  // Holds the builder privately, and the private constructor means instances come only from
  // _create, reached through the inline entry points.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.option.PatternOption.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline functions call this internal factory, while
       * JvmSynthetic keeps it out of Java's view.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.option.PatternOption.Builder): Dsl = Dsl(builder)
    }

    // Returns a new immutable message from the builder's current state.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.option.PatternOption = _builder.build()

    /**
     * `string regex`
     */
    public var regex: kotlin.String
      // The JvmName annotations give Java callers getRegex and setRegex names for these accessors,
      // and the same pattern repeats on every property below.
      @JvmName("getRegex")
      get() = _builder.getRegex()
      @JvmName("setRegex")
      set(value) {
        _builder.setRegex(value)
      }
    /**
     * `string regex`
     */
    public fun clearRegex() {
      _builder.clearRegex()
    }

    /**
     * `.spine.option.PatternOption.Modifier modifier`
     */
    public var modifier: io.spine.option.PatternOption.Modifier
      // When the field is unset, the builder returns the default Modifier instance rather than
      // null, so use hasModifier to tell an unset field from one set to its default.
      @JvmName("getModifier")
      get() = _builder.getModifier()
      @JvmName("setModifier")
      set(value) {
        _builder.setModifier(value)
      }
    /**
     * `.spine.option.PatternOption.Modifier modifier`
     */
    public fun clearModifier() {
      _builder.clearModifier()
    }
    /**
     * `.spine.option.PatternOption.Modifier modifier`
     * @return Whether the modifier field is set.
     */
    public fun hasModifier(): kotlin.Boolean {
      // Presence is checked only for this message-typed field, and the string fields here offer no
      // such check.
      return _builder.hasModifier()
    }

    /**
     * <code>string msg_format [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field msgFormat is deprecated"
    )
    // Kotlin callers get a deprecation warning on use, but the value still flows to the builder
    // like any other field.
    public var msgFormat: kotlin.String
      @JvmName("getMsgFormat")
      get() = _builder.getMsgFormat()
      @JvmName("setMsgFormat")
      set(value) {
        _builder.setMsgFormat(value)
      }
    /**
     * <code>string msg_format [deprecated = true];</code>
     */
    public fun clearMsgFormat() {
      _builder.clearMsgFormat()
    }

    /**
     * `string error_msg`
     */
    public var errorMsg: kotlin.String
      @JvmName("getErrorMsg")
      get() = _builder.getErrorMsg()
      @JvmName("setErrorMsg")
      set(value) {
        _builder.setErrorMsg(value)
      }
    /**
     * `string error_msg`
     */
    public fun clearErrorMsg() {
      _builder.clearErrorMsg()
    }
  }
  // Repeats the outer Dsl pattern for the nested Modifier message, whose five bool flags are false
  // until set.
  public object ModifierKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: io.spine.option.PatternOption.Modifier.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: io.spine.option.PatternOption.Modifier.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): io.spine.option.PatternOption.Modifier = _builder.build()

      /**
       * `bool dot_all`
       */
      public var dotAll: kotlin.Boolean
        @JvmName("getDotAll")
        get() = _builder.getDotAll()
        @JvmName("setDotAll")
        set(value) {
          _builder.setDotAll(value)
        }
      /**
       * `bool dot_all`
       */
      public fun clearDotAll() {
        _builder.clearDotAll()
      }

      /**
       * `bool case_insensitive`
       */
      public var caseInsensitive: kotlin.Boolean
        @JvmName("getCaseInsensitive")
        get() = _builder.getCaseInsensitive()
        @JvmName("setCaseInsensitive")
        set(value) {
          _builder.setCaseInsensitive(value)
        }
      /**
       * `bool case_insensitive`
       */
      public fun clearCaseInsensitive() {
        _builder.clearCaseInsensitive()
      }

      /**
       * `bool multiline`
       */
      public var multiline: kotlin.Boolean
        @JvmName("getMultiline")
        get() = _builder.getMultiline()
        @JvmName("setMultiline")
        set(value) {
          _builder.setMultiline(value)
        }
      /**
       * `bool multiline`
       */
      public fun clearMultiline() {
        _builder.clearMultiline()
      }

      /**
       * `bool unicode`
       */
      public var unicode: kotlin.Boolean
        @JvmName("getUnicode")
        get() = _builder.getUnicode()
        @JvmName("setUnicode")
        set(value) {
          _builder.setUnicode(value)
        }
      /**
       * `bool unicode`
       */
      public fun clearUnicode() {
        _builder.clearUnicode()
      }

      /**
       * `bool partial_match`
       */
      public var partialMatch: kotlin.Boolean
        @JvmName("getPartialMatch")
        get() = _builder.getPartialMatch()
        @JvmName("setPartialMatch")
        set(value) {
          _builder.setPartialMatch(value)
        }
      /**
       * `bool partial_match`
       */
      public fun clearPartialMatch() {
        _builder.clearPartialMatch()
      }
    }
  }
}
/**
 * Seeds the builder with toBuilder(), so only the fields the block assigns or clears differ from
 * the receiver, which itself stays unchanged.
 */
public inline fun PatternOption.copy(block: io.spine.option.PatternOptionKt.Dsl.() -> Unit):
    io.spine.option.PatternOption =
  io.spine.option.PatternOptionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Works like the PatternOption copy but on a Modifier; for example, copying with caseInsensitive =
 * true keeps the other four flags as they were.
 */
public inline fun PatternOption.Modifier.copy(block:
    io.spine.option.PatternOptionKt.ModifierKt.Dsl.() -> Unit): io.spine.option.PatternOption.Modifier =
  io.spine.option.PatternOptionKt.ModifierKt.Dsl._create(this.toBuilder()).apply { block() }._build()
