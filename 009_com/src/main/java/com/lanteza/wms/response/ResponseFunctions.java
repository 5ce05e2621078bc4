package com.lanteza.wms.response;

import com.lanteza.util.IFasterByteArrayOutputStream;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** The messages waiting to go to one client, in order. */
public class ResponseFunctions
{
	private final List<ResponseFunction> functions = new ArrayList<ResponseFunction>();

	public synchronized void add(ResponseFunction function)
	{
		functions.add(function);
	}

	public synchronized void clear()
	{
		functions.clear();
	}

	public synchronized boolean isPending()
	{
		return !functions.isEmpty();
	}

	/** Writes the waiting messages (up to and including the first marked doBreak); returns the bytes written. */
	public int output(IFasterByteArrayOutputStream out, int chunkSize)
	{
		int total = 0;
		while (true)
		{
			ResponseFunction function;
			synchronized (this)
			{
				if (functions.isEmpty())
					break;
				function = functions.remove(0);
			}
			total += function.write((OutputStream)out, chunkSize);
			if (function.doBreak)
				break;
		}
		return total;
	}
}
