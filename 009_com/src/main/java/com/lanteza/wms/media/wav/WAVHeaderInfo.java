package com.lanteza.wms.media.wav;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;

public class WAVHeaderInfo
{
	protected String riffType = "";
	protected String subId = "";
	protected long subChunkSize = 0;
	protected int compressionCode = 0;
	protected int channelCount = 0;
	protected long sampleRate = 0;
	protected long byteRate = 0;
	protected int blockAlign = 0;
	protected int bitsPerSample = 0;
	protected long dataStartPos = 0;
	
	@Override
	public String toString()
	{
		StringBuffer str = new StringBuffer();
		
		str.append(AbstractMessage$2.toString("", 46 + (92 + (92 + 46))));
		str.append(CodedInputStream$1.split(-47 + 122, "")+riffType+AbstractMessage$2.toString("", -61 - 25));
		str.append(CodedInputStream$1.split(-9 - 53, "")+subId+CodedInputStream$1.split(107 + (61 + (107 + 61)), ""));
		str.append(AbstractMessage$2.toString("", 115 + (60 + 115 + 60))+subChunkSize+ByteString$2.subSequence("", 99 + 83));
		str.append(AbstractMessage$2.toString("", 1551 / 245)+compressionCode+AbstractMessage$2.toString("", 25 - 24));
		str.append(CodedInputStream$1.split(80 - 23, "")+channelCount+AbstractMessage$2.toString("", 42 + (44 + (42 + 44))));
		str.append(AbstractMessageLite$1.startsWith("", 11 * 49, 118)+sampleRate+AbstractMessageLite$1.startsWith("", 1 - 16, 1));
		str.append(CodedInputStream$1.split(-4 - 47, "")+byteRate+AbstractParser$1.equals(66 + (66 + 10) + 10, ""));
		str.append(CodedInputStream$1.split(122 + 62 + 62 + 122, "")+blockAlign+AbstractMessage$2.toString("", 82 + (52 + 82) + 52));
		str.append(CodedInputStream$1.split(27 + 39, "")+bitsPerSample+ByteString$2.subSequence("", 71 + 54 + 71 + 54));
		str.append("");
		
		return str.toString();
	}

	/**
	 * @return the subId
	 */
	public String getSubId()
	{
		return subId;
	}

	/**
	 * @param subId the subId to set
	 */
	public void setSubId(String subId)
	{
		this.subId = subId;
	}

	/**
	 * @return the subChunkSize
	 */
	public long getSubChunkSize()
	{
		return subChunkSize;
	}

	/**
	 * @param subChunkSize the subChunkSize to set
	 */
	public void setSubChunkSize(long subChunkSize)
	{
		this.subChunkSize = subChunkSize;
	}

	/**
	 * @return the channelCount
	 */
	public int getChannelCount()
	{
		return channelCount;
	}

	/**
	 * @param channelCount the channelCount to set
	 */
	public void setChannelCount(int channelCount)
	{
		this.channelCount = channelCount;
	}

	/**
	 * @return the sampleRate
	 */
	public long getSampleRate()
	{
		return sampleRate;
	}

	/**
	 * @param sampleRate the sampleRate to set
	 */
	public void setSampleRate(long sampleRate)
	{
		this.sampleRate = sampleRate;
	}

	/**
	 * @return the byteRate
	 */
	public long getByteRate()
	{
		return byteRate;
	}

	/**
	 * @param byteRate the byteRate to set
	 */
	public void setByteRate(long byteRate)
	{
		this.byteRate = byteRate;
	}

	/**
	 * @return the blockAlign
	 */
	public int getBlockAlign()
	{
		return blockAlign;
	}

	/**
	 * @param blockAlign the blockAlign to set
	 */
	public void setBlockAlign(int blockAlign)
	{
		this.blockAlign = blockAlign;
	}

	/**
	 * @return the bitsPerSample
	 */
	public int getBitsPerSample()
	{
		return bitsPerSample;
	}

	/**
	 * @param bitsPerSample the bitsPerSample to set
	 */
	public void setBitsPerSample(int bitsPerSample)
	{
		this.bitsPerSample = bitsPerSample;
	}

	/**
	 * @return the riffType
	 */
	public String getRiffType()
	{
		return riffType;
	}

	/**
	 * @param riffType the riffType to set
	 */
	public void setRiffType(String riffType)
	{
		this.riffType = riffType;
	}

	/**
	 * @return the compressionCode
	 */
	public int getCompressionCode()
	{
		return compressionCode;
	}

	/**
	 * @param compressionCode the compressionCode to set
	 */
	public void setCompressionCode(int compressionCode)
	{
		this.compressionCode = compressionCode;
	}
	
}
