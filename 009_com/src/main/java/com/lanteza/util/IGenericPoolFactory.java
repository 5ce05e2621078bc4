package com.lanteza.util;

/** Makes and ends the items of a GenericPool. */
public interface IGenericPoolFactory<T>
{
	public T createInstance();

	public void destroyInstance(T object);
}
