/*
 * Tests the `Any` extensions. `pack()` stores a message under a `type.spine.io/` URL. The message
 * comes back through `unpack` with a named type, or through `unpackGuessingType`, which finds the
 * class from that URL. A general `Message` target or a URL naming no known type ends in
 * `IllegalArgumentException`.
 */
package io.spine.protobuf

import com.google.protobuf.Any
import com.google.protobuf.EnumValue
import com.google.protobuf.Int32Value
import com.google.protobuf.Message
import io.spine.core.CommandId
import io.spine.core.commandId
import io.spine.core.version
import io.spine.server.delivery.InboxMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AnyExtensionsTest {

    @Test
    fun `packs and unpacks by the given type and by the packed type`() {
        val id = commandId { uuid = "c-1" }
        val packed = id.pack()

        assertEquals("type.spine.io/spine.core.CommandId", packed.typeUrl)
        assertEquals(id, packed.unpack<CommandId>())
        assertEquals(id, packed.unpackGuessingType())
        val v = version { number = 7 }
        assertEquals(v, v.pack().unpackGuessingType())
    }

    @Test
    fun `unpacks the well-known types that a violation holds as its field value`() {
        // `buildPartial()` skips the build-time check, so `validate()` reports the violations
        // instead. Each violation's `fieldValue` is an `Any`. The result is keyed by the first
        // field name of its path. The int field comes back as an `Int32Value`, and the unset enum
        // as an `EnumValue` named by its default constant.
        val values = InboxMessage.newBuilder().setVersion(-3).buildPartial().validate().get()
            .constraintViolationList.associate { it.fieldPath.getFieldName(0) to it.fieldValue.unpackGuessingType() }

        assertEquals(Int32Value.of(-3), values["version"])
        assertEquals(EnumValue.newBuilder().setName("IL_UNKNOWN").build(), values["label"])
    }

    @Test
    fun `refuses a general type and an unknown packed type`() {
        val packed = commandId { uuid = "c-1" }.pack()

        // `Message` is only an interface, so there is no concrete class to unpack into.
        assertThrows(IllegalArgumentException::class.java) { packed.unpack<Message>() }
        val unknown = Any.newBuilder().setTypeUrl("type.spine.io/no.such.Type").build()
        assertThrows(IllegalArgumentException::class.java) { unknown.unpackGuessingType() }
    }
}
