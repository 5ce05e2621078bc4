package io.spine.server;

/**
 * A bounded context, with which the handlers of its messages are registered.
 */
public class BoundedContext {
}
