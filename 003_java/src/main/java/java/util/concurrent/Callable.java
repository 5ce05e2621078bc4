package java.util.concurrent;

/**
 * Raw, non-generic form: call returns Object, so callers must cast the result themselves.
 */
public interface Callable {

    /**
     * Computes a result, or throws an exception if unable to do so.
     * 
     * @return computed result
     * @throws Exception if unable to compute a result
     */
    Object call() throws Exception;
}
