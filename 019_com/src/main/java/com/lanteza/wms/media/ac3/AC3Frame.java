/*
 * Holds the fields read from an AC-3 or E-AC-3 frame header, plus a custom purpose ID, as a
 * mutable record. Callers fill it through public fields or setters. isKeyFrame and
 * getNumberOfChannelsMask then derive values from those fields. The defaults describe a
 * two-channel, six-block, 1536-sample frame.
 */
package com.lanteza.wms.media.ac3;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;

public class AC3Frame
{


	// SyncInfo
	public int	sampleRate					= 0;
	public int frameType					= 0;
	public int frameSizeIndex				= 0;
	public int frameSize					= 0;		
	public int channels						= 2;
	public int channelLayout				= 5;
	public int samplesPerFrame             = 1536;  	
	
	// BSI
	public int	bsid						= 0;
	public int bsmod						= 0;
	public int acmod						= 0;
	public int cmixlev						= 0;
	public int surmixlev					= 0;
	public int dsurmod						= 0;
	public int lfeon						= 0;
	public boolean	eac3					= false;
	public int substreamid					= 0;
	public int srCode						= 0;
	public int srCode2						= 0;
	public int srShift						= 0;
	public int bitrate						= 0;
	public int numBlocks					= 6;
	/**
	 * Must agree with numBlocks, because isKeyFrame tests this code and not numBlocks.
	 */
	public int numblkscod					= 3; // eac3 (6 blocks)
	public int mixmdate						= 0;  // 0 == cmixlev and surmixlev unchanged
	public int mixdef						= 0;  // 0 == 1 mixing option
	public int convsync						= 0;
		

	// Custom
	public int audioPurposeCSTermID		= 0;
	
	
	@Override
	public String toString()
	{
		String out = "";
		
		// The label in the middle is chosen by eac3. Fixed labels sit between channels,
		// sampleRate, samplesPerFrame and frameSize.
		out += JSON.indexOf("", 306 / 80) + (eac3?JSON.indexOf("", 40 - -64):JSON.indexOf("", 59 * 47)) + JSON.indexOf("", 468 / 93) + channels + JSON.indexOf("", 784 / 170) + sampleRate + Base64.split(-45 - 16, "") + samplesPerFrame + JSON.indexOf("", 817 / 182) +frameSize + "";

		
		return out;
	}
	
	/**
	 * Plain AC-3 frames are always key frames. An E-AC-3 frame with numblkscod 3 is a key frame
	 * only when frameType and substreamid are both 0. Any other E-AC-3 frame needs a nonzero
	 * convsync: for example, eac3 with numblkscod 1 and convsync 0 gives false.
	 */
	public boolean isKeyFrame()
	{
		boolean isKey = true;
		
		if (eac3)
		{
			if (numblkscod == 3)
				isKey = frameType == 0 && substreamid == 0;
			else
				isKey = convsync != 0;
		}
		
		return isKey;
	}
	
	public int getSampleRate() 
	{
		return sampleRate;
	}

	public void setSampleRate(int sampleRate) 
	{
		this.sampleRate = sampleRate;
	}

	public int getFrameSize() 
	{
		return frameSize;
	}

	public void setFrameSize(int frameSize) 
	{
		this.frameSize = frameSize;
	}

	public int getChannels() 
	{
		return channels;
	}

	public void setChannels(int channels) 
	{
		this.channels = channels;
	}

	public int getSamplesPerFrame() 
	{
		return samplesPerFrame;
	}

	public void setSamplesPerFrame(int samplesPerFrame) 
	{
		this.samplesPerFrame = samplesPerFrame;
	}

	public int getAudioPurposeCSTermID() 
	{
		return audioPurposeCSTermID;
	}

	public void setAudioPurposeCSTermID(int audioPurposeCSTermID) 
	{
		this.audioPurposeCSTermID = audioPurposeCSTermID;
	}

	public boolean isEAC3()
    {
    	return eac3;
    }
	
	/**
	 * Maps channelLayout to a code from 0 to 4. Layout 2, and any unlisted layout, yields 0.
	 */
	public int getNumberOfChannelsMask()
	{
	    int numChs = 0;

	    switch(channelLayout)
	    {
	        case 0: numChs = 1; break;
	        case 2: numChs = 0; break;
	        case 5:
	        	// the Dolby Surround flag selects the alternate mask
	        	if (dsurmod != 0)
	        	{
	        		// The break inside the if keeps layout 5 from falling back to 2.
	        		numChs = 3;
	        		break;
	        	}
	        	numChs = 2;
	        	break;
	        case 7:
	        case 29:
	        case 31:
	        case 133:
	        case 135: numChs = 4; break;
	        default: break;
	    }
	    
	    return numChs;
	}
}
