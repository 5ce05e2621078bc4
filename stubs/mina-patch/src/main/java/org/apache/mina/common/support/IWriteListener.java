/* Stand-in for the patched MINA 1.0 write listener: told when a write request is queued, written and complete.
   With served MINA the calls come from the server's write filter (see IoSession.addWriteListener). */
package org.apache.mina.common.support;

import org.apache.mina.common.IoFilter;

public interface IWriteListener
{
	public void onQueWriteRequest(IoFilter.WriteRequest writeRequest);

	public void onWriteWriteRequest(IoFilter.WriteRequest writeRequest, long size);

	public void onCompleteWriteRequest(IoFilter.WriteRequest writeRequest);
}
