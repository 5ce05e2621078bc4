/*
 * Wraps an IIOTarget as a Runnable that calls executeIORequest while the state is 2, then sets the
 * state back to 0 and wakes one thread waiting on this object.
 */
package com.lanteza.io;

public class IORequest implements Runnable, IIORequest {

	private IIOTarget target = null;
	private int state = 0;

	public IORequest(IIOTarget target) {
		this.target = target;
	}

	public void run() {
		if (target != null) {
			setState(2);
			// The empty catch means the reset and notify still happen when the target throws.
			try {
				target.executeIORequest();
			} catch (Exception e) {

			}
			synchronized (this) {
				setState(0);
				this.notify();
			}
		}
	}

	public IIOTarget getTarget() {
		return target;
	}

	public void setTarget(IIOTarget target) {
		this.target = target;
	}

	public synchronized int getState() {
		return state;
	}

	public synchronized void setState(int state) {
		this.state = state;
	}

}
