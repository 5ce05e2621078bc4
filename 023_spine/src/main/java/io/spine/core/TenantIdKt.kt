/*
 * Wraps a TenantId builder in a Kotlin DSL that the caller's block fills between _create and
 * _build. Domain, email and value form the kind oneof read through kindCase, so assigning one
 * replaces any other, and clearKind empties all three.
 */
package io.spine.core

import com.google.protobuf.kotlin.ProtoDslMarker

public object TenantIdKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.core.TenantId.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.core.TenantId.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.core.TenantId = _builder.build()

    /**
     * Reading an unset domain yields the default InternetDomain instance rather than null, so use
     * hasDomain to tell the two apart.
     */
    public var domain: io.spine.net.InternetDomain
      @JvmName("getDomain")
      get() = _builder.getDomain()
      @JvmName("setDomain")
      set(value) {
        _builder.setDomain(value)
      }
    public fun clearDomain() {
      _builder.clearDomain()
    }
    /**
     * @return Whether the domain field is set.
     */
    public fun hasDomain(): kotlin.Boolean {
      return _builder.hasDomain()
    }

    public var email: io.spine.net.EmailAddress
      @JvmName("getEmail")
      get() = _builder.getEmail()
      @JvmName("setEmail")
      set(value) {
        _builder.setEmail(value)
      }
    public fun clearEmail() {
      _builder.clearEmail()
    }
    /**
     * @return Whether the email field is set.
     */
    public fun hasEmail(): kotlin.Boolean {
      return _builder.hasEmail()
    }

    /**
     * Because this string belongs to the kind oneof, it has a hasValue check, and assigning it
     * switches kindCase to the value case and drops any set domain or email.
     */
    public var value: kotlin.String
      @JvmName("getValue")
      get() = _builder.getValue()
      @JvmName("setValue")
      set(value) {
        _builder.setValue(value)
      }
    public fun clearValue() {
      _builder.clearValue()
    }
    /**
     * @return Whether the value field is set.
     */
    public fun hasValue(): kotlin.Boolean {
      return _builder.hasValue()
    }

    public val kindCase: io.spine.core.TenantId.KindCase
      @JvmName("getKindCase")
      get() = _builder.getKindCase()

    public fun clearKind() {
      _builder.clearKind()
    }
  }
}
