package io.spine.base;

import com.google.protobuf.Message;

/**
 * A message that tells what happened in a bounded context.
 */
public interface EventMessage extends Message {
}
