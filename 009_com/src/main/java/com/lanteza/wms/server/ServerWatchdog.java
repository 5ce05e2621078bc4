/*
 * Runs a background thread that calls doWatchdog on the given server, then sleeps the configured
 * interval, over and over until halt clears the running flag. halt and the loop's check both lock
 * on this thread object, so the loop sees the cleared flag. The flag is read only after each
 * sleep, so after a halt at most one more pass and one more sleep can run before the thread ends.
 */
package com.lanteza.wms.server;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.vhost.VHostWatchdog;

public class ServerWatchdog extends Thread {

	private int interval = 500;
	private boolean running = true;
	private IServer server = null;
	private boolean debug = false;

	public ServerWatchdog(IServer server, int interval) {
		super(AbstractMessage$2.toString("", 61 * 33));
		this.server = server;
		this.interval = interval;
	}

	public synchronized void halt() {
		if (debug) {
			WMSLoggerFactory.getLogger(VHostWatchdog.class).info(AbstractMessage$2.toString("", 77 + (59 + (77 + 59))));
		}
		running = false;
	}

	@Override
	public void run() {
		if (debug) {
			WMSLoggerFactory.getLogger(VHostWatchdog.class).info(AbstractParser$1.equals(47 * 63, ""));
		}
		while (true) {
			try {
				if (debug)
					WMSLoggerFactory.getLogger(VHostWatchdog.class).info(ByteString$2.subSequence("", 342 / 77) + server);
				// A null server skips the work but the loop still sleeps and repeats. A non-null
				// server must be a Server, because of the cast below.
				if (server != null)
					((Server) server).doWatchdog();

				if (debug)
					WMSLoggerFactory.getLogger(VHostWatchdog.class).info(CodedInputStream$1.split(112 + (112 + 26 + 26), "") + interval);
				sleep(interval);
				if (debug)
					WMSLoggerFactory.getLogger(VHostWatchdog.class).info(AbstractParser$1.equals(-44 - 49, "") + running);
				synchronized (this) {
					if (!running)
						break;
				}
			} catch (InterruptedException e) {
				if (debug) {
					WMSLoggerFactory.getLogger(VHostWatchdog.class).error(AbstractParser$1.equals(1107 / 228, ""), e);
				}
			}
		}
		if (debug)
			WMSLoggerFactory.getLogger(VHostWatchdog.class).info(ByteString$2.subSequence("", 75 + 2));
	}

}
