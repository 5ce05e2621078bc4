/*
 * Gives each of the nine wrapper message types, from DoubleValue to BytesValue, two entry points.
 * A companion invoke builds a new message from a builder block. A copy extension passes an
 * existing message's internal form, with a block, to copyInternal. Every pair repeats the same
 * pattern, so a change to one usually belongs in all nine.
 */
package com.google.protobuf.kotlin

/**
 * Lets callers write DoubleValue { ... }. The apply call compiles only because DoubleValueInternal
 * is a DoubleValue.Builder. The final cast throws ClassCastException if the built object is not
 * also a DoubleValue.
 */
public operator fun DoubleValue.Companion.invoke(
    body: DoubleValue.Builder.() -> Unit
): DoubleValue = DoubleValueInternal().apply(body) as DoubleValue

/**
 * With no argument, the default empty block is passed, so copyInternal receives no field changes
 * from the caller.
 */
public fun DoubleValue.copy(body: DoubleValue.Builder.() -> Unit = {}): DoubleValue {
    return asInternal().copyInternal(body) as DoubleValue
}

public operator fun FloatValue.Companion.invoke(
    body: FloatValue.Builder.() -> Unit
): FloatValue = FloatValueInternal().apply(body) as FloatValue

public fun FloatValue.copy(body: FloatValue.Builder.() -> Unit = {}): FloatValue {
    return asInternal().copyInternal(body) as FloatValue
}

public operator fun Int64Value.Companion.invoke(
    body: Int64Value.Builder.() -> Unit
): Int64Value = Int64ValueInternal().apply(body) as Int64Value

public fun Int64Value.copy(body: Int64Value.Builder.() -> Unit = {}): Int64Value {
    return asInternal().copyInternal(body) as Int64Value
}

public operator fun UInt64Value.Companion.invoke(
    body: UInt64Value.Builder.() -> Unit
): UInt64Value = UInt64ValueInternal().apply(body) as UInt64Value

public fun UInt64Value.copy(body: UInt64Value.Builder.() -> Unit = {}): UInt64Value {
    return asInternal().copyInternal(body) as UInt64Value
}

public operator fun Int32Value.Companion.invoke(
    body: Int32Value.Builder.() -> Unit
): Int32Value = Int32ValueInternal().apply(body) as Int32Value

public fun Int32Value.copy(body: Int32Value.Builder.() -> Unit = {}): Int32Value {
    return asInternal().copyInternal(body) as Int32Value
}

public operator fun UInt32Value.Companion.invoke(
    body: UInt32Value.Builder.() -> Unit
): UInt32Value = UInt32ValueInternal().apply(body) as UInt32Value

public fun UInt32Value.copy(body: UInt32Value.Builder.() -> Unit = {}): UInt32Value {
    return asInternal().copyInternal(body) as UInt32Value
}

public operator fun BoolValue.Companion.invoke(
    body: BoolValue.Builder.() -> Unit
): BoolValue = BoolValueInternal().apply(body) as BoolValue

public fun BoolValue.copy(body: BoolValue.Builder.() -> Unit = {}): BoolValue {
    return asInternal().copyInternal(body) as BoolValue
}

public operator fun StringValue.Companion.invoke(
    body: StringValue.Builder.() -> Unit
): StringValue = StringValueInternal().apply(body) as StringValue

public fun StringValue.copy(body: StringValue.Builder.() -> Unit = {}): StringValue {
    return asInternal().copyInternal(body) as StringValue
}

/**
 * Same shape as DoubleValue above, but the block's receiver is BytesValue.Builder, so only that
 * builder's members are in scope.
 */
public operator fun BytesValue.Companion.invoke(
    body: BytesValue.Builder.() -> Unit
): BytesValue = BytesValueInternal().apply(body) as BytesValue

public fun BytesValue.copy(body: BytesValue.Builder.() -> Unit = {}): BytesValue {
    return asInternal().copyInternal(body) as BytesValue
}
