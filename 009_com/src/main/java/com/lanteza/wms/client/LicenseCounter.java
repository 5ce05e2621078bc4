/*
 * Keeps running tallies for one licence type and passes each change to listeners. acceptConnection
 * and rejectConnection first grab the LicenseHolder, so a holder is counted once however often
 * they are called. disconnect releases the holder and lowers the current count only if it had been
 * accepted. The tallies change under the object's own lock, while the listener list has a lock of
 * its own and is copied first. Listeners therefore run outside both locks.
 */
package com.lanteza.wms.client;

import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.module.ModuleConnect;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Counts the licensed uses of one licence type, as ConnectionCounter counts connections: a validator
 * decides, listeners hear of each accept, reject and end, and the caller's key bytes are checked
 * against the licence connection key.
 */
public class LicenseCounter
{
	private final int licenseType;
	/**
	 * current rises on each accept and falls only when an accepted holder is released; total
	 * counts accepts plus rejects.
	 */
	private long current = 0;
	private long total = 0;
	private long totalAccepted = 0;
	private long totalRejected = 0;
	private final List<ILicenseNotify> licenseListeners = new ArrayList<ILicenseNotify>();
	/**
	 * Written under the object lock by setLicenseValidator, but read without it in
	 * validateNewConnection.
	 */
	private ILicenseValidator licenseValidator = null;

	public LicenseCounter(int licenseType)
	{
		this.licenseType = licenseType;
	}

	public int getLicenseType()
	{
		return licenseType;
	}

	public synchronized long getCurrent()
	{
		return current;
	}

	public void addLicenseListener(ILicenseNotify listener)
	{
		synchronized (licenseListeners)
		{
			licenseListeners.add(listener);
		}
	}

	public synchronized void setLicenseValidator(ILicenseValidator licenseValidator)
	{
		this.licenseValidator = licenseValidator;
	}

	/**
	 * With no validator set, every use passes; the validator's answer does not change any tally by
	 * itself.
	 */
	public boolean validateNewConnection(LicenseHolder licenseHolder, byte[] licenseCounts)
	{
		return licenseValidator == null ? true : licenseValidator.validateLicense(this, licenseHolder, licenseCounts);
	}

	public void acceptConnection(LicenseHolder licenseHolder, byte[] licenseCounts)
	{
		// grabConnection returns false for a holder already taken, so a repeat accept or reject
		// changes no tally and calls no listener.
		if (licenseHolder.grabConnection(true))
			incrementAccept(licenseHolder, new Date(), System.currentTimeMillis(), licenseCounts);
	}

	public void rejectConnection(LicenseHolder licenseHolder, int reason, byte[] licenseCounts)
	{
		if (licenseHolder.grabConnection(false))
			incrementReject(licenseHolder, reason, new Date(), System.currentTimeMillis(), licenseCounts);
	}

	public void disconnect(LicenseHolder licenseHolder, byte[] licenseCounts)
	{
		// The key is checked before the release, so on a mismatch the process exits with the
		// holder still grabbed.
		verifyKey(licenseCounts);
		boolean[] ret = licenseHolder.releaseConnection();
		// ret[0] says whether the holder was grabbed and ret[1] whether it was accepted. A holder
		// never grabbed, or already released, records nothing.
		if (ret[0])
			recordDisconnect(licenseHolder, ret[1], new Date(), System.currentTimeMillis());
	}

	public void incrementAccept(LicenseHolder licenseHolder, Date date, long timestamp, byte[] licenseCounts)
	{
		verifyKey(licenseCounts);
		synchronized (this)
		{
			current++;
			total++;
			totalAccepted++;
		}
		// Listeners run on a snapshot after the lock is let go, so a listener added during a
		// callback is not called in this round.
		for (ILicenseNotify listener : listeners())
			listener.onAcceptLicense(this, licenseHolder, date, timestamp);
	}

	public void incrementReject(LicenseHolder licenseHolder, int reason, Date date, long timestamp, byte[] licenseCounts)
	{
		verifyKey(licenseCounts);
		synchronized (this)
		{
			total++;
			totalRejected++;
		}
		for (ILicenseNotify listener : listeners())
			listener.onRejectLicense(this, licenseHolder, reason, date, timestamp);
	}

	/**
	 * Unlike disconnect, this leaves the holder's grabbed state alone and takes wasAccepted from
	 * the caller.
	 */
	public void decrement(LicenseHolder licenseHolder, boolean wasAccepted, Date date, long timestamp, byte[] licenseCounts)
	{
		verifyKey(licenseCounts);
		recordDisconnect(licenseHolder, wasAccepted, date, timestamp);
	}

	private void recordDisconnect(LicenseHolder licenseHolder, boolean wasAccepted, Date date, long timestamp)
	{
		synchronized (this)
		{
			// A reject never raised current, so only an accepted holder lowers it. For example,
			// accept A, reject B, then release both: current ends at 0, total at 2 and
			// totalAccepted at 1.
			if (wasAccepted)
				current--;
		}
		// The value handed to onDisconnect in its isLast position is wasAccepted.
		for (ILicenseNotify listener : listeners())
			listener.onDisconnect(this, licenseHolder, wasAccepted, date, timestamp);
	}

	private List<ILicenseNotify> listeners()
	{
		synchronized (licenseListeners)
		{
			// A copy taken under the list lock, so callers can iterate it while other threads add
			// listeners.
			return new ArrayList<ILicenseNotify>(licenseListeners);
		}
	}

	/** The key bytes must match the licence connection key; a mismatch ends the process, as in ConnectionCounter. */
	private void verifyKey(byte[] licenseCounts)
	{
		// Bytes are compared index by index up to the key's length. A null or shorter array fails
		// at its first missing index, and extra trailing bytes are ignored.
		for (int i = 0; i < ModuleConnect.lc.length; i++)
		{
			if (licenseCounts == null || i >= licenseCounts.length || licenseCounts[i] != ModuleConnect.lc[i])
			{
				WMSLoggerFactory.getLogger(null).error("LicenseCounter: key mismatch at " + i);
				System.exit(1);
			}
		}
	}
}
