/*
 * An Executor that adds only a shutdown operation and no other lifecycle methods.
 */
package java.util.concurrent;

public interface ExecutorService extends Executor {

    void shutdown();

}
