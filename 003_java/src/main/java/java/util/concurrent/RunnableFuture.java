/*
 * Combines Runnable and Future into one type and adds no members of its own.
 */
package java.util.concurrent;

public interface RunnableFuture extends Runnable, Future {
}
