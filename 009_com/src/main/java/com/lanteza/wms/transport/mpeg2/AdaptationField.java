/*
 * Holds the decoded fields of one adaptation field as public values that a reader fills in
 * directly. The clock fields start at -1 until set, and the flags start false.
 */
package com.lanteza.wms.transport.mpeg2;

/** The adaptation field of a transport stream packet (ISO/IEC 13818-1 2.4.3.4). */
public class AdaptationField
{
	public boolean discontinuity = false;
	public boolean randomAccess = false;
	public boolean streamPriority = false;
	public boolean pcrFlag = false;
	public boolean opcrFlag = false;
	public boolean splicingPoint = false;
	public boolean privateDataFlag = false;
	public boolean extension = false;
	/**
	 * The 33-bit PCR base in 90 kHz units; pcrClock27 is the 9-bit extension, from 0 to 299.
	 */
	public long pcrClock90 = -1;
	public long pcrClock27 = -1;
	public long opcrClock90 = -1;
	public long opcrClock27 = -1;
	public int splicCountdown = 0;
	public int privateDataLength = 0;
	public byte[] privateData = null;
	public boolean ltwFlag = false;
	public boolean piecewiseRateFlag = false;
	public boolean seemlessSpliceFlag = false;
	public boolean ltwValidFlag = false;
	public int ltwOffset = 0;
	public int piecewiseRate = 0;
	public int spliceType = 0;
	public long dtsNextAU = 0;

	/** The PCR in 27 MHz units (base * 300 + extension), -1 when there is none. */
	public long getPCR()
	{
		// Base 1000 and extension 150 give 1000 * 300 + 150 = 300150 ticks of 27 MHz, about 11.1
		// ms; with pcrFlag false, the stored clocks are ignored.
		return this.pcrFlag ? this.pcrClock90 * 300L + this.pcrClock27 : -1;
	}

	@Override
	public String toString()
	{
		// Prints the PCR as base/extension, and only those optional parts whose flags are set.
		return "{AdaptationField: discontinuity:" + this.discontinuity + " randomAccess:" + this.randomAccess
			+ (this.pcrFlag ? " pcr:" + this.pcrClock90 + "/" + this.pcrClock27 : "")
			+ (this.splicingPoint ? " spliceCountdown:" + this.splicCountdown : "")
			+ (this.privateDataFlag ? " privateDataLength:" + this.privateDataLength : "") + "}";
	}
}
