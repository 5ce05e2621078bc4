package io.spine.base;

import com.google.protobuf.Message;

/**
 * A message that tells a bounded context to do something.
 */
public interface CommandMessage extends Message {
}
