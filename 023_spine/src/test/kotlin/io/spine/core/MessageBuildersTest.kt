/*
 * Exercises the Kotlin builders of core messages and the merge behavior of a parsed subscription
 * update. Building, copying and parsing must all agree on field values.
 */
package io.spine.core

import com.google.protobuf.Timestamp
import io.spine.client.SubscriptionUpdate
import io.spine.client.entityStateUpdate
import io.spine.client.entityUpdates
import io.spine.protobuf.pack
import org.junit.Assert.assertEquals
import org.junit.Test

class MessageBuildersTest {

    @Test
    fun `builds a command, copies it and reads it back from the wire`() {
        val cmd = command {
            id = commandId { uuid = "c-1" }
            message = Timestamp.newBuilder().setSeconds(42).build().pack()
            context = commandContext { targetVersion = 3 }
        }
        // copy changes only the copy; the original keeps id "c-1" and the two share the packed
        // message.
        val copied = cmd.copy { id = commandId { uuid = "c-2" } }

        assertEquals("c-1", cmd.id.uuid)
        assertEquals("c-2", copied.id.uuid)
        assertEquals(cmd.message, copied.message)
        assertEquals(3, copied.context.targetVersion)
        assertEquals(copied, Command.parseFrom(copied.toByteArray()))
        // The present outer class links its embedded descriptor against the written files.
        assertEquals("spine/core/command.proto", Command.getDescriptor().file.name)
    }

    @Test
    fun `merges the entity updates of a subscription update into a parsed one`() {
        val update = SubscriptionUpdate.newBuilder()
            .setEntityUpdates(entityUpdates { update += entityStateUpdate { noLongerMatching = true } })
            .buildPartial()
        // Merging appends repeated fields, so one update from the bytes plus one from the message
        // gives two entries; buildPartial skips any required-field check.
        val merged = SubscriptionUpdate.newBuilder().mergeFrom(update.toByteArray()).mergeFrom(update).buildPartial()

        assertEquals(2, merged.entityUpdates.updateCount)
    }
}
