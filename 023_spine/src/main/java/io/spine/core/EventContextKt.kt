/*
 * Builds protobuf EventContext messages from a Kotlin lambda block, using the same
 * builder-wrapping pattern as the Enrichment helpers. eventContext starts from an empty builder,
 * while copy starts from toBuilder() of an existing message. Both hand the builder to a Dsl
 * through _create, run the block, and return _build(). Each Dsl property is a getter and setter
 * pair over the builder accessor of the same name, with a clear function and, for fields that
 * track presence, a has function. The origin and originId oneofs appear only as case properties
 * plus clear functions, and each clear function drops whichever member is currently set.
 */
package io.spine.core

import com.google.protobuf.kotlin.ProtoDslMarker

public inline fun eventContext(block: EventContextKt.Dsl.() -> Unit): EventContext =
    EventContextKt.Dsl._create(EventContext.newBuilder()).apply { block() }._build()

public object EventContextKt {
    @ProtoDslMarker
    public class Dsl
    private constructor(
        private val _builder: EventContext.Builder
    ) {
        public companion object {
            @PublishedApi
            internal 
            fun _create(builder: EventContext.Builder): Dsl = Dsl(builder)
        }

        // Called once, after the block has run; the returned message reflects every setter and
        // clear the block applied to the builder.
        @kotlin.PublishedApi
        internal fun _build(): EventContext = _builder.build()

        // An unset timestamp reads as the default Timestamp rather than null, so hasTimestamp() is
        // the only way to tell whether one was given.
        public var timestamp: com.google.protobuf.Timestamp
            @JvmName("getTimestamp")
            get() = _builder.getTimestamp()
            @JvmName("setTimestamp")
            set(`value`) {
                _builder.setTimestamp(value)
            }
        public fun clearTimestamp() {
            _builder.clearTimestamp()
        }
        /**
         * @return Whether the timestamp property has been set.
         */
        public fun hasTimestamp(): kotlin.Boolean {
            return _builder.hasTimestamp()
        }

        // Marked @Deprecated, so Kotlin callers get a warning on use. Reads and writes still go to
        // the builder like any other field.
        @Deprecated(message = "Field commandContext is deprecated")
        public var commandContext: CommandContext
            @JvmName("getCommandContext")
            get() = _builder.getCommandContext()
            @JvmName("setCommandContext")
            set(`value`) {
                _builder.setCommandContext(value)
            }
        public fun clearCommandContext() {
            _builder.clearCommandContext()
        }
        /**
         * @return Whether the commandContext property has been set.
         */
        public fun hasCommandContext(): kotlin.Boolean {
            return _builder.hasCommandContext()
        }

        // This field has the same type as the message being built, so one context can nest
        // another. A value for it can be made with eventContext { } from this file.
        @Deprecated(message = "Field eventContext is deprecated")
        public var eventContext: EventContext
            @JvmName("getEventContext")
            get() = _builder.getEventContext()
            @JvmName("setEventContext")
            set(`value`) {
                _builder.setEventContext(value)
            }
        public fun clearEventContext() {
            _builder.clearEventContext()
        }
        /**
         * @return Whether the eventContext property has been set.
         */
        public fun hasEventContext(): kotlin.Boolean {
            return _builder.hasEventContext()
        }

        // A message-typed field that tracks presence: hasPastMessage() reports whether it was set,
        // and clearPastMessage() resets it.
        public var pastMessage: Origin
            @JvmName("getPastMessage")
            get() = _builder.getPastMessage()
            @JvmName("setPastMessage")
            set(`value`) {
                _builder.setPastMessage(value)
            }
        public fun clearPastMessage() {
            _builder.clearPastMessage()
        }
        /**
         * @return Whether the pastMessage property has been set.
         */
        public fun hasPastMessage(): kotlin.Boolean {
            return _builder.hasPastMessage()
        }

        // As with the other message fields, reading importContext when it is unset gives the
        // default ActorContext, not null.
        public var importContext: ActorContext
            @JvmName("getImportContext")
            get() = _builder.getImportContext()
            @JvmName("setImportContext")
            set(`value`) {
                _builder.setImportContext(value)
            }
        public fun clearImportContext() {
            _builder.clearImportContext()
        }
        /**
         * @return Whether the importContext property has been set.
         */
        public fun hasImportContext(): kotlin.Boolean {
            return _builder.hasImportContext()
        }

        @Deprecated(message = "Field commandId is deprecated")
        public var commandId: CommandId
            @JvmName("getCommandId")
            get() = _builder.getCommandId()
            @JvmName("setCommandId")
            set(`value`) {
                _builder.setCommandId(value)
            }
        public fun clearCommandId() {
            _builder.clearCommandId()
        }
        /**
         * @return Whether the commandId property has been set.
         */
        public fun hasCommandId(): kotlin.Boolean {
            return _builder.hasCommandId()
        }

        @Deprecated(message = "Field eventId is deprecated")
        public var eventId: EventId
            @JvmName("getEventId")
            get() = _builder.getEventId()
            @JvmName("setEventId")
            set(`value`) {
                _builder.setEventId(value)
            }
        public fun clearEventId() {
            _builder.clearEventId()
        }
        /**
         * @return Whether the eventId property has been set.
         */
        public fun hasEventId(): kotlin.Boolean {
            return _builder.hasEventId()
        }

        @Deprecated(message = "Field rootCommandId is deprecated")
        public var rootCommandId: CommandId
            @JvmName("getRootCommandId")
            get() = _builder.getRootCommandId()
            @JvmName("setRootCommandId")
            set(`value`) {
                _builder.setRootCommandId(value)
            }
        public fun clearRootCommandId() {
            _builder.clearRootCommandId()
        }
        /**
         * @return Whether the rootCommandId property has been set.
         */
        public fun hasRootCommandId(): kotlin.Boolean {
            return _builder.hasRootCommandId()
        }

        // The setter takes an already packed protobuf Any, so the producer identifier can be any
        // message type. Packing and unpacking are left to the caller.
        public var producerId: com.google.protobuf.Any
            @JvmName("getProducerId")
            get() = _builder.getProducerId()
            @JvmName("setProducerId")
            set(`value`) {
                _builder.setProducerId(value)
            }
        public fun clearProducerId() {
            _builder.clearProducerId()
        }
        /**
         * @return Whether the producerId property has been set.
         */
        public fun hasProducerId(): kotlin.Boolean {
            return _builder.hasProducerId()
        }

        // The Version is stored as given; to change a single part of a version that is already
        // set, read it, copy it and set the result.
        public var version: Version
            @JvmName("getVersion")
            get() = _builder.getVersion()
            @JvmName("setVersion")
            set(`value`) {
                _builder.setVersion(value)
            }
        public fun clearVersion() {
            _builder.clearVersion()
        }
        /**
         * @return Whether the version property has been set.
         */
        public fun hasVersion(): kotlin.Boolean {
            return _builder.hasVersion()
        }

        // A value can be built with enrichment { } or derived with Enrichment.copy from the
        // Enrichment helpers; either way the whole message replaces what the builder held.
        public var enrichment: Enrichment
            @JvmName("getEnrichment")
            get() = _builder.getEnrichment()
            @JvmName("setEnrichment")
            set(`value`) {
                _builder.setEnrichment(value)
            }
        public fun clearEnrichment() {
            _builder.clearEnrichment()
        }
        /**
         * @return Whether the enrichment property has been set.
         */
        public fun hasEnrichment(): kotlin.Boolean {
            return _builder.hasEnrichment()
        }

        // There is no has function here, so presence is not tracked, and a false read back cannot
        // be told apart from a field that was never set.
        public var external: kotlin.Boolean
            @JvmName("getExternal")
            get() = _builder.getExternal()
            @JvmName("setExternal")
            set(`value`) {
                _builder.setExternal(value)
            }
        // Resets external to its default, false; afterwards the builder looks the same as if the
        // field had never been touched.
        public fun clearExternal() {
            _builder.clearExternal()
        }

        // A message-typed field that tracks presence, like the others; check hasRejection() before
        // treating the returned RejectionEventContext as meaningful.
        public var rejection: RejectionEventContext
            @JvmName("getRejection")
            get() = _builder.getRejection()
            @JvmName("setRejection")
            set(`value`) {
                _builder.setRejection(value)
            }
        public fun clearRejection() {
            _builder.clearRejection()
        }
        /**
         * @return Whether the rejection property has been set.
         */
        public fun hasRejection(): kotlin.Boolean {
            return _builder.hasRejection()
        }

        public 
        // Reports which member of the origin oneof is set right now. Because the value is read
        // from the builder on each access, a setter called earlier in the same block is already
        // reflected.
        val originCase: EventContext.OriginCase
            @JvmName("getOriginCase")
            get() = _builder.getOriginCase()
        public fun clearOrigin() {
            _builder.clearOrigin()
        }

        public 
        // Works like originCase, but for the separate originId oneof. Each oneof can hold one
        // member of its own at a time, independently of the other.
        val originIdCase: EventContext.OriginIdCase
            @JvmName("getOriginIdCase")
            get() = _builder.getOriginIdCase()
        public fun clearOriginId() {
            _builder.clearOriginId()
        }
    }
}

/**
 * Copies every field of this context into a builder, applies the block, and returns a new message;
 * this context itself is left unchanged.
 */
public inline fun EventContext.copy(block: EventContextKt.Dsl.() -> Unit): EventContext =
    EventContextKt.Dsl._create(this.toBuilder()).apply { block() }._build()
