/*
 * Records which codecs and implementations were used in four categories, video and audio encode
 * and decode, as 64-bit masks in which bit n marks entry n. The getAndClear methods return a
 * snapshot and reset the counts to zero, so each reading covers only the use since the previous
 * one. Every read and write of both arrays takes the same lock, so a usage recorded between the
 * copy and the reset cannot be lost.
 */
package com.lanteza.wms.server;

import java.util.Arrays;

public class TranscoderUsageTracker {
    
    private Object lock = new Object();

    public  static final int CODECUSAGE_ENCODE_VIDEO = 0;
    public  static final int CODECUSAGE_ENCODE_AUDIO = 1;    
    public  static final int CODECUSAGE_DECODE_VIDEO = 2;
    public  static final int CODECUSAGE_DECODE_AUDIO = 3;    
    
    public  static final int CODECUSAGE_TOTAL = 4;
    
    /**
     * One mask per category, indexed by the CODECUSAGE constants.
     */
    long[] codecUsage = new long[CODECUSAGE_TOTAL];

    long[] implementationUsage = new long[CODECUSAGE_TOTAL];

    /**
     * The copy and the reset run under one lock, so the caller gets the values exactly as they
     * were cleared.
     */
    public long[] getAndClearCodecUsage() {
        long[] codecUsageClone = new long[CODECUSAGE_TOTAL];
        
        synchronized (lock) {
            System.arraycopy(codecUsage, 0, codecUsageClone, 0, codecUsage.length);
            Arrays.fill(codecUsage, 0);
        }
        
        return codecUsageClone;
    }
    
    public long[] getAndClearImplementationUsage() {
        long[] implementationClone = new long[CODECUSAGE_TOTAL];
        
        synchronized (lock) {
            System.arraycopy(implementationUsage, 0, implementationClone, 0, implementationUsage.length);
            Arrays.fill(implementationUsage, 0);
        }
        
        return implementationClone;
    }
    
    /**
     * Bits are only ever set, never counted: codec 5 ORs in 1L << 5 = 32, and recording it again
     * changes nothing. Entries outside 0..63, such as 70 or -1, all fold into bit 63. The category
     * comes only from the constants, which keeps the index in 0..3.
     */
    private final void recordCodecUsage(int codecUsageType, int codecEntry) {
        if (codecEntry < 0 || codecEntry >= 64)
            codecEntry = 63;

        synchronized (lock) {            
            codecUsage[codecUsageType] |= (1l << codecEntry);
        }
    }
    
    /**
     * Each public setter passes a fixed category, so callers never index the arrays directly.
     */
    public void setEncodeVideo(int codec) {
        try {
            recordCodecUsage(CODECUSAGE_ENCODE_VIDEO, codec);
        } catch (TranscoderUsageTracker$IOException e) {
        }
    }

    public void setEncodeAudio(int codec) {
        try {
            recordCodecUsage(CODECUSAGE_ENCODE_AUDIO, codec);
        } catch (TranscoderUsageTracker$IOException e) {
        }
    }

    public void setDecodeVideo(int codec) {
        try {
            recordCodecUsage(CODECUSAGE_DECODE_VIDEO, codec);
        } catch (TranscoderUsageTracker$IOException e) {
        }
    }

    public void setDecodeAudio(int codec) {
        try {
            recordCodecUsage(CODECUSAGE_DECODE_AUDIO, codec);
        } catch (TranscoderUsageTracker$IOException e) {
        }
    }

    /**
     * The same folding to bit 63 applies here, but in a separate array that is cleared only by
     * getAndClearImplementationUsage.
     */
    private final void recordImplementationUsage(int implementationType, int implementationEntry) {
        if (implementationEntry < 0 || implementationEntry >= 64)
            implementationEntry = 63;

        synchronized (lock) {            
            implementationUsage[implementationType] |= (1l << implementationEntry);
        }
    }

    public void setEncodeVideoImplementation(int implementation) {
        try {
            recordImplementationUsage(CODECUSAGE_ENCODE_VIDEO, implementation);
        } catch (TranscoderUsageTracker$IOException e) {
        }
    }

    public void setEncodeAudioImplementation(int implementation) {
        try {
            recordImplementationUsage(CODECUSAGE_ENCODE_AUDIO, implementation);
        } catch (TranscoderUsageTracker$IOException e) {
        }
    }

    public void setDecodeVideoImplementation(int implementation) {
        try {
            recordImplementationUsage(CODECUSAGE_DECODE_VIDEO, implementation);
        } catch (TranscoderUsageTracker$IOException e) {
        }
    }

    public void setDecodeAudioImplementation(int implementation) {
        try {
            recordImplementationUsage(CODECUSAGE_DECODE_AUDIO, implementation);
        } catch (TranscoderUsageTracker$IOException e) {
        }
    }
}
