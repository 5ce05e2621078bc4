/* Stand-in for the patched MINA 1.0 adapter that lets ExecutorFilter (backport Executor) run on a java.util.concurrent Executor. */
package org.apache.mina.filter.executor;

import edu.emory.mathcs.backport.java.util.concurrent.Executor;

public class ExecutorExecutor implements Executor
{
	private final java.util.concurrent.Executor executor;

	public ExecutorExecutor(java.util.concurrent.Executor executor)
	{
		this.executor = executor;
	}

	public void execute(Runnable command)
	{
		executor.execute(command);
	}
}
