/*
 * Turns a DVR chunk's atom tree into per-sample packets, raw byte arrays or header data, and can
 * strip small samples out of a chunk in place. Each reader parses the chunk bytes with
 * AtomBytesToTree, walks from the root atom to a container atom and then to a sample-info atom,
 * and reads the trun records there. It then slices the payload atom's data into consecutive
 * samples, in record order, using each record's size. Timing comes from the duration atom's start
 * time plus the segmentStart argument. Packet type and tag header come from the codec-info atom.
 */
package com.lanteza.wms.dvr;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.BufferUtils;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.media.model.IMediaCodecInfo;
import com.lanteza.wms.media.mp4.fragment.MP4FragmentWriter;
import com.lanteza.wms.parsers.atom.AtomBytesToTree;
import com.lanteza.wms.parsers.atom.AtomDetailParser;
import com.lanteza.wms.parsers.atom.AtomTreeToBytes;
import com.lanteza.wms.parsers.atom.IAtom;
import com.lanteza.wms.parsers.atom.TrunDataRecord;
import com.lanteza.wms.parsers.atom.UUIDCodecInfoData;
import com.lanteza.wms.parsers.atom.UUIDDurationData;
import com.lanteza.wms.parsers.atom.UUIDDvrHeaderData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DvrChunkToAMFPacketParser
{
	/**
	 * Returns the codec config packet, if there is one, followed by one packet per trun record,
	 * each with a tag header built from the codec info. If any atom along the path is missing, the
	 * list comes back empty.
	 */
	public static List<AMFPacket> createAMFPacketsFromAVChunk(DvrChunk dvrChunk, long segmentStart)
	{
		List<AMFPacket> packetList = new ArrayList<AMFPacket>();

		try
		{
			long smplDuration = 0L;

			byte[] chunkdata = dvrChunk.getBytes();

			if (chunkdata != null)
			{
				AtomBytesToTree atomParser = new AtomBytesToTree();
				if (atomParser != null)
				{
					IAtom moovAtom = atomParser.bytesToAtoms(chunkdata);
					if (moovAtom != null)
					{
						// Each lookup below depends on the one before it, so a chunk missing any
						// atom on the path produces no packets rather than an error.
						IAtom containerAtom = moovAtom.getAtom(AbstractParser$1.equals(-49 - 36, ""));

						if (containerAtom != null)
						{
							IAtom sampleInfoAtom = containerAtom.getAtom(CodedInputStream$1.split(871 / 199, ""));

							IAtom codecAtom = containerAtom.getAtom(AbstractMessage$2.toString("", -4 - -62), DvrChunkCreator.CODEC_INFO_GUID_BYTES);

							if (codecAtom != null)
							{
								UUIDCodecInfoData uuidCodecInfoData = AtomDetailParser.parseUUIDCodecAtom(codecAtom);

								// The type picks the tag header below and is also set on every
								// packet; 9 gets the video header, 8 the audio header.
								int type = uuidCodecInfoData.type;

								if (sampleInfoAtom != null)
								{
									IAtom durationAtom = sampleInfoAtom.getAtom(ByteString$2.subSequence("", -37 - 1), MP4FragmentWriter.DURATION_GUID_BYTES);

									if (durationAtom != null)
									{

										UUIDDurationData uuidDurationData = AtomDetailParser.parseUUIDDurationAtom(durationAtom);

										IAtom sdtpAtom = sampleInfoAtom.getAtom(AbstractMessageLite$1.startsWith("", 94 + 21, 108));

										if (sdtpAtom != null)
										{

											byte[] sdtpBytes = AtomDetailParser.parseSdtpAtom(sdtpAtom).data;

											IAtom trunAtom = sampleInfoAtom.getAtom(AbstractMessage$2.toString("", 46 + (102 + 46) + 102));

											if (trunAtom != null)
											{

												List<TrunDataRecord> records = AtomDetailParser.parseTrunAtom(trunAtom).records;

												// The start time is divided by 10000 before
												// segmentStart is added. For example, 50,000,000
												// with segmentStart 1000 gives 6000.
												long startTc = uuidDurationData.startTime;
												startTc /= 10000;
												startTc += segmentStart;
												long ts = 0;

												// The config packet shares the first sample's
												// absolute timecode and a relative timecode of 0. It
												// is skipped when the codec info carries no config
												// bytes.
												AMFPacket encodingCfgPkt = createCodecConfigPacket(uuidCodecInfoData);

												if (encodingCfgPkt != null)
												{
													encodingCfgPkt.setAbsTimecode(startTc);
													encodingCfgPkt.setTimecode(ts);
													packetList.add(encodingCfgPkt);
												}

												int numRecords = records.size();
												// The payload atom hangs off the root atom, not the
												// container atom, and holds all samples back to
												// back. Its layout must match the trun record sizes.
												IAtom payloadAtom = moovAtom.getAtom(AbstractParser$1.equals(1061 / 179, ""));
												if (payloadAtom != null)
												{
													byte[] payloadBytes = payloadAtom.getData();

													int payloadIdx = 0;

													for (int i = 0; i < numRecords; i++)
													{
														TrunDataRecord record = records.get(i);
														int size = record.size;

														byte[] data = null;
														int tagHdrOffset = 0;

														// The first header byte picks the frame type from
														// the sdtp byte for this sample index, so the sdtp
														// data needs at least one entry per trun record.
														if (type == 9)
														{
															tagHdrOffset = 5;
															data = new byte[tagHdrOffset + size];

															// frame type (key or inter) with codec 7, then NALU packet type and composition time
															data[0] = (byte) ((sdtpBytes[i] == 36) ? 0x17 : 0x27);
															// A second byte of 1 marks a normal frame; config
															// packets from createCodecConfigPacket use 0 here.
															data[1] = 1;
															// The record's composition offset, also divided by
															// 10000, fills bytes 2 to 4.
															BufferUtils.longToByteArray(record.ctts / 10000, data, 2, 3);
														}
														else if (type == 8)
														{

															// Codec 10 gets a two-byte header whose second byte
															// 1 marks ordinary data, versus 0 for config. Codec
															// 2 and all other audio codecs get a single header
															// byte.
															if (uuidCodecInfoData.codec == 10)
															{
																tagHdrOffset = 2;
																data = new byte[tagHdrOffset + size];

																data[0] = (byte) 0xAF;
																data[1] = 1;
															}
															else if (uuidCodecInfoData.codec == 2)
															{
																tagHdrOffset = 1;
																data = new byte[tagHdrOffset + size];

																data[0] = (byte) 0x2F;
															}
															else
															{
																// Other audio codecs
																tagHdrOffset = 1;
																data = new byte[tagHdrOffset + size];

																data[0] = 0;
															}
														}

														// The sample lands after the tag header; payloadIdx
														// is the sum of all earlier record sizes.
														System.arraycopy(payloadBytes, payloadIdx, data, tagHdrOffset, size);

														payloadIdx += size;

														AMFPacket amfPacket = new AMFPacket();
														amfPacket.setDataBuffer(data);
														amfPacket.setAbsTimecode(startTc);
														amfPacket.setTimecode(ts);
														amfPacket.setType(type);

														packetList.add(amfPacket);
														// Each packet's relative timecode is the previous
														// sample's duration, not a running total, while the
														// absolute timecode accumulates. With durations of
														// 400000 each, the packets get timecodes 0, 40, 40
														// and absolute times S, S+40, S+80.
														smplDuration = record.duration / 10000;
														ts = smplDuration;
														startTc = startTc + smplDuration;
													}
												}

											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		catch (IOException exception)
		{
			// On an IOException the caller gets null, not a partial list, so null and empty mean
			// different failures.
			packetList = null;
		}

		return packetList;

	}

	/**
	 * Same walk and timing as the AV variant, but with no sdtp atom, no config packet and no tag
	 * header. Each packet's buffer is exactly the sample bytes.
	 */
	public static List<AMFPacket> createAMFPacketsFromDataChunk(DvrChunk dvrChunk, long segmentStart)
	{
		List<AMFPacket> packetList = new ArrayList<AMFPacket>();

		byte[] chunkdata = dvrChunk.getBytes();

		if (chunkdata != null)
		{
			AtomBytesToTree atomParser = new AtomBytesToTree();
			if (atomParser != null)
			{
				IAtom moovAtom = atomParser.bytesToAtoms(chunkdata);
				if (moovAtom != null)
				{
					IAtom containerAtom = moovAtom.getAtom(ByteString$2.subSequence("", 62 + (86 + (62 + 86))));

					if (containerAtom != null)
					{
						IAtom sampleInfoAtom = containerAtom.getAtom(ByteString$2.subSequence("", 63 + (6 + (63 + 6))));

						IAtom codecAtom = containerAtom.getAtom(AbstractMessage$2.toString("", 29 * 57), DvrChunkCreator.CODEC_INFO_GUID_BYTES);

						if (codecAtom != null)
						{
							UUIDCodecInfoData uuidCodecInfoData = AtomDetailParser.parseUUIDCodecAtom(codecAtom);

							int type = uuidCodecInfoData.type;

							if (sampleInfoAtom != null)
							{
								IAtom durationAtom = sampleInfoAtom.getAtom(AbstractMessage$2.toString("", 27 + (124 + (27 + 124))), MP4FragmentWriter.DURATION_GUID_BYTES);

								if (durationAtom != null)
								{

									UUIDDurationData uuidDurationData = AtomDetailParser.parseUUIDDurationAtom(durationAtom);

									IAtom trunAtom = sampleInfoAtom.getAtom(AbstractMessageLite$1.startsWith("", 47 * 19, 118));

									if (trunAtom != null)
									{

										List<TrunDataRecord> records = AtomDetailParser.parseTrunAtom(trunAtom).records;

										long startTc = uuidDurationData.startTime;
										startTc /= 10000;
										startTc += segmentStart;
										long ts = 0;

										int numRecords = records.size();
										IAtom payloadAtom = moovAtom.getAtom(AbstractMessage$2.toString("", 46 - 16));
										if (payloadAtom != null)
										{
											byte[] payloadBytes = payloadAtom.getData();

											int payloadIdx = 0;

											for (int i = 0; i < numRecords; i++)
											{
												TrunDataRecord record = records.get(i);
												int size = record.size;

												byte[] data = null;

												data = new byte[size];

												System.arraycopy(payloadBytes, payloadIdx, data, 0, size);

												payloadIdx += size;

												AMFPacket amfPacket = new AMFPacket();
												amfPacket.setDataBuffer(data);
												amfPacket.setAbsTimecode(startTc);
												amfPacket.setTimecode(ts);
												amfPacket.setType(type);

												packetList.add(amfPacket);
												long smplDuration = record.duration / 10000;
												ts = smplDuration;
												startTc = startTc + smplDuration;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		return packetList;

	}

	/**
	 * Returns the sample bytes only, split by trun record sizes, with no timing and no need for
	 * codec or duration atoms. A missing atom yields an empty list.
	 */
	public static List<byte[]> rawPacketsFromDvrChunk(DvrChunk dvrChunk)
	{
		ArrayList<byte[]> packetList = new ArrayList<byte[]>();

		byte[] chunkdata = dvrChunk.getBytes();

		if (chunkdata != null)
		{
			AtomBytesToTree atomParser = new AtomBytesToTree();
			if (atomParser != null)
			{
				IAtom moovAtom = atomParser.bytesToAtoms(chunkdata);
				if (moovAtom != null)
				{
					IAtom containerAtom = moovAtom.getAtom(ByteString$2.subSequence("", 436 / 88));

					if (containerAtom != null)
					{
						IAtom sampleInfoAtom = containerAtom.getAtom(ByteString$2.subSequence("", 58 + (53 + (58 + 53))));

						if (sampleInfoAtom != null)
						{
							IAtom trunAtom = sampleInfoAtom.getAtom(AbstractMessage$2.toString("", 53 + 90));

							if (trunAtom != null)
							{

								List<TrunDataRecord> records = AtomDetailParser.parseTrunAtom(trunAtom).records;

								int numRecords = records.size();
								IAtom payloadAtom = moovAtom.getAtom(AbstractMessageLite$1.startsWith("", 20 + (118 + (20 + 118)), 8));

								if (payloadAtom != null)
								{
									byte[] payloadBytes = payloadAtom.getData();

									int payloadIdx = 0;

									for (int i = 0; i < numRecords; i++)
									{
										TrunDataRecord record = records.get(i);
										int size = record.size;

										byte[] data = null;

										data = new byte[size];

										System.arraycopy(payloadBytes, payloadIdx, data, 0, size);

										payloadIdx += size;

										packetList.add(data);

									}
								}

							}
						}
					}
				}
			}
		}

		return packetList;
	}
	
	/**
	 * Removes every sample smaller than 6 bytes from the payload, trun and sdtp atoms, then
	 * re-serializes the tree into the chunk. The chunk is left untouched when nothing qualifies or
	 * an IOException occurs.
	 */
	public static void stripCodecConfigPackets(DvrChunk dvrChunk)
	{
		try
		{
			byte[] chunkData = dvrChunk.getBytes();
			if (chunkData != null)
			{

				AtomBytesToTree atomParser = new AtomBytesToTree();
				if (atomParser != null)
				{
					IAtom moovAtom = atomParser.bytesToAtoms(chunkData);
					if (moovAtom != null)
					{

						IAtom containerAtom = moovAtom.getAtom(AbstractMessageLite$1.startsWith("", 25 + 125, 91));
						if (containerAtom != null)
						{

							IAtom sampleInfoAtom = containerAtom.getAtom(AbstractParser$1.equals(619 / 181, ""));
							if (sampleInfoAtom != null)
							{

								IAtom trunAtom = sampleInfoAtom.getAtom(AbstractMessageLite$1.startsWith("", 12 + (16 + (16 + 12)), 101));
								if (trunAtom != null)
								{

									// The raw trun bytes are kept, because surviving 12-byte
									// records are copied from them verbatim after an 8-byte
									// header.
									byte[] baidx = trunAtom.getData();
									List<TrunDataRecord> records = AtomDetailParser.parseTrunAtom(trunAtom).records;
									int recordCount = records.size();
									IAtom sdtpAtom = sampleInfoAtom.getAtom(AbstractMessageLite$1.startsWith("", 29 + (30 + 29) + 30, 5));
									if (sdtpAtom != null)
									{
										byte[] sdtpData = sdtpAtom.getData();
										int recordStripCount = 0;
										int sizeStripCount = 0;
										boolean hadStripCandidates = false;
										// samples under six bytes are treated as codec config packets and dropped
										for (int i = 0; i < recordCount; i++)
										{
											TrunDataRecord record = records.get(i);
											if (record.size < 6)
											{
												hadStripCandidates = true;
												sizeStripCount += record.size;
											}
											else
											{
												// Despite its name, recordStripCount counts the
												// samples that are kept; it sizes the new atoms.
												recordStripCount++;
											}
										}
										if (hadStripCandidates)
										{
											IAtom payloadAtom = moovAtom.getAtom(CodedInputStream$1.split(48 + (40 + 48 + 40), ""));
											byte[] payloadData = payloadAtom.getData();
											byte[] newPayloadData = new byte[payloadData.length - sizeStripCount];
											// For example, with three samples of 4, 1000 and 800
											// bytes: 4 bytes are dropped from the payload, the
											// trun data becomes 8 + 2*12 = 32 bytes and the sdtp
											// data becomes 4 + 2 = 6 bytes.
											byte[] newTrunData = new byte[8 + (recordStripCount * 12)];
											byte[] newSdtpData = new byte[4 + recordStripCount];
											int payloadIdx = 0;
											int payloadOffset = 0;
											int trunidx = 8;
											int trunoffset = 8;
											int sdtpidx = 4;
											int sdtpoffset = 4;
											// The first 4 trun bytes and the 4 sdtp header bytes
											// are carried over unchanged; trun bytes 4 to 7 become
											// the new record count.
											System.arraycopy(baidx, 0, newTrunData, 0, 4);
											BufferUtils.intToByteArray(recordStripCount, newTrunData, 4, 4);
											System.arraycopy(sdtpData, 0, newSdtpData, 0, 4);
											for (int i = 0; i < recordCount; i++)
											{
												TrunDataRecord record = records.get(i);
												int size = record.size;
												// Dropped samples only advance the source indices,
												// so trun and sdtp entries stay aligned with the
												// sample index.
												if (size < 6)
												{
													trunidx += 12;
													sdtpidx += 1;
												}
												else
												{
													System.arraycopy(payloadData, payloadOffset, newPayloadData, payloadIdx, size);
													payloadIdx += size;
													System.arraycopy(baidx, trunidx, newTrunData, trunoffset, 12);
													trunoffset += 12;
													trunidx += 12;
													System.arraycopy(sdtpData, sdtpidx, newSdtpData, sdtpoffset, 1);
													sdtpoffset += 1;
													sdtpidx += 1;
												}
												// The source payload offset advances for every
												// sample, kept or dropped, because the samples sit
												// back to back in the original payload.
												payloadOffset += size;

											}
											trunAtom.setData(newTrunData);
											sdtpAtom.setData(newSdtpData);
											payloadAtom.setData(newPayloadData);

											AtomTreeToBytes atomWriter = new AtomTreeToBytes();
											// The whole tree is written back, so the atom sizes
											// follow the shortened data and the chunk's byte array
											// is replaced.
											byte[] moovBytes = atomWriter.toBytes(moovAtom);

											dvrChunk.setBytes(moovBytes);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		catch (IOException exception)
		{
		}
	}

	/**
	 * Returns the parsed DVR header atom, or null when the chunk has no bytes or the header atom
	 * is not found by its GUID.
	 */
	public UUIDDvrHeaderData extractHeaderInfo(DvrChunk dvrChunk)
	{
		UUIDDvrHeaderData uuidDvrHeaderData = null;
		byte[] chunkdata = dvrChunk.getBytes();

		if (chunkdata != null)
		{
			AtomBytesToTree atomParser = new AtomBytesToTree();
			if (atomParser != null)
			{
				IAtom moovAtom = atomParser.bytesToAtoms(chunkdata);
				if (moovAtom != null)
				{
					IAtom headerContainerAtom = moovAtom.getAtom(AbstractParser$1.equals(1393 / 218, ""));

					if (headerContainerAtom != null)
					{
						IAtom headerAtom = headerContainerAtom.getAtom(ByteString$2.subSequence("", 90 + (3 + (90 + 3))), DvrChunkCreator.DVR_HEADER_INFO_GUID_BYTES);
						if (headerAtom != null)
						{
							uuidDvrHeaderData = AtomDetailParser.parseUUIDDvrHeader(headerAtom);
						}
					}
				}
			}
		}
		return uuidDvrHeaderData;
	}

	/**
	 * Builds a packet from the codec's config bytes with the same kind of tag header the sample
	 * packets use, but marked as config. Returns null when the info, its codec info or its config
	 * bytes are missing.
	 */
	private static AMFPacket createCodecConfigPacket(UUIDCodecInfoData uuidCodComponentInfoData)
	{
		AMFPacket encCfgPkt = null;

		if (uuidCodComponentInfoData != null)
		{

			IMediaCodecInfo codecInfo = uuidCodComponentInfoData.codecInfo;
			if (codecInfo != null)
			{
				byte[] bytes = codecInfo.getCodecConfig();
				if (bytes != null)
				{
					int length = bytes.length;
					encCfgPkt = new AMFPacket();
					encCfgPkt.setType(uuidCodComponentInfoData.type);

					byte[] data = null;

					int offset = 0;

					if (uuidCodComponentInfoData.type == 9)
					{

						data = new byte[5 + length]; // video tag header
						// The video header byte combines 0x10 with the codec id; codec 7 gives
						// 0x17.
						data[0] = (byte) ((byte) 0x10 | uuidCodComponentInfoData.codec);
						data[1] = 0; // config
						data[2] = 0; // comp ts
						data[3] = 0;
						data[4] = 0;

						offset += 5;
					}
					else if (uuidCodComponentInfoData.type == 8)
					{

						if (uuidCodComponentInfoData.codec == 10)
						{
							data = new byte[2 + length]; // audio codec, aac

							data[0] = (byte) 0xAF;
							data[1] = 0; // config

							offset += 2;

						}
						else if (uuidCodComponentInfoData.codec == 2)
						{

							data = new byte[1 + length]; // audio codec, mp3

							data[0] = 0x2F;

							offset += 1;

						}
						else
						{
							// Other audio codecs
							data = new byte[1 + length];

							data[0] = 0;

							offset += 1;
						}
					}

					// An empty config still yields a packet that holds only the tag header.
					if (length > 0)
						System.arraycopy(bytes, 0, data, offset, length); // config

					encCfgPkt.setDataBuffer(data);

				}
			}
		}

		return encCfgPkt;
	}

}
