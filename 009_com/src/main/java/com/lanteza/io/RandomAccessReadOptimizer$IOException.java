/* Marker exception named in catch clauses. */
package com.lanteza.io;

public class RandomAccessReadOptimizer$IOException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
