package com.lanteza.wms;

import java.lang.reflect.Proxy;

/** Stand-ins of the server's interfaces for the tests. */
public class AnsweringProxy
{
	/** Answers each call with the first of the answers that fits its return type, else null; hashes by identity. */
	public static <T> T proxy(Class<T> type, Object... answers)
	{
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> {
			if (method.getName().equals("hashCode"))
				return System.identityHashCode(p);
			if (method.getName().equals("equals"))
				return p == args[0];
			for (Object answer : answers)
			{
				if (method.getReturnType().isInstance(answer))
					return answer;
			}
			return null;
		}));
	}
}
