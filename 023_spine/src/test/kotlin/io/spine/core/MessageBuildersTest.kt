package io.spine.core

import com.google.protobuf.Timestamp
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
        val copied = cmd.copy { id = commandId { uuid = "c-2" } }

        assertEquals("c-1", cmd.id.uuid)
        assertEquals("c-2", copied.id.uuid)
        assertEquals(cmd.message, copied.message)
        assertEquals(3, copied.context.targetVersion)
        assertEquals(copied, Command.parseFrom(copied.toByteArray()))
        // The present outer class links its embedded descriptor against the written files.
        assertEquals("spine/core/command.proto", Command.getDescriptor().file.name)
    }
}
