/*
 * Holds one DVR media chunk: its payload bytes, its start in DVR, UTC and packet time, a duration,
 * a bitrate, optional audio and video codec info, and encryption data. serialize writes these
 * fields into a fixed binary layout and deserialize reads them back in the same order, so the two
 * must always change together. deepCopy, equals and hashCode cover the same fields. They include
 * bitrate, which the binary layout leaves out.
 */
package com.lanteza.wms.dvr;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.CollectionUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.media.model.MediaCodecInfoAudio;
import com.lanteza.wms.media.model.MediaCodecInfoVideo;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public class DvrChunk {

	private static final Class<DvrChunk> loggerClass = DvrChunk.class;

	private byte[] bytes = null;
	/**
	 * The start fields use -1 to mean not set.
	 */
	private long dvrStart = -1;
	private long utcStart = -1;
	private long packetStart = -1;
	private long packetStart90 = -1;
	private int duration = 0;
	private int bitrate = 0;
	private MediaCodecInfoVideo mediaInfoVideo = null;
	private MediaCodecInfoAudio mediaInfoAudio = null;
	/**
	 * Starts as an empty holder rather than null, so toString can call size() on a newly created
	 * chunk.
	 */
	private DvrEncryptionInfoHolder encryptionHolder = new DvrEncryptionInfoHolder();

	public long getDvrStart() {
		return dvrStart;
	}

	public void setDvrStart(long dvrStart) {
		this.dvrStart = dvrStart;
	}

	public long getUtcStart() {
		return utcStart;
	}

	public void setUtcStart(long utcStart) {
		this.utcStart = utcStart;
	}

	public int getDuration() {
		return duration;
	}
	
	public void setDuration(int duration) {
		this.duration = duration;
	}

	public long getPacketStart() {
		return packetStart;
	}

	public void setPacketStart(long packetStart) {
		this.packetStart = packetStart;
	}

	public long getPacketStart90() {
		return packetStart90;
	}

	public void setPacketStart90(long packetStart90) {
		this.packetStart90 = packetStart90;
	}
	
	public byte[] getBytes() {
		return bytes;
	}

	public void setBytes(byte[] bytes) {
		this.bytes = bytes;
	}

	public MediaCodecInfoVideo getMediaInfoVideo() {
		return mediaInfoVideo;
	}    
	
	public void setMediaInfoVideo(MediaCodecInfoVideo mediaInfoVideo) {
		this.mediaInfoVideo = mediaInfoVideo;
	}
	
	public MediaCodecInfoAudio getMediaInfoAudio() {
		return mediaInfoAudio;
	}    

	public void setMediaInfoAudio(MediaCodecInfoAudio mediaInfoAudio) {
		this.mediaInfoAudio = mediaInfoAudio;
	}

	public void setBitrate(int bitrate) {
		this.bitrate = bitrate;
	}
	
	public int getBitrate() {
		return bitrate;
	}   
	
	public void setEncrypts(DvrEncryptionInfoHolder encryptionHolder) {
		this.encryptionHolder = encryptionHolder;
	}
	
	public DvrEncryptionInfoHolder getEncryptionHolder() {
		return encryptionHolder;
	}

	/**
	 * The layout is a version byte of 1, then dvrStart (8 bytes), duration (4), and utcStart,
	 * packetStart and packetStart90 (8 each). Four blocks follow, each prefixed by a 4-byte
	 * length: audio info, video info, encryption data and payload. A missing block is written as
	 * length 0. For example, a chunk with no codec info, no encryption and a 100-byte payload
	 * takes 37 + 16 + 100 = 153 bytes.
	 */
	public void serialize(DataOutputStream output, boolean withEncryption) {
		try {
			byte[] mediaInfoAudioBytes = null;
			byte[] mediaInfoVideoBytes = null;
			byte[] encryptBytes = null;
			
			// The layout version byte; deserialize skips it without checking it.
			output.writeByte(1);
			output.writeLong(dvrStart);
			output.writeInt(duration);
			output.writeLong(utcStart);
			output.writeLong(packetStart);
			output.writeLong(packetStart90);
			
			if(mediaInfoAudio != null)
				mediaInfoAudioBytes = mediaInfoAudio.serialize();					
			
			if(mediaInfoAudioBytes != null) {
				output.writeInt(mediaInfoAudioBytes.length);
				output.write(mediaInfoAudioBytes);
			}	else
				output.writeInt(0);
			
			if(mediaInfoVideo != null)
				mediaInfoVideoBytes = mediaInfoVideo.serialize();					

			if(mediaInfoVideoBytes != null) {
				output.writeInt(mediaInfoVideoBytes.length);
				output.write(mediaInfoVideoBytes);
			}	else
				output.writeInt(0);

			// Encryption data is written only when requested. Otherwise, or when the holder yields
			// no bytes, its length is written as 0, so a reader still sees four blocks.
			if (withEncryption && encryptionHolder != null) {
				encryptBytes = encryptionHolder.serialize();
			}
			
			if(encryptBytes != null && encryptBytes.length > 0) {
				output.writeInt(encryptBytes.length);
				output.write(encryptBytes);
			}	else
				output.writeInt(0);

			
			if(bytes != null) {
				output.writeInt(bytes.length);
				output.write(bytes);
			}	else
				output.writeInt(0);
			
		}
		catch (Exception e) {
			// A write failure is logged and not rethrown, so the stream keeps whatever was written
			// before the failure.
			WMSLoggerFactory.getLogger(loggerClass).error(AbstractMessageLite$1.startsWith("", 27 + (16 + (27 + 16)), 37), e);
		}
	}

	/**
	 * Serializes into an in-memory buffer. Because the stream overload catches its own exceptions,
	 * a failed write still returns the partial bytes.
	 */
	public byte[] serialize(boolean withEncryption) {
		try {
			ByteArrayOutputStream byteArrayOutput = new ByteArrayOutputStream();
			DataOutputStream output = new DataOutputStream(byteArrayOutput);
			this.serialize(output, withEncryption);
			return byteArrayOutput.toByteArray();
		}
		catch (DvrChunk$ArrayOutOfBoundsException e) {
			return null;
		}
	}

	
	/**
	 * ByteBuffer.wrap shares the array instead of copying it, and reading starts at position 0.
	 */
	public void deserialize(byte[] bytes) {
		try {
			ByteBuffer bbInput = ByteBuffer.wrap(bytes);
			deserialize(bbInput);
		}
		catch (DvrChunk$ArrayOutOfBoundsException e) {
		}
	}
	
	/**
	 * Reads the fields in exactly the order serialize writes them and moves the buffer position
	 * past the chunk. A block length of 0 or less leaves the matching field as it was, so a reused
	 * object can keep old codec info, encryption data or payload. A failure, such as a buffer
	 * shorter than a length prefix claims, is logged with the buffer's capacity and position.
	 */
	public void deserialize(ByteBuffer destBuffer) {
		try {
			
			int mediaInfoAudioSize=0, mediaInfoVideoSize=0, encryptionSize=0, destSize=0;

			// Skips the version byte.
			destBuffer.get();
			dvrStart = destBuffer.getLong();
			duration = destBuffer.getInt();
			utcStart = destBuffer.getLong();
			packetStart = destBuffer.getLong();
			packetStart90 = destBuffer.getLong();
			
			mediaInfoAudioSize = destBuffer.getInt();
			if(mediaInfoAudioSize > 0) {
				byte[] mediaInfoBytes = new byte[mediaInfoAudioSize];
				destBuffer.get(mediaInfoBytes, 0, mediaInfoAudioSize);
				mediaInfoAudio = new MediaCodecInfoAudio();
				mediaInfoAudio.deserialize(mediaInfoBytes, 0, mediaInfoBytes.length);
			}
			
			mediaInfoVideoSize = destBuffer.getInt();
			if(mediaInfoVideoSize > 0) {
				byte[] mediaInfoBytes = new byte[mediaInfoVideoSize];
				destBuffer.get(mediaInfoBytes, 0, mediaInfoVideoSize);
				mediaInfoVideo = new MediaCodecInfoVideo();
				mediaInfoVideo.deserialize(mediaInfoBytes, 0, mediaInfoBytes.length);
			}		
			
			encryptionSize = destBuffer.getInt();
			if (encryptionSize > 0) {
				byte[] encryptBytes = new byte[encryptionSize];
				destBuffer.get(encryptBytes, 0, encryptionSize);
				// A new holder replaces the current one, so encryption entries are never merged
				// across reads.
				this.encryptionHolder = new DvrEncryptionInfoHolder();
				this.encryptionHolder.deserialize(encryptBytes);
			}

			destSize = destBuffer.getInt();
			if(destSize > 0) {
				byte[] bytes = new byte[destSize];
				destBuffer.get(bytes, 0, destSize);
				this.bytes = bytes;
			}
		}
		catch (Exception e) {
			WMSLoggerFactory.getLogger(loggerClass).error(AbstractMessage$2.toString("", 115 + 78) + destBuffer.capacity() + "" + destBuffer.position() + CodedInputStream$1.split(59 + (29 + (29 + 59)), ""), e);
		}
	}
	
	/**
	 * Copies every field from chunk. Codec info, encryption entries and payload get new objects,
	 * so later changes to the source do not show up here. Null fields in the source leave this
	 * chunk's values unchanged, and a null chunk does nothing.
	 */
	public void deepCopy(DvrChunk chunk) {
		if (chunk == null)
			return; 
		this.dvrStart = chunk.dvrStart;
		this.utcStart = chunk.utcStart;
		this.packetStart = chunk.packetStart;
		this.packetStart90 = chunk.packetStart90;
		this.duration = chunk.duration;
		this.bitrate = chunk.bitrate;
		if (chunk.mediaInfoVideo != null) {
			this.mediaInfoVideo = new MediaCodecInfoVideo();
			this.mediaInfoVideo.deepCopy(chunk.mediaInfoVideo);
		}
		if (chunk.mediaInfoAudio != null) {
			this.mediaInfoAudio = new MediaCodecInfoAudio();
			this.mediaInfoAudio.deepCopy(chunk.mediaInfoAudio);
		}
		DvrEncryptionInfoHolder encryptionHolderSource = chunk.getEncryptionHolder();
		if (encryptionHolderSource != null) {
			// The holder is replaced even when the source has no entries, which leaves this
			// chunk's holder empty.
			this.encryptionHolder = new DvrEncryptionInfoHolder(); 
			List<IDvrEncryptionInfo> encrypts = encryptionHolderSource.getEncrypts();
			if (!CollectionUtils.isEmpty(encrypts)) {
				for(IDvrEncryptionInfo info : encrypts) {
					try {
						this.encryptionHolder.addEncryption((IDvrEncryptionInfo) info.clone());
					} catch (CloneNotSupportedException e) {
						// entries that cannot be cloned are skipped
					}
				}
			}
		}
		if (chunk.bytes != null) {
			this.bytes = new byte[chunk.bytes.length];
			System.arraycopy(chunk.bytes, 0, this.bytes, 0, this.bytes.length);
		}
	}	


	/**
	 * Compares every field, including bitrate, and compares the payload by its contents.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null || obj instanceof DvrChunk == false) {
			return false;
		}
		DvrChunk chunk = (DvrChunk) obj;
		return this.dvrStart == chunk.dvrStart
				&& this.duration == chunk.duration
				&& this.packetStart == chunk.packetStart
				&& this.packetStart90 == chunk.packetStart90
				&& this.utcStart == chunk.utcStart
				&& this.bitrate == chunk.bitrate
				&& (mediaInfoAudio == null ? chunk.mediaInfoAudio == null : mediaInfoAudio.equals(chunk.mediaInfoAudio))
				&& (mediaInfoVideo == null ? chunk.mediaInfoVideo == null : mediaInfoVideo.equals(chunk.mediaInfoVideo))
				&& (encryptionHolder == null ? chunk.encryptionHolder == null : encryptionHolder.equals(chunk.encryptionHolder)	)
				&& Arrays.equals(bytes, chunk.bytes);
	}


	/**
	 * Uses the same fields as equals. Each long is cast to int, which keeps only its low 32 bits,
	 * so starts that differ only above bit 31 hash alike.
	 */
	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + (int) dvrStart;
		result = 31 * result + duration;
		result = 31 * result + (int) packetStart;
		result = 31 * result + (int) packetStart90;
		result = 31 * result + (int) utcStart;
		result = 31 * result + bitrate;
		result = 31 * result + (mediaInfoAudio == null ? 0 : mediaInfoAudio.hashCode());
		result = 31 * result + (mediaInfoVideo == null ? 0 : mediaInfoVideo.hashCode());
		result = 31 * result + (encryptionHolder == null ? 0 : encryptionHolder.hashCode());
		result = 31 * result + Arrays.hashCode(bytes);
		return result;
	}


	/**
	 * Reports the payload by its length and the encryption data by the holder's size().
	 */
	@Override
	public String toString() {
		return String.format(AbstractMessage$2.toString("", -22 - -33), 
				this.dvrStart, this.duration, this.packetStart, this.packetStart90, this.utcStart, this.bitrate, this.bytes == null ? 0 : this.bytes.length, 
						this.mediaInfoAudio, this.mediaInfoVideo, this.encryptionHolder.size());
	}	

}
