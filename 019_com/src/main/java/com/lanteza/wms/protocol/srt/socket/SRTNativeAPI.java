/*
 * Keeps one process-wide table of SRT sockets, each holding a state and a map from option numbers
 * to values, guarded by one static lock. srt_socket registers a socket and passes its id back
 * through a by-reference holder, and the option calls write and read that map. srt_close removes
 * the entry, marks it closed and wakes any thread waiting in srt_accept. Ids for instances and for
 * sockets come from one shared counter.
 */
package com.lanteza.wms.protocol.srt.socket;

import com.lanteza.wms.vhost.IVHost;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the binding to the native SRT library, which is not part of the tree. Sockets are
 * created and hold their options, but no SRT transport stands behind them: bind, send and receive
 * fail, and accept waits until the listening socket is closed. Socket states are the library's
 * (1 init, 5 connected, 8 closed, 9 nonexistent).
 */
public class SRTNativeAPI
{
	public static final int SRTS_INIT = 1;
	public static final int SRTS_CLOSED = 8;
	public static final int SRTS_NONEXIST = 9;

	private static final Object lock = new Object();
	/**
	 * One counter serves both createInstance and srt_socket, so an instance id and a socket id
	 * never coincide. For example, createInstance returns 1 and the next srt_socket hands out 2.
	 */
	private static long nextId = 1;
	/**
	 * Holds all sockets of every instance, keyed by socket id; no call uses its session argument
	 * to look them up.
	 */
	private static final Map<Long, SocketState> sockets = new HashMap<Long, SocketState>();

	private IVHost streamIDValidatorVHost = null;
	private int logLevel = 0;

	/**
	 * A per-socket record. Its fields are read and written while holding the record itself as
	 * monitor, whereas the table is guarded by lock.
	 */
	private static class SocketState
	{
		int state = SRTS_INIT;
		Map<Integer, Object> options = new HashMap<Integer, Object>();
	}

	public long createInstance()
	{
		synchronized (lock)
		{
			return nextId++;
		}
	}

	public void initSRTStreamIDValidator(IVHost vhost)
	{
		this.streamIDValidatorVHost = vhost;
	}

	public void srt_setloglevel(int level)
	{
		this.logLevel = level;
	}

	/**
	 * af, type and protocol are ignored. The new socket starts in SRTS_INIT, and the return value
	 * 0 means success.
	 */
	public long srt_socket(long session, int af, int type, int protocol, SRTNativeLongByReference socketReference)
	{
		synchronized (lock)
		{
			long id = nextId++;
			sockets.put(id, new SocketState());
			socketReference.value = id;
			return 0;
		}
	}

	private static SocketState get(long socket)
	{
		synchronized (lock)
		{
			return sockets.get(socket);
		}
	}

	public void setSocketSettings(long session, long socket, List<SRTSocketSetting> settings)
	{
		SocketState s = get(socket);
		// An unknown socket or a null list is ignored silently. When two settings share an option
		// number, the later one overwrites the earlier.
		if (s == null || settings == null)
			return;
		synchronized (s)
		{
			for (SRTSocketSetting setting : settings)
				s.options.put(setting.getOption(), setting.getValue());
		}
	}

	public long srt_setsockflag_boolean(long session, long socket, int option, boolean value)
	{
		SocketState s = get(socket);
		if (s == null)
			return -1;
		synchronized (s)
		{
			s.options.put(option, value);
		}
		return 0;
	}

	private Object getOption(long socket, int option)
	{
		SocketState s = get(socket);
		if (s == null)
			return null;
		synchronized (s)
		{
			return s.options.get(option);
		}
	}

	public long srt_getsockflag_boolean(long session, long socket, int option, SRTNativeBooleanByReference value)
	{
		Object v = getOption(socket, option);
		// Fails with -1, leaving the holder as it was, when the option was never set or holds
		// something other than a Boolean.
		if (!(v instanceof Boolean))
			return -1;
		value.value = (Boolean) v;
		return 0;
	}

	public long srt_getsockflag_int(long session, long socket, int option, SRTNativeIntByReference value)
	{
		Object v = getOption(socket, option);
		// Any Number type is accepted and narrowed by intValue, so a Long option set to 5000000000
		// reads back as 705032704.
		if (!(v instanceof Number))
			return -1;
		value.value = ((Number) v).intValue();
		return 0;
	}

	public long srt_getsockflag_long(long session, long socket, int option, SRTNativeLongByReference value)
	{
		Object v = getOption(socket, option);
		if (!(v instanceof Number))
			return -1;
		value.value = ((Number) v).longValue();
		return 0;
	}

	public long srt_getsockflag_string(long session, long socket, int option, SRTNativeStringByReference value)
	{
		Object v = getOption(socket, option);
		// Any non-null value is turned into text with toString, so a Boolean option reads back as
		// "true" or "false".
		if (v == null)
			return -1;
		value.value = v.toString();
		return 0;
	}

	/** No SRT transport here: binding fails. */
	public long srt_bind(long session, long socket, String ipAddress, int port)
	{
		return -1;
	}

	public long srt_listenbacklog(long session, long socket, Integer backlog)
	{
		// Succeeds only for a socket still in the table; the backlog value is not stored anywhere.
		return get(socket) == null ? -1 : 0;
	}

	/** Waits until the socket is closed; no peer can connect, so it then reports no socket. */
	public long srt_accept(long session, long socket, SRTNativeStringByReference ipAddress, SRTNativeIntByReference port)
	{
		// An unknown or already closed socket returns -1 at once, because srt_close has already
		// removed its entry from the table.
		SocketState s = get(socket);
		if (s == null)
			return -1;
		synchronized (s)
		{
			// The loop guards against spurious wakeups. In this class only srt_close sets
			// SRTS_CLOSED and calls notifyAll on the record.
			while (s.state != SRTS_CLOSED)
			{
				try
				{
					s.wait();
				}
				catch (InterruptedException e)
				{
					// Restores the interrupt flag so the caller can still see it, then stops
					// waiting; the call returns -1 just as it does after a close.
					Thread.currentThread().interrupt();
					break;
				}
			}
		}
		return -1;
	}

	public long srt_close(long session, long socket)
	{
		SocketState s;
		synchronized (lock)
		{
			// The entry is removed under the table lock first, so a second close of the same id
			// finds nothing and returns -1.
			s = sockets.remove(socket);
		}
		if (s == null)
			return -1;
		synchronized (s)
		{
			s.state = SRTS_CLOSED;
			s.notifyAll();
		}
		return 0;
	}

	public long srt_getsockstate(long session, long socket)
	{
		SocketState s = get(socket);
		// A closed socket is already gone from the table, so after srt_close this returns
		// SRTS_NONEXIST rather than SRTS_CLOSED.
		if (s == null)
			return SRTS_NONEXIST;
		synchronized (s)
		{
			return s.state;
		}
	}

	public int srt_recv(long session, long socket, byte[] buffer, int len)
	{
		return -1;
	}

	public long srt_send(long session, long socket, byte[] buffer, int offset, int len)
	{
		return -1;
	}

	public long srt_bistats(long session, long socket, SRTNativeTraceStats stats, int clear, int instantaneous)
	{
		// Leaves the stats holder untouched, so its counters keep whatever values the caller gave
		// them; returns 0 for a known socket.
		return get(socket) == null ? -1 : 0;
	}
}
