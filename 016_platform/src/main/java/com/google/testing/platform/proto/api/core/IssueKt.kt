/*
 * Defines the DSL receiver used to fill in Issue messages: each property and clear function writes
 * straight through to one private Issue builder, and _build produces a message from whatever the
 * block left there.
 */
package com.google.testing.platform.proto.api.core

object IssueKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.core.IssueProto.Issue.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.core.IssueProto.Issue.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.core.IssueProto.Issue = _builder.build()

    var namespace: com.google.testing.platform.proto.api.core.LabelProto.Label
      @JvmName("getNamespace")
      get() = _builder.getNamespace()
      @JvmName("setNamespace")
      set(value) {
        _builder.setNamespace(value)
      }
    fun clearNamespace() {
      _builder.clearNamespace()
    }
    /**
     * @return Whether the namespace field is set.
     */
    fun hasNamespace(): kotlin.Boolean {
      return _builder.hasNamespace()
    }

    /**
     * severity and severityValue are two views of one field, so setting either one changes what
     * the other reads. A number with no matching constant reads back from severity as
     * UNRECOGNIZED, and the builder rejects an assignment of UNRECOGNIZED to severity.
     */
    var severity: com.google.testing.platform.proto.api.core.IssueProto.Issue.Severity
      @JvmName("getSeverity")
      get() = _builder.getSeverity()
      @JvmName("setSeverity")
      set(value) {
        _builder.setSeverity(value)
      }
    var severityValue: kotlin.Int
      @JvmName("getSeverityValue")
      get() = _builder.getSeverityValue()
      @JvmName("setSeverityValue")
      set(value) {
        _builder.setSeverityValue(value)
      }
    fun clearSeverity() {
      _builder.clearSeverity()
    }

    /**
     * code has no has-check, so a cleared code reads the same as one set to 0.
     */
    var code: kotlin.Int
      @JvmName("getCode")
      get() = _builder.getCode()
      @JvmName("setCode")
      set(value) {
        _builder.setCode(value)
      }
    fun clearCode() {
      _builder.clearCode()
    }

    var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    fun clearName() {
      _builder.clearName()
    }

    var message: kotlin.String
      @JvmName("getMessage")
      get() = _builder.getMessage()
      @JvmName("setMessage")
      set(value) {
        _builder.setMessage(value)
      }
    fun clearMessage() {
      _builder.clearMessage()
    }
  }
}
