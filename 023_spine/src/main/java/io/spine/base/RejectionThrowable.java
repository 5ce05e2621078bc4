package io.spine.base;

/**
 * The throwable form of a rejection: a command handler throws it when the command cannot be
 * carried out for a business reason.
 */
public abstract class RejectionThrowable extends Exception {

    private static final long serialVersionUID = 0L;
}
