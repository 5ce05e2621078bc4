/* Stand-in for the media server's backport read/write lock type (no served package holds it). */
package edu.emory.mathcs.backport.java.util.concurrent.locks;

public interface WMSReadWriteLock extends ReadWriteLock
{
}
