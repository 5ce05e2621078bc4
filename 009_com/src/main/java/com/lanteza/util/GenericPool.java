/*
 * A bounded object pool. The factory creates items until the active count reaches maxSize, and
 * released items wait in an idle queue where they are reused before any new item is made. A thread
 * that finds nothing available blocks on lock until release puts an item back and notifies one
 * waiter. All fields are read and changed only while holding lock, and every acquired item is
 * expected to be passed back to release.
 */
package com.lanteza.util;

import java.util.LinkedList;
import java.util.Queue;

public class GenericPool<T>
{
	private Object lock = new Object();
	private IGenericPoolFactory<T> factory = null;
	/**
	 * The one-argument constructor keeps this default of 1, so only one item can be active at a
	 * time.
	 */
	private int maxSize = 1;
	private Queue<T> waiting = new LinkedList<T>();
	private Queue<T> active = new LinkedList<T>();
	/**
	 * Counts threads currently parked in lock.wait; it is exposed through getSuspenedCount.
	 */
	private int suspendedCount = 0;
	
	public GenericPool(IGenericPoolFactory<T> factory, int maxSize)
	{
		this.factory = factory;
		this.maxSize = maxSize;
	}

	public GenericPool(IGenericPoolFactory<T> factory)
	{
		this.factory = factory;
	}
	
	/**
	 * Delegates to acquire(true), so it blocks with no time limit.
	 */
	public T acquire() throws InterruptedException
	{
		try
		{
			return acquire(true);
		}
		catch(GenericPool$ArrayOutOfBoundsException e) {}
		return null;
	}
	
	/**
	 * The timeout is in milliseconds. After each wake the elapsed time is subtracted: with 500 and
	 * a wake after 200, 300 remains. Once the timeout is 0 or below, a pass that still finds no
	 * item returns null.
	 */
	public T acquire(long timeout) throws InterruptedException
	{
		T item = null;
		synchronized(lock)
		{
			while(true)
			{	
				item = waiting.poll();
				if (item != null)
					break;
				
				// Only active items count against maxSize here; waiting is already empty at this
				// point because poll returned null.
				if (active.size() < maxSize)
					item = factory.createInstance();
					
				if (item != null || timeout <= 0)
					break;
				
				suspendedCount++;
				long waitStart = System.currentTimeMillis();
				lock.wait(timeout);
				timeout -= System.currentTimeMillis() - waitStart;
				suspendedCount--;
			}
		
			if (item != null)
				active.add(item);
		}
		return item;
	}
	
	/**
	 * When waitwhendone is false this call never blocks and returns null if no item is free.
	 */
	public T acquire(boolean waitwhendone) throws InterruptedException
	{
		T item = null;
		synchronized(lock)
		{
			while(true)
			{	
				item = waiting.poll();
				if (item != null)
					break;
				
				if (active.size() < maxSize)
					item = factory.createInstance();
					
				if (item != null || !waitwhendone)
					break;
				
				suspendedCount++;
				lock.wait();
				suspendedCount--;
			}

			if (item != null)
				active.add(item);
			
		}
		return item;
	}

	public void release(T object)
	{
		synchronized(lock)
		{
			// size is taken before the removal and includes the item being released. With maxSize
			// 2, one active plus one waiting gives 2, so the item is pooled; after setMaxSize(1)
			// the same case gives 2 > 1, so the item is destroyed instead.
			int size = active.size()+waiting.size();
			active.remove(object);
			if (size <= maxSize)
			{
				waiting.add(object);
				lock.notify();
			}
			else
				factory.destroyInstance(object);
		}
	}
	
	public int getActiveCount()
	{
		synchronized(lock)
		{
			return active.size();
		}
	}
	
	public int getWaitingCount()
	{
		synchronized(lock)
		{
			return waiting.size();
		}
	}

	public int getSuspenedCount()
	{
		synchronized(lock)
		{
			return suspendedCount;
		}
	}
	
	public int size()
	{
		synchronized(lock)
		{
			return waiting.size() + active.size();
		}
	}
	
	public int getMaxSize()
	{
		synchronized(lock)
		{
			return maxSize;
		}
	}
	
	public void setMaxSize(int maxSize)
	{
		synchronized(lock)
		{
			this.maxSize = maxSize;
		}
	}
	
}
