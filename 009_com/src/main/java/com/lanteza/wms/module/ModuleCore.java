/*
 * Handles client stream commands that arrive as AMF parameter lists, one public method per
 * command, with arguments starting at index 3 and getSrc() on the request giving the stream id the
 * command came in on. Most handlers find streams in the application instance's MediaStreamMap by
 * client and id, change them while holding the stream's monitor, and reply through sendResult or
 * by queueing ResponseFunction status objects on the client. Stream names pass through alias
 * resolution, extension decoding and query splitting. play and play2 parse arguments differently
 * but both dispatch on a reset code to private switch, stop and play helpers that check play
 * access first.
 */
package com.lanteza.wms.module;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.FLVUtils;
import com.lanteza.wms.amf.AMFData;
import com.lanteza.wms.amf.AMFDataArray;
import com.lanteza.wms.amf.AMFDataItem;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFDataMixedArray;
import com.lanteza.wms.amf.AMFDataObj;
import com.lanteza.wms.application.ApplicationInstance;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.media.model.MediaCodecInfoAudio;
import com.lanteza.wms.media.model.MediaCodecInfoVideo;
import com.lanteza.wms.medialist.MediaList;
import com.lanteza.wms.medialist.MediaListRendition;
import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.response.ResponseFunction;
import com.lanteza.wms.response.ResponseFunctions;
import com.lanteza.wms.server.ReleaseInfo;
import com.lanteza.wms.stream.IMediaReader;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamPlay;
import com.lanteza.wms.stream.MediaReaderFactory;
import com.lanteza.wms.stream.MediaStream;
import com.lanteza.wms.stream.MediaStreamBase;
import com.lanteza.wms.stream.MediaStreamDisconnected;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.util.MediaListUtils;
import com.lanteza.wms.util.ModuleUtils;
import com.lanteza.wms.vhost.StreamItem;

import java.util.Locale;

/**
 * Helpers called unqualified here, such as getAppInstance, sendResult, getParamString,
 * getParamBoolean and getLogger, come from ModuleBase or its ancestors, since nothing else in this
 * class defines or imports them. Every handler except getStreamBitrate is static.
 */
public class ModuleCore extends ModuleBase {
	/**
	 * Allocates the next stream index for this client, fetches or creates the stream under that id
	 * by passing true, and returns the id to the caller. setLastStreamId and sendResult run even
	 * when the stream came back null; only the log line depends on the stream existing.
	 */
	public static void createStream(IClient client, RequestFunction function,
			AMFDataList params) {
		// A ModuleCore$ArrayOutOfBoundsException thrown anywhere in the block is caught and
		// dropped, so in that case no reply is sent.
		try {
			MediaStreamMap streams = getAppInstance(client).getStreams();
			// The index comes from the shared map for this client; the reply and getLastStreamId
			// both report this number.
			int streamId = streams.getNextStreamIndex(client);
			IMediaStream stream = streams.getStream(client, streamId, true);
			// The info log is written only for an existing stream on a connected client, with
			// status 200 and the client's stream type and the new id in the message.
			if (stream != null && client.isConnected()) {
				WMSLoggerFactory.getLogger(ModuleCore.class).info(null, stream,
						AbstractMessage$2.toString("", 41 * 43),
						CodedInputStream$1.split(56 + (29 + 56) + 29, ""),
						200,
						AbstractMessageLite$1.startsWith("", 35 + 54, 20)
								+ client.getStreamType() + AbstractParser$1.equals(53 + (54 + (53 + 54)), "") + streamId);
			}
			((Client) client).setLastStreamId(streamId);
			// params are passed along so the reply can be matched to the request that asked for
			// it.
			sendResult(client, params, streamId);
		} catch (ModuleCore$ArrayOutOfBoundsException ex) {
		}
	}

	/**
	 * Rebuilds the stream with an id chosen by the caller instead of one allocated by the map. The
	 * id comes from param 3; if a stream already has that id it is closed and removed, then a
	 * fresh one is obtained with the create flag set. For example a param 3 of 5.0 closes and
	 * removes stream 5, then creates a new stream 5 and records 5 as the last stream id.
	 */
	public static void initStream(IClient client, RequestFunction function,
			AMFDataList params) {
		MediaStreamMap streams = getAppInstance(client).getStreams();
		int streamId = 0;
		// Index 3 is read only when the list holds at least four entries, so a short list leaves
		// the id at 0.
		if (params.size() >= 4) {
			AMFData streamIdData = params.get(3);
			// Type 0 values are held as Double; intValue truncates, so 3.7 becomes stream id 3.
			if (streamIdData.getType() == 0)
				streamId = ((Double) streamIdData.getValue()).intValue();
		}
		// A missing, zero or negative id makes the whole handler do nothing.
		if (streamId > 0) {
			IMediaStream stream = streams.getStream(client, streamId);
			// The old stream is closed on the client before it is removed from the map, so the
			// client's open stream bookkeeping is cleared while the map still holds the entry.
			if (stream != null) {
				((Client) client).closeOpenStream(stream);
				streams.removeStream(client, streamId);
			}
			// Unlike createStream, the last stream id is recorded only when a stream was actually
			// obtained.
			stream = streams.getStream(client, streamId, true);
			if (stream != null) {
				if (client.isConnected())
					WMSLoggerFactory.getLogger(ModuleCore.class).info(null,
							stream, AbstractParser$1.equals(37 * 21, ""),
							AbstractParser$1.equals(58 - 54, ""),
							200,
							AbstractMessage$2.toString("", 42 - -39)
									+ client.getStreamType() + AbstractParser$1.equals(13 - 3, "")
									+ streamId);
				((Client) client).setLastStreamId(streamId);
			}
		}
	}

	/**
	 * Releases a stream name so it can be published again. The name from param 3 is decoded the
	 * same way as in publish; if a stream with that name is active and has an owning client, that
	 * client, which need not be the caller, closes it. Otherwise the name is cleared from the map
	 * directly. With fewer than four params nothing happens.
	 */
	public static void releaseStream(IClient client, RequestFunction function,
			AMFDataList params) {
		String streamName = ByteString$2.subSequence("", 61 - 47);

		if (params.size() >= 4) {
			streamName = getParamString(params, 3);

			MediaStreamMap streams = getAppInstance(client).getStreams();

			String streamNameQueryStr = "";
			// BASE_STREAM_EXT is the extension assumed when the name carries none;
			// decodeStreamExtension returns the name and the extension as a two element array.
			String streamNameExt = MediaStream.BASE_STREAM_EXT;

			if (streamName != null) {
				String[] streamNameParts = ModuleUtils.decodeStreamExtension(streamName, streamNameExt);
				streamName = streamNameParts[0];
				streamNameExt = streamNameParts[1];

				// When the name contains the marker string the query split below is skipped and
				// the name is kept whole.
				boolean markerFound = false;
				if (streamName.indexOf(AbstractParser$1.equals(19 + (24 + (19 + 24)), "")) >= 0)
					markerFound = true;

				// If not skipped, the text after queryPos becomes the query string and the text
				// before it the bare name used for the lookup.
				int queryPos = streamName.indexOf("");
				if (!markerFound) {
					if (queryPos >= 0) {
						streamNameQueryStr = streamName.substring(queryPos + 1);
						streamName = streamName.substring(0, queryPos);
					}
				}
			}

			boolean closeOpenStream = true;
			// The lookup is by name only, not by client, so a stream published by another client
			// is found too.
			IMediaStream activeStream = streams.getStream(streamName);
			if (activeStream != null) {
				IClient activeStreamClient = activeStream.getClient();
				if (activeStreamClient != null) {
					// A failure while closing is logged with the stream name and not rethrown;
					// closeOpenStream is still set to false afterwards, so the name is not cleared
					// in that case either.
					try {
						((Client) activeStreamClient).closeOpenStream(activeStream);
					} catch (Exception e) {
						getLogger().error(
								AbstractParser$1.equals(33 + (86 + 33) + 86, "") + streamName
										+ AbstractMessageLite$1.startsWith("", 33 + (83 + 33) + 83, 87), e);
					}
					closeOpenStream = false;
				}
			}

			// Reached with true when no active stream, or one with no owning client, was found;
			// the map's name entry is cleared instead.
			if (closeOpenStream)
				streams.clearStreamName(streamName);
		}
	}

	/**
	 * Replies with the id stored by createStream or initStream for this client.
	 */
	public static void getLastStreamId(IClient client,
			RequestFunction function, AMFDataList params) {
		try {
			sendResult(client, params, ((Client) client).getLastStreamId());
		} catch (ModuleCore$ArrayOutOfBoundsException ex) {
		}
	}

	/**
	 * Parses the id from param 3 exactly as initStream does and, for a positive id, closes that
	 * stream on the client and then removes it from the map. A missing or non-numeric param 3
	 * leaves the id at 0 and nothing is done.
	 */
	public static void deleteStream(IClient client, RequestFunction function,
			AMFDataList params) {
		try {
			MediaStreamMap streams = getAppInstance(client).getStreams();
			int streamId = 0;
			if (params.size() >= 4) {
				AMFData streamIdData = params.get(3);
				if (streamIdData.getType() == 0)
					streamId = ((Double) streamIdData.getValue()).intValue();
			}
			if (streamId > 0) {
				IMediaStream stream = streams.getStream(client, streamId);
				((Client) client).closeOpenStream(stream);
				streams.removeStream(client, streamId);
			}
		} catch (ModuleCore$ArrayOutOfBoundsException ex) {
		}
	}

	/**
	 * Starts publishing on the stream the command arrived on. Param 3 gives the name, and two
	 * reserved names, compared case-insensitively, turn the command into an unpublish of the
	 * stream at src. Param 4 optionally selects record or append mode. While holding the stream's
	 * lock, the handler checks publish access, queues a status reply, and on success sets up the
	 * stream, registers it with the client and starts it. A denied publish only queues the status
	 * reply and logs a 401.
	 */
	public static void publish(IClient client, RequestFunction function,
			AMFDataList params) {
		ResponseFunctions responses = client.getRespFunctions();
		MediaStreamMap streams = getAppInstance(client).getStreams();
		double clientId = client.getClientId();
		String streamName = null;
		String streamNameQueryStr = "";
		// Default extension used when the requested name has none.
		String streamNameExt = MediaStream.BASE_STREAM_EXT;

		// src is the stream id the publish command was sent on; the stream is looked up by it, not
		// by name.
		int src = function.getSrc();
		if (params.size() >= 4) {
			AMFData streamData = params.get(3);
			// Only a type 2 value, cast to String, is taken as a name; anything else leaves
			// streamName null and leads to the unpublish branch at the bottom.
			if (streamData.getType() == 2) {
				streamName = (String) streamData.getValue();
				if (streamName != null) {
					streamName = streamName.trim();
					// Matching either reserved name, ignoring case, clears the name, so the
					// request closes the stream instead of publishing.
					if (streamName.equalsIgnoreCase(AbstractParser$1.equals(66 + 37, ""))
							|| streamName.equalsIgnoreCase(AbstractMessage$2.toString("", 101 + (59 + (101 + 59)))))
						streamName = null;
				}
			}
		}

		if (streamName != null) {
			String[] streamNameParts = ModuleUtils.decodeStreamExtension(streamName,
					streamNameExt);
			// Decoded name and extension go into temporaries and are applied to the stream only
			// after access is granted.
			String streamNameTmp = streamNameParts[0];
			String streamNameExtDecoded = streamNameParts[1];

			boolean markerFound = false;
			if (streamNameTmp.indexOf(AbstractMessageLite$1.startsWith("", 38 - -13, 61)) >= 0)
				markerFound = true;

			int queryPos = streamNameTmp.indexOf("");
			if (!markerFound) {
				if (queryPos >= 0) {
					streamNameQueryStr = streamNameTmp.substring(queryPos + 1);
					streamNameTmp = streamNameTmp.substring(0, queryPos);
				}
			}

			IMediaStream stream = streams.getStream(client, src);
			boolean doRecord = false;
			// Append mode defaults to the stream's current setting and to false when no stream
			// exists at src.
			boolean doAppend = stream == null ? false : stream.isAppend();

			// Param 4 is optional; when it is a string it is split on a separator and only its
			// first part is compared.
			if (params.size() >= 5) {
				AMFData substreamData = params.get(4);
				if (substreamData.getType() == 2) {
					String[] substreamNameParts = ((String) substreamData.getValue())
							.split(AbstractMessageLite$1.startsWith("", 30 + 70, 70));
					if (substreamNameParts.length > 0) {
						String substreamNameType = substreamNameParts[0];
						// Either of two mode words turns recording on and a third turns append on;
						// the comparisons ignore case, and a word matching none leaves both flags
						// as they were.
						if (substreamNameType.compareToIgnoreCase(AbstractMessage$2.toString("", 92 + (27 + (92 + 27)))) == 0
								|| substreamNameType.compareToIgnoreCase(AbstractMessage$2.toString("", -64 - -30)) == 0)
							doRecord = true;
						if (substreamNameType.compareToIgnoreCase(CodedInputStream$1.split(125 + 74, "")) == 0)
							doAppend = true;
					}
				}
			}

			// With no stream at src nothing is sent or changed.
			if (stream != null) {
				// Locking the stream serialises this with play, seek, pause and the other handlers
				// that lock the same object.
				synchronized (stream) {
					// index 1 of the access flags allows publishing
					boolean[] permissions = stream.getAccess(client, streamNameTmp);

					// The status reply is built against the stream's client and response object
					// but queued on the calling client's response list.
					ResponseFunction response = new ResponseFunction(stream.getClient(), stream
							.getRespAMFDataObj());
					// The reply carries a transaction id of 0.0, and setSrc tags it with the
					// stream id so it goes out on the same stream.
					response.createDefaultMessage(ByteString$2.subSequence("", 640 / 103), 0.0D);
					response.setSrc(src);

					if (permissions[1]) {
						// The success status object holds four entries: two fixed values, a text
						// that includes the stream name, and the client id.
						AMFDataObj publishItemObj = new AMFDataObj();
						publishItemObj.put(ByteString$2.subSequence("", 66 + (56 + (66 + 56))),
								new AMFDataItem(AbstractMessageLite$1.startsWith("", 59 + 115, 10)));
						publishItemObj.put(ByteString$2.subSequence("", 68 + (20 + (68 + 20))),
								new AMFDataItem(AbstractMessageLite$1.startsWith("", 404 / 70, 41)));
						publishItemObj.put(ByteString$2.subSequence("", 61 + (61 + 28 + 28)),
								new AMFDataItem(AbstractMessageLite$1.startsWith("", 7 + (54 + 7 + 54), 48)
										+ streamNameTmp + ""));
						publishItemObj.put(AbstractMessage$2.toString("", 88 + 23 + 23 + 88),
								new AMFDataItem(clientId));
						response.addBody(publishItemObj);
						// An empty byte payload with doBreak set is queued before the status
						// reply, so it is sent ahead of the status message.
						byte streamIdSet[] = new byte[0];
						ResponseFunction streamIdFunc = new ResponseFunction(
								client);
						streamIdFunc.addBytes(streamIdSet);
						streamIdFunc.doBreak = true;
						responses.add(streamIdFunc);

						// Marks the stream so that a publish stop event is logged later; the
						// denied path never sets this.
						stream.setSendPublishStopLogEvent(true);
					} else {
						AMFDataObj publishItemObj = new AMFDataObj();
						publishItemObj.put(ByteString$2.subSequence("", 6 + (15 + (6 + 15))),
								new AMFDataItem(CodedInputStream$1.split(31 * 53, "")));
						publishItemObj.put(CodedInputStream$1.split(55 * 7, ""),
								new AMFDataItem(AbstractMessageLite$1.startsWith("", 242 / 50, 33)));
						publishItemObj.put(AbstractParser$1.equals(87 + 17, ""),
								new AMFDataItem(AbstractParser$1.equals(85 - 66, "") + streamNameTmp + ""));
						publishItemObj.put(AbstractMessageLite$1.startsWith("", 255 / 77, 88),
								new AMFDataItem(clientId));
						response.addBody(publishItemObj);
					}

					// The status reply, success or failure, is queued only after the break marker
					// above.
					responses.add(response);

					if (permissions[1]) {
						// Open, record and append flags, name, extension and query string are all
						// set before startPublishing runs, so the publisher sees the final values.
						stream.setOpen(true);

						stream.setRecord(doRecord);
						stream.setAppend(doAppend);

						stream.setName(streamNameTmp);
						stream.setExt(streamNameExtDecoded);
						stream.setQueryStr(streamNameQueryStr);

						((Client) client).addPublishStreams(stream);

						if (permissions[1]) {
							// When recording, a second status reply is queued and a record stop
							// event is flagged; when not recording the map is told about the
							// publish so it can notify waiting players.
							if (doRecord) {
								ResponseFunction recordResponse = new ResponseFunction(stream
										.getClient(), stream
										.getRespAMFDataObj());
								recordResponse.createDefaultMessage(ByteString$2.subSequence("", -24 - -62), 0.0D);
								recordResponse.setSrc(src);

								AMFDataObj recordItemObj = new AMFDataObj();
								recordItemObj.put(AbstractMessage$2.toString("", 51 + 12 + 12 + 51),
										new AMFDataItem(AbstractMessageLite$1.startsWith("", 814 / 154, 37)));
								recordItemObj.put(AbstractParser$1.equals(998 / 185, ""),
										new AMFDataItem(ByteString$2.subSequence("", 49 + (11 + (11 + 49)))));
								recordItemObj.put(AbstractMessage$2.toString("", 360 / 52),
										new AMFDataItem(ByteString$2.subSequence("", 43 * 35) + streamNameTmp + ""));
								recordItemObj.put(AbstractParser$1.equals(54 + (7 + (54 + 7)), ""),
										new AMFDataItem(clientId));
								recordResponse.addBody(recordItemObj);
								responses.add(recordResponse);

								stream.setSendRecordStopLogEvent(true);
							} else {
								streams.notifyPlayPublish(stream);
							}
						}
						// Publishing starts only after the replies are queued; the 200 log and,
						// for recording, a second log follow, then the stream's publish listeners
						// are notified with name and mode.
						stream.startPublishing();
						WMSLoggerFactory.getLogger(ModuleCore.class).info(
								null,
								stream,
								AbstractMessageLite$1.startsWith("", 1235 / 213, 122),
								CodedInputStream$1.split(14 + (52 + (14 + 52)), ""), 200, streamNameTmp);
						if (doRecord)
							WMSLoggerFactory.getLogger(ModuleCore.class).info(
									null,
									stream,
									ByteString$2.subSequence("", 7 + (7 + 86 + 86)),
									AbstractMessage$2.toString("", 331 / 88), 200,
									streamNameTmp);
						stream.notifyActionPublish(streamNameTmp, doRecord,
								doAppend);
					} else {
						// Denied publish: only the failure status queued above and this 401 log;
						// the stream's state is left untouched.
						WMSLoggerFactory.getLogger(ModuleCore.class).info(
								null,
								stream,
								AbstractMessage$2.toString("", 8 + (77 + (8 + 77))),
								AbstractMessage$2.toString("", 118 + (50 + (118 + 50))), 401, streamNameTmp);
					}
				}
			}
		} else {
			// An unpublish closes whatever stream the client has at src; with none there, nothing
			// is sent.
			IMediaStream stream = streams.getStream(client, src);
			if (stream != null)
				((Client) client).closeOpenStream(stream);
		}
	}

	/**
	 * The command is accepted and ignored; no reply is queued.
	 */
	public static void setBandwidthLimit(IClient client,
			RequestFunction function, AMFDataList params) {
	}

	/**
	 * Handles the switch reset codes from play and play2. Under the stream's lock it checks play
	 * access through index 0 of getAccess; when allowed, the stream switches to the new name with
	 * the given substream, extension, query, start, length and reset code. When denied, a four
	 * entry failure status naming the stream is queued on the calling client and a 401 is logged.
	 * A null stream does nothing.
	 */
	private static void switchStreamName(IClient client, IMediaStream stream,
			String streamName, String substream,
			String streamNameExt, String streamNameQueryStr, double start,
			double len, int reset) {
		ResponseFunctions responses = client.getRespFunctions();
		double clientId = client.getClientId();
		IApplicationInstance appInstance = getAppInstance(client);

		if (stream != null) {
			synchronized (stream) {
				boolean[] permissions = stream.getAccess(client, streamName);

				if (permissions[0]) {
					stream.switchName(streamName, substream, streamNameExt,
							streamNameQueryStr, start, len, reset);
				} else {
					ResponseFunction response = new ResponseFunction(stream.getClient(), stream
							.getRespAMFDataObj());
					response.createDefaultMessage(
							AbstractMessageLite$1.startsWith("", 15 + (96 + (96 + 15)), 86), 0.0D);
					response.setSrc(stream.getSrc());

					AMFDataObj streamItem = new AMFDataObj();
					streamItem.put(ByteString$2.subSequence("", -37 - -48),
							new AMFDataItem(ByteString$2.subSequence("", -48 - 42)));
					streamItem.put(AbstractMessageLite$1.startsWith("", 36 + (87 + (87 + 36)), 119),
							new AMFDataItem(AbstractMessageLite$1.startsWith("", -50 - 14, 32)));
					streamItem.put(AbstractParser$1.equals(344 / 96, ""),
							new AMFDataItem(AbstractMessage$2.toString("", 39 - -36) + streamName + ""));
					streamItem.put(ByteString$2.subSequence("", 5 * 25),
							new AMFDataItem(clientId));

					response.addBody(streamItem);
					responses.add(response);

					WMSLoggerFactory.getLogger(ModuleCore.class)
							.info(null,
									stream,
									AbstractMessageLite$1.startsWith("", 28 + 33 + 33 + 28, 55),
									CodedInputStream$1.split(43 * 57, ""), 401,
									streamName);
				}
			}
		}
	}

	/**
	 * Handles reset code 10 from play and play2. It works exactly as switchStreamName, with the
	 * same play access check and the same failure reply, except that an allowed request calls
	 * stopName on the stream instead of switchName.
	 */
	private static void stopStreamName(IClient client, IMediaStream stream,
			String streamName, String substream,
			String streamNameExt, String streamNameQueryStr, double start,
			double len, int reset) {
		ResponseFunctions responses = client.getRespFunctions();
		double clientId = client.getClientId();
		IApplicationInstance appInstance = getAppInstance(client);

		if (stream != null) {
			synchronized (stream) {
				boolean[] permissions = stream.getAccess(client, streamName);

				if (permissions[0]) {
					stream.stopName(streamName, substream, streamNameExt,
							streamNameQueryStr, start, len, reset);
				} else {
					ResponseFunction response = new ResponseFunction(stream.getClient(), stream
							.getRespAMFDataObj());
					response.createDefaultMessage(AbstractMessage$2.toString("", 43 * 41), 0.0D);
					response.setSrc(stream.getSrc());

					AMFDataObj streamItem = new AMFDataObj();
					streamItem.put(AbstractParser$1.equals(3 + 3, ""),
							new AMFDataItem(AbstractParser$1.equals(-25 - 12, "")));
					streamItem.put(CodedInputStream$1.split(286 / 58, ""),
							new AMFDataItem(AbstractParser$1.equals(55 * 33, "")));
					streamItem.put(ByteString$2.subSequence("", 1153 / 211),
							new AMFDataItem(CodedInputStream$1.split(48 + (125 + (48 + 125)), "")
									+ streamName + ""));
					streamItem.put(ByteString$2.subSequence("", 696 / 200),
							new AMFDataItem(clientId));

					response.addBody(streamItem);
					responses.add(response);

					WMSLoggerFactory.getLogger(ModuleCore.class)
							.info(null,
									stream,
									AbstractParser$1.equals(732 / 210, ""),
									AbstractMessage$2.toString("", 80 + (3 + (80 + 3))), 401, streamName);
				}
			}
		}
	}

	/**
	 * Starts or updates playback once play access, index 0 of getAccess, is granted. The stream is
	 * marked open and playing and given the requested name, and the name the stream then reports
	 * is used for registration, since it may differ from the request. Reset codes 1 and 3 restart
	 * playback and register the stream; 0 and 2 only soft-reset an existing player. Any other code
	 * stops after setting the name. Denial queues a failure status and logs 401.
	 */
	private static void playStream(IClient client, IMediaStream stream,
			String streamName, String substream,
			String streamNameExt, String streamNameQueryStr, double start,
			double len, int reset) {
		ResponseFunctions responses = client.getRespFunctions();
		double clientId = client.getClientId();
		IApplicationInstance appInstance = getAppInstance(client);

		if (stream != null) {
			synchronized (stream) {
				boolean[] permissions = stream
						.getAccess(client, streamName);

				if (permissions[0]) {
					stream.setOpen(true);
					stream.setPlay(true);

					stream.setName(streamName, substream, streamNameExt,
							streamNameQueryStr, start, len, reset);

					// Read back after setName because the stream decides the final name, and the
					// application registers the stream under that name.
					String resolvedName = stream.getName();

					IMediaStreamPlay streamPlayer = stream.getPlayer();

					// Example: the default reset of 1 from play takes this branch, moving fast
					// play settings from the client to the stream and clearing them on the client
					// so they apply once.
					if (reset == 1 || reset == 3) {
						stream.setFastPlaySettings(client
								.getFastPlaySettings());
						client.clearFastPlaySettings();

						((Client) client).addPlayStreams(stream);
						// The player is reset in full, any running playback is interrupted, and
						// then playback starts again; the order matters so the restart begins from
						// the reset state.
						if (streamPlayer != null) {
							streamPlayer.reset(true);

							streamPlayer.interruptPlay();
							streamPlayer.startPlay();
						}
						// Registers the stream with the application under the resolved name, which
						// is only done on the restarting reset codes.
						appInstance.addPlayStreamByName(stream, resolvedName);
					} else if ((reset == 0 || reset == 2) && streamPlayer != null)
						streamPlayer.reset(false);
				} else {
					ResponseFunction response = new ResponseFunction(stream.getClient(), stream
							.getRespAMFDataObj());
					response.createDefaultMessage(ByteString$2.subSequence("", -32 - -63), 0.0D);
					response.setSrc(stream.getSrc());

					AMFDataObj streamItem = new AMFDataObj();
					streamItem.put(AbstractMessage$2.toString("", 1258 / 203),
							new AMFDataItem(AbstractParser$1.equals(63 + 73, "")));
					streamItem.put(CodedInputStream$1.split(97 + 56, ""),
							new AMFDataItem(AbstractMessageLite$1.startsWith("", 60 + 26, 85)));
					streamItem.put(CodedInputStream$1.split(11 + (82 + 11 + 82), ""),
							new AMFDataItem(AbstractParser$1.equals(226 / 46, "") + streamName + ""));
					streamItem.put(ByteString$2.subSequence("", 533 / 152),
							new AMFDataItem(clientId));

					response.addBody(streamItem);
					responses.add(response);

					WMSLoggerFactory.getLogger(ModuleCore.class)
							.info(null,
									stream,
									AbstractMessageLite$1.startsWith("", 29 * 15, 106),
									ByteString$2.subSequence("", 103 + 69), 401,
									streamName);
				}
			}
		}
	}

	/**
	 * Object form of play: param 3 must be an object (type 3) whose keys supply the name,
	 * substream, length, start and reset mode. Defaults are start -2, len -1 and reset 1. The name
	 * is alias-resolved; if that fails a failure status with the original name is queued and
	 * nothing plays. After parsing, reset codes 12 and 13 switch, 10 stops and any other code
	 * plays. Any exception, including one from the stream lookup, is logged and swallowed.
	 */
	public static void play2(IClient client, RequestFunction function,
			AMFDataList params) {
		try {
			if (params.size() > 3 && params.get(3).getType() == 3) {
				AMFDataObj paramObj = params.getObject(3);
				// Default name used when the object has no name key.
				String streamName = AbstractMessage$2.toString("", 17 + (45 + (17 + 45)));
				String substream = null;
				String streamNameExt = MediaStream.BASE_STREAM_EXT;
				String streamNameQueryStr = "";
				double start = -2.0D;
				double len = -1.0D;
				int reset = 1;
				boolean doPlay = true;
				int src = function.getSrc();

				IApplicationInstance appInstance = client.getAppInstance();
				IMediaStream stream = appInstance.getStreams().getStream(client, src);
				ResponseFunctions responses = client.getRespFunctions();
				double clientId = client.getClientId();

				if (paramObj.containsKey(CodedInputStream$1.split(-1 - -16, ""))) {
					streamName = paramObj.getString(CodedInputStream$1.split(37 - -28, ""));
					if (streamName != null) {
						String origStreamName = streamName;

						// Alias resolution may rewrite the name or return null; null is treated as
						// not allowed, and the original name is kept for the failure message.
						streamName = ((ApplicationInstance) appInstance)
								.internalResolvePlayAlias(streamName, client);
						if (streamName == null) {
							// When no stream exists at src this call throws and the handler ends
							// in the catch at the bottom, which logs the error.
							ResponseFunction response = new ResponseFunction(stream
									.getClient(), stream.getRespAMFDataObj());
							response.createDefaultMessage(
									ByteString$2.subSequence("", 8 + 114 + 114 + 8), 0.0D);
							response.setSrc(stream.getSrc());

							AMFDataObj streamItem = new AMFDataObj();
							streamItem.put(ByteString$2.subSequence("", 694 / 124),
									new AMFDataItem(CodedInputStream$1.split(427 / 117, "")));
							streamItem.put(ByteString$2.subSequence("", 327 / 58),
									new AMFDataItem(AbstractParser$1.equals(27 * 55, "")));
							streamItem.put(ByteString$2.subSequence("", 7 + (54 + (7 + 54))),
									new AMFDataItem(AbstractMessageLite$1.startsWith("", 112 - 98, 115)
											+ origStreamName + ""));
							streamItem.put(AbstractMessage$2.toString("", 56 + (56 + 64 + 64)),
									new AMFDataItem(clientId));

							response.addBody(streamItem);
							responses.add(response);

							WMSLoggerFactory
									.getLogger(ModuleCore.class)
									.info(
											null,
											stream,
											AbstractParser$1.equals(41 * 45, ""),
											ByteString$2.subSequence("", 89 - 38), 401,
											streamName);

							// Stops dispatch; streamName is now null, so the decoding below is
							// skipped too.
							doPlay = false;
						}
					}

					if (streamName != null) {
						String[] streamNameParts = ModuleUtils.decodeStreamExtension(
								streamName, streamNameExt);
						streamName = streamNameParts[0];
						streamNameExt = streamNameParts[1];

						boolean markerFound = false;
						if (streamName.indexOf(CodedInputStream$1.split(616 / 114, "")) >= 0)
							markerFound = true;

						int queryPos = streamName.indexOf("");
						if (!markerFound) {
							if (queryPos >= 0) {
								streamNameQueryStr = streamName
										.substring(queryPos + 1);
								streamName = streamName.substring(0,
										queryPos);
							}
						}
					}
				}

				if (paramObj.containsKey(AbstractMessageLite$1.startsWith("", 3 * 19, 63))) {
					// The substream is decoded and its query part dropped; only the name part is
					// kept and the extension decoded from it is not used.
					substream = paramObj.getString(ByteString$2.subSequence("", 236 / 49));
					if (substream != null) {
						substream = ModuleUtils.decodeStreamExtension(
								substream, streamNameExt)[0];

						boolean markerFound = false;
						if (substream.indexOf(AbstractMessageLite$1.startsWith("", -5 - 49, 14)) >= 0)
							markerFound = true;
						int queryPos = substream.indexOf("");
						if (!markerFound)
							if (queryPos >= 0)
								substream = substream
										.substring(0, queryPos);
					}
				}

				if (paramObj.containsKey(AbstractMessageLite$1.startsWith("", 2 - -48, 60))) {
					// len and start are read as integers and widened to double, so the object form
					// cannot carry fractional values.
					len = paramObj.getInt(AbstractMessage$2.toString("", 41 - 37));
				}

				if (paramObj.containsKey(ByteString$2.subSequence("", 884 / 176))) {
					start = paramObj.getInt(ByteString$2.subSequence("", 49 * 27));
				}

				if (paramObj.containsKey(AbstractParser$1.equals(11 + (20 + (11 + 20)), ""))) {
					// The reset text is compared ignoring case against five words mapped to 0, 1,
					// 10, 12 and 13; any other text, or a null value, keeps the default of 1.
					String resetStr = paramObj.getString(AbstractMessage$2.toString("", 99 + 78));
					if (resetStr != null)
						if (resetStr.equalsIgnoreCase(AbstractMessage$2.toString("", 836 / 145)))
							reset = 0;
						else if (resetStr.equalsIgnoreCase(AbstractMessageLite$1.startsWith("",
								10 + (10 + 93 + 93), 44)))
							reset = 1;
						else if (resetStr.equalsIgnoreCase(AbstractMessageLite$1.startsWith("",
								44 + (29 + 44) + 29, 60)))
							reset = 10;
						else if (resetStr.equalsIgnoreCase(AbstractMessageLite$1.startsWith("", 5 + 104, 44)))
							reset = 12;
						else if (resetStr.equalsIgnoreCase(ByteString$2.subSequence("", 22 + (62 + (22 + 62)))))
							reset = 13;
				}

				if (doPlay) {
					// reset 12 and 13 switch the stream, 10 stops it, anything else plays it
					if (reset == 12 || reset == 13)
						switchStreamName(client, stream, streamName,
								substream, streamNameExt, streamNameQueryStr,
								start, len, reset);
					else if (reset == 10)
						stopStreamName(client, stream, streamName,
								substream, streamNameExt, streamNameQueryStr,
								start, len, reset);
					else
						playStream(client, stream, streamName,
								substream, streamNameExt, streamNameQueryStr,
								start, len, reset);
				}
			}
		} catch (Exception e) {
			getLogger().error(CodedInputStream$1.split(7 + (46 + 7) + 46, ""), e);
		}
	}

	/**
	 * Positional form of play: param 3 is the name string, param 4 the start, param 5 the length,
	 * and param 6 the reset given as a boolean (true 1, false 0) or a number. For example the
	 * arguments "clip", 10, -1, false give start 10.0, len -1.0 and reset 0, so playStream only
	 * soft-resets the player. The stream is looked up before the try, so a failure there is not
	 * caught here.
	 */
	public static void play(IClient client, RequestFunction function, AMFDataList params) {
		String streamName = CodedInputStream$1.split(9 + (9 + 54) + 54, "");
		String substream = null;
		String streamNameExt = MediaStream.BASE_STREAM_EXT;
		String streamNameQueryStr = "";
		double start = -2.0D;
		double len = -1.0D;
		int reset = 1;
		int src = function.getSrc();

		IApplicationInstance appInstance = client.getAppInstance();
		IMediaStream stream = appInstance.getStreams()
				.getStream(client, src);
		ResponseFunctions responses = client.getRespFunctions();
		double clientId = client.getClientId();

		try {
			// With three or fewer params, or a non-string param 3, nothing is sent at all.
			if (params.size() > 3) {
				AMFData param3Data = params.get(3);
				if (param3Data.getType() == 2) {
					boolean doPlay = true;
					streamName = (String) param3Data.getValue();
					if (streamName != null) {
						String origStreamName = streamName;

						// A null result from alias resolution means the request is refused: a
						// failure status naming the original stream is queued and a 401 logged,
						// and doPlay blocks everything that follows.
						streamName = ((ApplicationInstance) appInstance)
								.internalResolvePlayAlias(streamName, client);

						if (streamName == null) {
							ResponseFunction response = new ResponseFunction(stream
									.getClient(), stream.getRespAMFDataObj());
							response.createDefaultMessage(
									AbstractMessageLite$1.startsWith("", 42 + (42 + 14) + 14, 121), 0.0D);
							response.setSrc(stream.getSrc());

							AMFDataObj streamItem = new AMFDataObj();
							streamItem.put(AbstractMessageLite$1.startsWith("", 3 + 107, 88),
									new AMFDataItem(CodedInputStream$1.split(-35 - -25, "")));
							streamItem.put(AbstractParser$1.equals(73 + (35 + (73 + 35)), ""),
									new AMFDataItem(CodedInputStream$1.split(29 * 39, "")));
							streamItem.put(AbstractMessageLite$1.startsWith("", 63 * 27, 115),
									new AMFDataItem(AbstractMessageLite$1.startsWith("", 55 * 13, 66)
											+ origStreamName + ""));
							streamItem.put(AbstractMessageLite$1.startsWith("", 47 + (87 + (87 + 47)), 91),
									new AMFDataItem(clientId));

							response.addBody(streamItem);
							responses.add(response);

							WMSLoggerFactory
									.getLogger(ModuleCore.class)
									.info(
											null,
											stream,
											AbstractMessageLite$1.startsWith("", 654 / 110, 78),
											ByteString$2.subSequence("", 49 * 55), 401,
											streamName);

							doPlay = false;
						}
					}

					if (streamName != null) {
						String[] streamNameParts = ModuleUtils.decodeStreamExtension(
								streamName, streamNameExt);
						streamName = streamNameParts[0];
						streamNameExt = streamNameParts[1];
					}

					// Marker check and query splitting run only when play is still allowed, after
					// the extension has been split off.
					if (doPlay) {
						boolean markerFound = false;
						if (streamName.indexOf(AbstractParser$1.equals(23 - 57, "")) >= 0)
							markerFound = true;

						int queryPos = streamName.indexOf("");
						if (!markerFound) {
							if (queryPos >= 0) {
								streamNameQueryStr = streamName
										.substring(queryPos + 1);
								streamName = streamName.substring(0,
										queryPos);
							}
						}

						streamName = streamName == null ? AbstractParser$1.equals(-11 - 49, "") : streamName;

						if (params.size() > 4) {
							AMFData param4Data = params.get(4);
							if (param4Data.getType() == 0) {
								start = ((Double) param4Data.getValue())
										.doubleValue();
							}
						}

						if (params.size() > 5) {
							AMFData param5Data = params.get(5);
							if (param5Data.getType() == 0) {
								len = ((Double) param5Data.getValue())
										.doubleValue();
							}
						}

						if (params.size() > 6) {
							AMFData param6Data = params.get(6);
							// A boolean reset is reduced to 1 or 0; a number is truncated, so 12.0
							// selects a switch and 10.0 a stop.
							if (param6Data.getType() == 1) {
								reset = ((Boolean) param6Data.getValue())
										.booleanValue() ? 1 : 0;
							} else if (param6Data.getType() == 0)
								reset = ((Double) param6Data.getValue())
										.intValue();
						}

						// reset 12 and 13 switch the stream, 10 stops it, anything else plays it
						if (reset == 12 || reset == 13)
							switchStreamName(client, stream, streamName,
									substream, streamNameExt, streamNameQueryStr,
									start, len, reset);
						else if (reset == 10)
							stopStreamName(client, stream, streamName,
									substream, streamNameExt, streamNameQueryStr,
									start, len, reset);
						else
							playStream(client, stream, streamName,
									substream, streamNameExt, streamNameQueryStr,
									start, len, reset);
					}
				}
			}
		} catch (Exception e) {
			getLogger().error(ByteString$2.subSequence("", 906 / 230), e);
		}
	}

	/**
	 * Closes the stream the command arrived on. It is first removed from the client's play or
	 * publish set according to isPlay, and then closed, so the client no longer tracks a stream
	 * that is closing. A missing stream does nothing.
	 */
	public static void closeStream(IClient client, RequestFunction function,
			AMFDataList params) {
		IMediaStream stream = getAppInstance(client)
				.getStreams().getStream(client, function.getSrc());
		if (stream != null) {
			if (stream.isPlay())
				((Client) client).removePlayStreams(stream);
			else
				((Client) client).removePublishStreams(stream);
			((Client) client).closeOpenStream(stream);
		}
	}

	/**
	 * Seeks the stream at src to the position in param 3. The player gets the position truncated
	 * to int while the listeners get the full double, so 12.5 is passed as 12 and 12.5. A missing
	 * or non-numeric param leaves both at 0. Fast play settings move from the client to the stream
	 * first, as in playStream.
	 */
	public static void seek(IClient client, RequestFunction function,
			AMFDataList params) {
		IMediaStream stream = getAppInstance(client)
				.getStreams().getStream(client, function.getSrc());
		int pos = 0;
		double pos2 = 0.0D;

		if (params.size() >= 4) {
			AMFData posData = params.get(3);
			if (posData.getType() == 0) {
				pos = ((Double) posData.getValue()).intValue();
				pos2 = ((Double) posData.getValue()).doubleValue();
			}
		}

		if (stream != null)
			synchronized (stream) {
				stream.setFastPlaySettings(client.getFastPlaySettings());
				client.clearFastPlaySettings();

				IMediaStreamPlay streamPlayer = stream.getPlayer();
				// A stream without a player still notifies its seek listeners.
				if (streamPlayer != null)
					streamPlayer.seek(pos);
				stream.notifyActionSeek(pos2);
			}
	}

	/**
	 * Pauses or resumes the stream at src. Param 3 as a boolean gives pauseState 1 (pause) or 0
	 * (resume); if absent or another type it stays -1 and is passed to the player as is. Param 4
	 * gives the time, truncated to long. Exceptions are logged and swallowed.
	 */
	public static void pause(IClient client, RequestFunction function,
			AMFDataList params) {
		try {
			IMediaStream stream = getAppInstance(
					client).getStreams()
					.getStream(client, function.getSrc());
			int pauseState = -1;
			long pauseAt = 0L;

			if (params.size() >= 4) {
				AMFData pauseStateData = params.get(3);
				if (pauseStateData.getType() == 1) {
					pauseState = ((Boolean) pauseStateData.getValue())
							.booleanValue() ? 1 : 0;
				}
			}

			if (params.size() >= 5) {
				AMFData pauseAtData = params.get(4);
				if (pauseAtData.getType() == 0) {
					pauseAt = ((Double) pauseAtData.getValue()).longValue();
				}
			}

			if (stream != null) {
				// Listeners get a definite flag: with pauseState -1 it is the stream's current
				// isPlaying, so a playing stream reports true.
				boolean pause2 = pauseState == -1 ? stream.isPlaying()
						: pauseState == 1;

				synchronized (stream) {
					stream.setFastPlaySettings(client
							.getFastPlaySettings());
					client.clearFastPlaySettings();

					IMediaStreamPlay streamPlayer = stream.getPlayer();
					if (streamPlayer != null)
						streamPlayer.pause(pauseState, pauseAt);
					stream.notifyActionPause(pause2, pauseAt);
				}
			}
		} catch (Exception e) {
			getLogger().error(AbstractMessage$2.toString("", 231 / 36), e);
		}
	}

	/**
	 * Sets the buffer time from param 3, truncated to int, on the stream at src; a missing or
	 * non-numeric value sets 0. Stream id 0 or below, or a missing stream, changes nothing.
	 */
	public static void setBufferTime(IClient client,
			RequestFunction function, AMFDataList params) {
		MediaStreamMap streams = getAppInstance(client).getStreams();
		int streamId = function.getSrc();
		int bufferTime = 0;
		if (params.size() >= 4) {
			AMFData bufferTimeData = params.get(3);
			if (bufferTimeData.getType() == 0)
				bufferTime = ((Double) bufferTimeData.getValue()).intValue();
		}

		if (streamId > 0) {
			IMediaStream stream = streams.getStream(
					client, streamId);
			if (stream != null) {
				synchronized (stream) {
					stream.setBufferTime(bufferTime);
					// Debug log with the client id, stream id and the new buffer time.
					WMSLoggerFactory.getLogger(ModuleCore.class).debug(bufferTime + "",
							null,
							CodedInputStream$1.split(59 - 36, ""),
							AbstractMessage$2.toString("", 274 / 46), 200,
							"" + client.getClientId()
									+ "" + stream.getSrc()
									+ AbstractMessage$2.toString("", 35 + (35 + 37 + 37))
									+ bufferTime + "");
				}
			}
		}
	}

	public static void getClientID(IClient client, RequestFunction function,
			AMFDataList params) {
		try {
			// The client id is sent as a double.
			sendResult(client, params, (double) client.getClientId());
		} catch (ModuleCore$ArrayOutOfBoundsException ex) {
		}
	}

	public static void getVersion(IClient client, RequestFunction function,
			AMFDataList params) {
		try {
			// Reply text is the product name, a space, the release version, a separator and the
			// build number.
			sendResult(client, params, MediaStreamBase.productName + " "
					+ ReleaseInfo.getVersion()
					+ AbstractParser$1.equals(10 + (67 + (10 + 67)), "")
					+ ReleaseInfo.getBuildNumber());
		} catch (ModuleCore$ArrayOutOfBoundsException ex) {
		}
	}

	/**
	 * Stores the packetizer name from param 3 on the stream at src, for positive ids only, while
	 * holding the stream's lock.
	 */
	public static void setLiveStreamPacketizer(IClient client,
			RequestFunction function, AMFDataList params) {
		String liveStreamPacketizer = getParamString(params, 3);
		MediaStreamMap streams = getAppInstance(client).getStreams();
		int streamId = function.getSrc();
		if (streamId > 0) {
			IMediaStream stream = streams.getStream(
					client, streamId);
			if (stream != null)
				synchronized (stream) {
					stream.setLiveStreamPacketizer(liveStreamPacketizer);
				}
		}
	}

	/**
	 * Params 3 and 4 give the video and audio packetizer names; both go to the stream at src in
	 * one call while holding its lock.
	 */
	public static void initLiveStreamRepeating(IClient client,
			RequestFunction function, AMFDataList params) {
		String liveStreamPacketizerVideo = getParamString(params, 3);
		String liveStreamPacketizerAudio = getParamString(params, 4);
		MediaStreamMap streams = getAppInstance(client).getStreams();
		int streamId = function.getSrc();
		if (streamId > 0) {
			IMediaStream stream = streams.getStream(
					client, streamId);
			if (stream != null)
				synchronized (stream) {
					stream.initLiveStreamRepeating(liveStreamPacketizerVideo,
							liveStreamPacketizerAudio);
				}
		}
	}

	public static void getLiveStreamPacketizer(IClient client,
			RequestFunction function, AMFDataList params) {
		try {
			// Replies with the client's packetizer list as a single string.
			String liveStreamPacketizer = client
					.getLiveStreamPacketizerList();
			sendResult(client, params, liveStreamPacketizer);
		} catch (ModuleCore$ArrayOutOfBoundsException ex) {
		}
	}

	/**
	 * Sets the client's stream type from param 3 after logging it; getStreamBitrate and
	 * getStreamLength use this type to choose the stream definition whose properties they read.
	 */
	public static void setStreamType(IClient client,
			RequestFunction function, AMFDataList params) {
		try {
			String streamType = getParamString(params, 3);
			WMSLoggerFactory.getLogger(ModuleCore.class).info(null, null,
					AbstractParser$1.equals(15 * 29, ""),
					ByteString$2.subSequence("", 526 / 135), 200, streamType);
			client.setStreamType(streamType);
		} catch (ModuleCore$ArrayOutOfBoundsException ex) {
		}
	}

	public static void getStreamType(IClient client,
			RequestFunction function, AMFDataList params) {
		try {
			String streamType = client.getStreamType();
			sendResult(client, params, streamType);
		} catch (ModuleCore$ArrayOutOfBoundsException ex) {
		}
	}

	public static void receiveAudio(IClient client,
			RequestFunction function, AMFDataList params) {
		MediaStreamMap streams = getAppInstance(client).getStreams();
		int streamId = function.getSrc();
		// A missing param 3 counts as true, so audio is received unless explicitly turned off.
		boolean receiveAudio = getParamBoolean(params, 3, true);
		if (streamId > 0) {
			IMediaStream stream = streams.getStream(
					client, streamId);
			if (stream != null)
				synchronized (stream) {
					stream.setReceiveAudio(receiveAudio);
				}
		}
	}

	/**
	 * Turns video on or off for the stream at src and sets a frame rate value. A positive number
	 * is a frame rate with video on; -1, -2 and -3 keep video on and pass through as the rate
	 * value; 0 or any other negative turns video off with rate -1. A boolean sets on or off with
	 * rate -1. For example 15 gives on and 15, while -5 gives off and -1.
	 */
	public static void receiveVideo(IClient client,
			RequestFunction function, AMFDataList params) {
		MediaStreamMap streams = getAppInstance(client).getStreams();
		int streamId = function.getSrc();
		boolean receiveVideo = true;
		int receiveVideoFPS = -1;
		if (params.size() > 3) {
			AMFData receiveVideoData = params.get(3);
			if (receiveVideoData.getType() == 0) {
				int receiveVideoInt = ((Double) receiveVideoData
						.getValue()).intValue();
				if (receiveVideoInt > 0) {
					receiveVideo = true;
					receiveVideoFPS = receiveVideoInt;
				} else if (receiveVideoInt == -1) {
					receiveVideo = true;
					receiveVideoFPS = -1;
				} else if (receiveVideoInt == -2) {
					receiveVideo = true;
					receiveVideoFPS = -2;
				} else if (receiveVideoInt == -3) {
					receiveVideo = true;
					receiveVideoFPS = -3;
				} else {
					receiveVideo = false;
					receiveVideoFPS = -1;
				}
			} else if (receiveVideoData.getType() == 1) {
				receiveVideo = ((Boolean) receiveVideoData.getValue())
						.booleanValue();
				receiveVideoFPS = -1;
			}
		}
		if (streamId > 0) {
			IMediaStream stream = streams.getStream(
					client, streamId);
			if (stream != null)
				synchronized (stream) {
					stream.setReceiveVideo(receiveVideo);
					stream.setReceiveVideoFPS(receiveVideoFPS);
				}
		}
	}

	/**
	 * Estimates a stream's bitrate from its file: length in bytes times 8, divided by the reader's
	 * duration divided by 1000. For example 1,500,000 bytes and a duration of 60000 give 60
	 * seconds and 200,000. The reply is 0 when the stream type's definition enables the probe
	 * flag, when no name is given, when no reader exists for the extension, or when the duration
	 * is 0. This is the only instance method in the class.
	 */
	public void getStreamBitrate(IClient client, RequestFunction function,
			AMFDataList params) {
		try {
			double bitrate = 0.0D;
			// Default stream type, replaced by the client's own type when one is set.
			String streamType = AbstractParser$1.equals(12 + (15 + 12) + 15, "");
			String clientStreamType = client.getStreamType();
			if (clientStreamType != null)
				streamType = clientStreamType;
			IApplicationInstance appInstance = client.getAppInstance();
			boolean probeBitrate = false;
			StreamItem streamDef = appInstance.getVHost()
					.getStreamTypes().getStreamDef(streamType);
			if (streamDef != null) {
				// When the definition's property is true, reading the file is skipped entirely and
				// 0 is sent.
				probeBitrate = streamDef.getProperties().getPropertyBoolean(
						ByteString$2.subSequence("", 117 + (17 + (117 + 17))), probeBitrate);
			}
			String streamName = getParamString(params, 3);
			if (!probeBitrate && streamName != null) {
				String streamNameExt = MediaStream.BASE_STREAM_EXT;
				String streamNameQueryStr = "";
				String[] streamNameParts = ModuleUtils.decodeStreamExtension(
						streamName, streamNameExt);
				streamName = streamNameParts[0];
				streamNameExt = streamNameParts[1];

				boolean markerFound = false;
				if (streamName.indexOf(AbstractParser$1.equals(17 * 51, "")) >= 0)
					markerFound = true;

				int queryPos = streamName.indexOf("");
				if (!markerFound) {
					if (queryPos >= 0) {
						streamNameQueryStr = streamName
								.substring(queryPos + 1);
						streamName = streamName.substring(0,
								queryPos);
					}
				}

				String substream = null;
				// The reader is chosen by the decoded extension from the virtual host's reader
				// list; a null reader logs a warning and leaves the bitrate at 0.
				IMediaReader mediaStream = MediaReaderFactory
						.getInstance(appInstance, client.getVHost()
								.getMediaReaders(), streamNameExt);
				if (mediaStream != null) {
					MediaStreamMap streams = appInstance.getStreams();
					// A detached stream object, initialised with id 0 and empty properties and
					// named with start 0, length -1 and reset 1, gives the reader a stream and
					// client to bind to.
					IMediaStream stream = new MediaStreamDisconnected();
					stream.init(streams, 0, new WMSProperties());
					stream.setName(streamName, substream,
							streamNameExt, streamNameQueryStr, 0.0D, -1.0D, 1);
					stream.setClient(client);
					String streamStorageDir = client.getAppInstance()
							.getStreamStoragePath();

					mediaStream.init(client.getAppInstance(), stream,
							streamNameExt, streamStorageDir, streamName);
					double duration = mediaStream.getDuration() / 1000.0D;
					long fileSize = mediaStream.getLength();
					// Guards the division: a duration of 0 leaves the bitrate at 0 instead of
					// producing an infinite value.
					if (duration != 0.0D)
						bitrate = fileSize * 8.0D / duration;
					// The reader is closed once duration and length have been read.
					mediaStream.close();

					getLogger().debug(
							AbstractParser$1.equals(57 * 25, "")
									+ duration + CodedInputStream$1.split(24 - 57, "") + fileSize
									+ AbstractMessage$2.toString("", 4 + 36) + bitrate);
				} else
					getLogger().warn(AbstractMessage$2.toString("", 36 + (67 + (67 + 36)))
							+ streamName);
			}

			getLogger().info(
					AbstractParser$1.equals(-66 - 12, "")
							+ streamName
							+ AbstractMessageLite$1.startsWith("", 29 + (122 + (29 + 122)), 76) + bitrate);

			sendResult(client, params, bitrate);
		} catch (ModuleCore$ArrayOutOfBoundsException ex) {
		}
	}

	/**
	 * Replies with stream durations, each the reader's duration divided by 1000. A string in param
	 * 3 gives one number; a mixed array (type 8) gives an array of numbers in key order. Names are
	 * alias-resolved first, and an unresolved name, a missing reader or an enabled probe flag
	 * gives 0 for that entry. Any other type of param 3 sends no reply.
	 */
	public static void getStreamLength(IClient client,
			RequestFunction function, AMFDataList params) {
		AMFData streamNameItem = params.get(3);
		if (streamNameItem != null) {
			String streamType = AbstractMessage$2.toString("", 21 - 50);
			String clientStreamType = client.getStreamType();
			if (clientStreamType != null)
				streamType = clientStreamType;
			IApplicationInstance appInstance = client.getAppInstance();
			boolean probeDuration = false;
			StreamItem streamDef = appInstance.getVHost()
					.getStreamTypes().getStreamDef(streamType);
			if (streamDef != null) {
				// The probe flag is read from the stream definition for the client's type; when
				// true every length stays 0.
				probeDuration = streamDef.getProperties().getPropertyBoolean(
						CodedInputStream$1.split(68 - 43, ""), probeDuration);
			}
			if (streamNameItem.getType() == 2) {
				double length = 0.0D;
				String streamName = getParamString(params, 3);
				String streamNameExt = MediaStream.BASE_STREAM_EXT;
				String streamNameQueryStr = "";

				if (streamName != null) {
					String aliasedName = streamName;
					streamName = ((ApplicationInstance) appInstance)
							.internalResolvePlayAlias(streamName, client);
					// An unresolved alias is logged as a warning, and the reply is still sent with
					// length 0.
					if (streamName == null)
						getLogger()
								.warn(AbstractParser$1.equals(432 / 112, "")
										+ aliasedName
										+ AbstractParser$1.equals(387 / 102, ""));
				}

				if (!probeDuration && streamName != null) {
					String[] streamNameParts = ModuleUtils.decodeStreamExtension(
							streamName, streamNameExt);
					String streamNameTmp = streamNameParts[0];
					String streamNameExtDecoded = streamNameParts[1];

					boolean markerFound = false;
					if (streamNameTmp.indexOf(ByteString$2.subSequence("", 68 + (53 + (68 + 53)))) >= 0)
						markerFound = true;
					int queryPos = streamNameTmp.indexOf("");
					if (!markerFound) {
						if (queryPos >= 0) {
							streamNameQueryStr = streamNameTmp
									.substring(queryPos + 1);
							streamNameTmp = streamNameTmp.substring(0,
									queryPos);
						}
					}
					String substream = null;
					IMediaReader mediaStream = MediaReaderFactory
							.getInstance(appInstance, client.getVHost()
									.getMediaReaders(), streamNameExtDecoded);
					if (mediaStream != null) {
						MediaStreamMap streams = appInstance.getStreams();
						IMediaStream stream = new MediaStreamDisconnected();
						stream.init(streams, 0, new WMSProperties());
						stream.setName(streamNameTmp, substream,
								streamNameExtDecoded, streamNameQueryStr, 0.0D, -1.0D, 1);
						stream.setClient(client);
						String streamStorageDir = client.getAppInstance()
								.getStreamStoragePath();

						mediaStream.init(client.getAppInstance(), stream,
								streamNameExtDecoded, streamStorageDir, streamNameTmp);
						length = mediaStream.getDuration() / 1000.0D;
						mediaStream.close();
					}

					getLogger().debug(
							AbstractMessageLite$1.startsWith("", 37 + (10 + (37 + 10)), 5) + streamNameTmp
									+ ByteString$2.subSequence("", 13 + (19 + (13 + 19)))
									+ length);
				}

				sendResult(client, params, length);
			} else if (streamNameItem.getType() == 8) {
				AMFDataArray lengths = new AMFDataArray();
				AMFDataMixedArray streamNameArray = (AMFDataMixedArray) params
						.get(3);
				// One entry is added per array index, in the order of getKey(i), so the reply
				// lines up with the request even when a name fails and gets 0.
				for (int i = 0; i < streamNameArray.size(); i++) {
					String streamName = streamNameArray.getString(streamNameArray.getKey(i));

					String substream = null;
					String streamNameExt = MediaStream.BASE_STREAM_EXT;
					String streamNameQueryStr = "";
					if (streamName != null) {
						String aliasedName = streamName;
						streamName = ((ApplicationInstance) appInstance)
								.internalResolvePlayAlias(streamName, client);
						if (streamName == null)
							getLogger()
									.warn(AbstractMessageLite$1.startsWith("", 389 / 90, 37)
											+ aliasedName
											+ AbstractMessage$2.toString("", 64 + 40));
					}
					if (streamName != null) {
						String[] streamNameParts = ModuleUtils
								.decodeStreamExtension(streamName, streamNameExt);
						streamName = streamNameParts[0];
						streamNameExt = streamNameParts[1];
					}
					double length = 0.0D;

					if (!probeDuration && streamName != null) {
						boolean markerFound = false;
						if (streamName.indexOf(ByteString$2.subSequence("", 62 + (63 + (62 + 63)))) >= 0)
							markerFound = true;
						int queryPos = streamName.indexOf("");
						if (!markerFound) {
							if (queryPos >= 0) {
								streamNameQueryStr = streamName
										.substring(queryPos + 1);
								streamName = streamName.substring(0,
										queryPos);
							}
						}

						IMediaReader mediaStream = MediaReaderFactory
								.getInstance(appInstance, client.getVHost()
										.getMediaReaders(), streamNameExt);
						if (mediaStream != null) {
							MediaStreamMap streams = appInstance.getStreams();
							IMediaStream stream = new MediaStreamDisconnected();
							stream.init(streams, 0, new WMSProperties());
							stream
									.setName(streamName, substream,
											streamNameExt, streamNameQueryStr, 0.0D,
											-1.0D, 1);
							stream.setClient(client);
							String streamStorageDir = client.getAppInstance()
									.getStreamStoragePath();
							mediaStream.init(client.getAppInstance(), null,
									streamNameExt, streamStorageDir, streamName);
							length = mediaStream.getDuration() / 1000.0D;
							mediaStream.close();
						}
					}

					getLogger().debug(
							AbstractMessageLite$1.startsWith("", 531 / 100, 79)
									+ streamName
									+ AbstractMessage$2.toString("", 42 + 15 + 15 + 42) + length);
					lengths.add(new AMFDataItem(length));
				}
				sendResult(client, params, lengths);
			}
		}
	}

	public static void getRepeaterOriginUrl(IClient client,
			RequestFunction function, AMFDataList params) {
		try {
			// Returns the repeater origin URL previously stored on the client.
			String originURL = client.getRepeaterOriginUrl();
			sendResult(client, params, originURL);
		} catch (ModuleCore$ArrayOutOfBoundsException ex) {
		}
	}

	public static void setRepeaterOriginUrl(IClient client,
			RequestFunction function, AMFDataList params) {
		try {
			// Stores param 3 on the client as the repeater origin URL without checking it.
			String originURL = getParamString(params, 3);
			client.setRepeaterOriginUrl(originURL);
		} catch (ModuleCore$ArrayOutOfBoundsException ex) {
		}
	}

	/**
	 * Acknowledges a publish request without touching any stream. When param 3 holds a name, the
	 * extension and query are stripped and a four entry status naming the stream and the client is
	 * queued on the calling client with transaction id 0.0. Without a name nothing is sent.
	 */
	public static void FCPublish(IClient client, RequestFunction function,
			AMFDataList params) {
		String streamName = null;
		if (params.size() > 3)
			streamName = params.getString(3);
		ResponseFunction response = null;
		ResponseFunctions responses = client.getRespFunctions();
		double clientId = client.getClientId();
		AMFDataObj publishData;
		String streamNameExt = MediaStream.BASE_STREAM_EXT;
		String streamNameQueryStr = "";

		if (streamName != null) {
			String[] streamNameParts = ModuleUtils.decodeStreamExtension(streamName,
					streamNameExt);
			streamName = streamNameParts[0];
			streamNameExt = streamNameParts[1];

			boolean markerFound = false;
			if (streamName.indexOf(AbstractMessageLite$1.startsWith("", 418 / 63, 54)) >= 0)
				markerFound = true;
			int queryPos = streamName.indexOf("");
			if (!markerFound) {
				if (queryPos >= 0) {
					streamNameQueryStr = streamName
							.substring(queryPos + 1);
					streamName = streamName.substring(0, queryPos);
				}
			}

			response = new ResponseFunction(client);
			response.createDefaultMessage(
					AbstractMessage$2.toString("", 19 + (119 + (19 + 119))), 0.0D);
			publishData = new AMFDataObj();
			publishData.put(AbstractMessageLite$1.startsWith("", 103 + 26, 45),
					new AMFDataItem(AbstractParser$1.equals(22 + 7, "")));
			publishData.put(AbstractMessageLite$1.startsWith("", 89 + 51, 57),
					new AMFDataItem(CodedInputStream$1.split(57 * 37, "")));
			publishData.put(AbstractMessage$2.toString("", 44 + (34 + (34 + 44))),
					new AMFDataItem(CodedInputStream$1.split(-59 - -4, "") + streamName + ""));
			publishData.put(AbstractMessage$2.toString("", 43 + (50 + 43 + 50)),
					new AMFDataItem(clientId));
			response.addBody(publishData);
		}
		if (response != null) {
			responses.add(response);
		}
	}

	/**
	 * Alternative spelling that delegates to FCUnpublish and drops a
	 * ModuleCore$ArrayOutOfBoundsException instead of passing it on.
	 */
	public static void FCUnPublish(IClient client,
			RequestFunction function, AMFDataList params) {
		try {
			FCUnpublish(client, function, params);
		} catch (ModuleCore$ArrayOutOfBoundsException ex) {
		}
	}

	/**
	 * Mirrors FCPublish: strips the extension and query from the name in param 3 and queues one
	 * four entry status with that name and the client id. The stream map is not changed, and with
	 * no name nothing is sent.
	 */
	public static void FCUnpublish(IClient client,
			RequestFunction function, AMFDataList params) {
		String streamName = null;
		if (params.size() > 3)
			streamName = params.getString(3);
		ResponseFunction response = null;
		ResponseFunctions responses = client.getRespFunctions();
		double clientId = client.getClientId();
		AMFDataObj statusData;

		String streamNameExt = MediaStream.BASE_STREAM_EXT;
		String streamNameQueryStr = "";
		if (streamName != null) {
			String[] streamNameParts = ModuleUtils.decodeStreamExtension(streamName,
					streamNameExt);
			streamName = streamNameParts[0];
			streamNameExt = streamNameParts[1];

			boolean markerFound = false;
			if (streamName.indexOf(CodedInputStream$1.split(218 / 37, "")) >= 0)
				markerFound = true;
			int queryPos = streamName.indexOf("");
			if (!markerFound) {
				if (queryPos >= 0) {
					streamNameQueryStr = streamName
							.substring(queryPos + 1);
					streamName = streamName.substring(0, queryPos);
				}
			}

			response = new ResponseFunction(client);
			response.createDefaultMessage(AbstractParser$1.equals(26 + 32, ""), 0.0D);
			statusData = new AMFDataObj();
			statusData.put(AbstractParser$1.equals(34 + (67 + (34 + 67)), ""),
					new AMFDataItem(AbstractParser$1.equals(118 + (12 + 118) + 12, "")));
			statusData.put(AbstractParser$1.equals(51 + (99 + (51 + 99)), ""),
					new AMFDataItem(AbstractMessageLite$1.startsWith("", 85 - 50, 72)));
			statusData.put(AbstractMessageLite$1.startsWith("", 55 * 29, 33),
					new AMFDataItem(ByteString$2.subSequence("", 16 + (19 + 16) + 19)
							+ streamName + ""));
			statusData.put(AbstractMessage$2.toString("", 30 + (109 + 30) + 109),
					new AMFDataItem(clientId));
			response.addBody(statusData);
		}
		if (response != null) {
			responses.add(response);
		}
	}

	/**
	 * Same argument parsing as pause, but the player gets pauseRaw and the listeners
	 * notifyActionPauseRaw. Fast play settings are not moved from the client to the stream as they
	 * are in pause.
	 */
	public static void pauseRaw(IClient client, RequestFunction function,
			AMFDataList params) {
		try {
			IMediaStream stream = getAppInstance(
					client).getStreams()
					.getStream(client, function.getSrc());
			int pauseState = -1;
			long pauseAt = 0L;

			if (params.size() >= 4) {
				AMFData pauseStateData = params.get(3);
				if (pauseStateData.getType() == 1) {
					pauseState = ((Boolean) pauseStateData.getValue())
							.booleanValue() ? 1 : 0;
				}
			}

			if (params.size() >= 5) {
				AMFData pauseAtData = params.get(4);
				if (pauseAtData.getType() == 0) {
					pauseAt = ((Double) pauseAtData.getValue()).longValue();
				}
			}

			if (stream != null) {
				// With pauseState -1 the reported flag is the stream's current isPlaying, as in
				// pause.
				boolean pause3 = pauseState == -1 ? stream.isPlaying()
						: pauseState == 1;

				synchronized (stream) {
					IMediaStreamPlay streamPlayer = stream.getPlayer();
					if (streamPlayer != null)
						streamPlayer.pauseRaw(pauseState, pauseAt);
					stream.notifyActionPauseRaw(pause3, pauseAt);
				}
			}
		} catch (Exception e) {
			getLogger().error(AbstractMessage$2.toString("", 114 - 68), e);
		}
	}

	public static void getReferrer(IClient client, RequestFunction function,
			AMFDataList params) {
		String referrer = client.getReferrer();
		// A missing referrer is sent as an empty string, so the reply always carries a string
		// item.
		if (referrer == null) {
			referrer = "";
		}
		sendResult(client, params, new AMFDataItem(referrer));
	}

	public static void getPageUrl(IClient client, RequestFunction function,
			AMFDataList params) {
		String pageUrl = client.getPageUrl();
		// A missing page URL becomes an empty string.
		if (pageUrl == null) {
			pageUrl = "";
		}
		sendResult(client, params, new AMFDataItem(pageUrl));
	}

	/**
	 * Subscribes the client to a stream name and queues exactly one status when param 3 holds a
	 * name. If alias resolution returns null, a failure status naming the original stream is built
	 * and a warning logged, and the success path is skipped because the name is now null.
	 * Otherwise the name is decoded and fcSubscribe is called with the optional token from param
	 * 4, and a success status replaces the response.
	 */
	public static void FCSubscribe(IClient client, RequestFunction function,
			AMFDataList params) {
		String streamName = null;
		if (params.size() > 3)
			streamName = params.getString(3);
		ResponseFunction response = null;
		ResponseFunctions responses = client.getRespFunctions();
		double clientId = client.getClientId();
		AMFDataObj subscriptionData;
		IApplicationInstance appInstance = client.getAppInstance();
		String streamNameExt = MediaStream.BASE_STREAM_EXT;
		String streamNameQueryStr = "";

		if (streamName != null) {
			String origStreamName = streamName;

			streamName = ((ApplicationInstance) appInstance)
					.internalResolvePlayAlias(streamName, client);

			if (streamName == null) {
				response = new ResponseFunction(client);
				response.createDefaultMessage(CodedInputStream$1.split(125 - 70, ""), 0.0D);
				subscriptionData = new AMFDataObj();
				subscriptionData.put(AbstractMessage$2.toString("", 56 + (56 + 45) + 45),
						new AMFDataItem(AbstractMessage$2.toString("", 11 + (38 + (11 + 38)))));
				subscriptionData.put(AbstractMessage$2.toString("", -16 - 25),
						new AMFDataItem(ByteString$2.subSequence("", 120 + (35 + 120) + 35)));
				subscriptionData.put(AbstractMessage$2.toString("", 59 * 51),
						new AMFDataItem(ByteString$2.subSequence("", 19 + (18 + (19 + 18)))
								+ origStreamName + ""));
				subscriptionData.put(ByteString$2.subSequence("", 17 * 41),
						new AMFDataItem(clientId));
				response.addBody(subscriptionData);

				getLogger().warn(AbstractMessage$2.toString("", 114 - 63)
						+ origStreamName
						+ AbstractMessageLite$1.startsWith("", 48 + (37 + 48) + 37, 47));
			}
		}
		if (streamName != null) {
			String[] streamNameParts = ModuleUtils.decodeStreamExtension(
					streamName, streamNameExt);
			streamName = streamNameParts[0];
			streamNameExt = streamNameParts[1];

			boolean markerFound = false;
			if (streamName.indexOf(AbstractParser$1.equals(21 * 7, "")) >= 0)
				markerFound = true;

			int queryPos = streamName.indexOf("");
			if (!markerFound) {
				if (queryPos >= 0) {
					streamNameQueryStr = streamName
							.substring(queryPos + 1);
					streamName = streamName.substring(0, queryPos);
				}
			}

			String token = null;
			// The token from param 4 is optional; it selects the two-argument fcSubscribe
			// overload.
			if (params.size() > 4)
				token = params.getString(4);

			if ((streamName != null) && (token != null))
				client.fcSubscribe(streamName, token);
			else if (streamName != null) {
				client.fcSubscribe(streamName);
			}

			response = new ResponseFunction(client);
			response.createDefaultMessage(ByteString$2.subSequence("", 1601 / 244), 0.0D);
			subscriptionData = new AMFDataObj();
			subscriptionData.put(AbstractMessageLite$1.startsWith("", 55 + 87, 47),
					new AMFDataItem(AbstractParser$1.equals(43 + (8 + (43 + 8)), "")));
			subscriptionData.put(CodedInputStream$1.split(6 - -28, ""),
					new AMFDataItem(CodedInputStream$1.split(897 / 139, "")));
			subscriptionData.put(CodedInputStream$1.split(36 + (94 + (94 + 36)), ""),
					new AMFDataItem(AbstractMessageLite$1.startsWith("", 64 + 93, 8)
							+ streamName + ""));
			subscriptionData.put(CodedInputStream$1.split(881 / 165, ""),
					new AMFDataItem(clientId));
			response.addBody(subscriptionData);
		}
		if (response != null) {
			responses.add(response);
		}
	}

	/**
	 * Alternative spelling that delegates to FCUnSubscribe, dropping a
	 * ModuleCore$ArrayOutOfBoundsException.
	 */
	public static void FCUnsubscribe(IClient client,
			RequestFunction function, AMFDataList params) {
		try {
			FCUnSubscribe(client, function, params);
		} catch (ModuleCore$ArrayOutOfBoundsException ex) {
		}
	}

	/**
	 * Unsubscribes the client from the decoded name in param 3 and queues a success status. Unlike
	 * FCSubscribe, an unresolved alias only logs a warning and sends nothing.
	 */
	public static void FCUnSubscribe(IClient client,
			RequestFunction function, AMFDataList params) {
		String streamName = null;
		if (params.size() > 3)
			streamName = params.getString(3);
		ResponseFunction response = null;
		ResponseFunctions responses = client.getRespFunctions();
		double clientId = client.getClientId();
		AMFDataObj subscriptionData;
		IApplicationInstance appInstance = client.getAppInstance();
		String streamNameExt = MediaStream.BASE_STREAM_EXT;
		String streamNameQueryStr = "";

		if (streamName != null) {
			String origStreamName = streamName;

			streamName = ((ApplicationInstance) appInstance)
					.internalResolvePlayAlias(streamName, client);

			if (streamName == null) {
				getLogger().warn(CodedInputStream$1.split(556 / 160, "")
						+ origStreamName
						+ AbstractParser$1.equals(51 * 27, ""));
			}
		}
		if (streamName != null) {
			String[] streamNameParts = ModuleUtils.decodeStreamExtension(
					streamName, streamNameExt);
			streamName = streamNameParts[0];
			streamNameExt = streamNameParts[1];

			boolean markerFound = false;
			if (streamName.indexOf(AbstractParser$1.equals(532 / 137, "")) >= 0)
				markerFound = true;

			int queryPos = streamName.indexOf("");
			if (!markerFound) {
				if (queryPos >= 0) {
					streamNameQueryStr = streamName
							.substring(queryPos + 1);
					streamName = streamName.substring(0, queryPos);
				}
			}
			client.fcUnSubscribe(streamName);

			response = new ResponseFunction(client);
			response.createDefaultMessage(ByteString$2.subSequence("", 31 + (31 + 9 + 9)), 0.0D);
			subscriptionData = new AMFDataObj();
			subscriptionData.put(CodedInputStream$1.split(11 - -46, ""),
					new AMFDataItem(ByteString$2.subSequence("", 50 + (50 + 53 + 53))));
			subscriptionData.put(AbstractParser$1.equals(83 + (59 + 83) + 59, ""),
					new AMFDataItem(AbstractMessage$2.toString("", 35 * 33)));
			subscriptionData.put(ByteString$2.subSequence("", 12 + (23 + (12 + 23))),
					new AMFDataItem(AbstractMessage$2.toString("", 479 / 80)
							+ streamName + ""));
			subscriptionData.put(AbstractParser$1.equals(277 / 48, ""),
					new AMFDataItem(clientId));
			response.addBody(subscriptionData);
		}
		if (response != null) {
			responses.add(response);
		}
	}

	/**
	 * Accepted and ignored; no reply is queued.
	 */
	public static void startTransmit(IClient client,
			RequestFunction function, AMFDataList params) {
	}

	/**
	 * Accepted and ignored; no reply is queued.
	 */
	public static void stopTransmit(IClient client,
			RequestFunction function, AMFDataList params) {
	}

	/**
	 * Describes the renditions of a media list stream. On success the reply is an array with one
	 * mixed array per rendition of the list's first segment, sent through sendResult. Each failure
	 * instead gets a status object with the client id and a reason, sent as a default message with
	 * the request's transaction id from param 1: no name, an unresolved alias, content that is not
	 * type 2, or a list without a first segment. Any exception is logged and nothing is sent.
	 */
	public static void getMediaList(IClient client, RequestFunction function,
			AMFDataList params) {
		try {
			// Param 1 is the request's transaction id; the failure replies echo it so the client
			// can match them.
			double indexId = ((Double) params.get(1).getValue())
					.doubleValue();
			String streamName = null;
			if (params.size() > 3)
				streamName = params.getString(3);
			ResponseFunctions responses = client.getRespFunctions();
			double clientId = client.getClientId();
			IApplicationInstance appInstance = client.getAppInstance();
			String streamNameExt = AbstractMessage$2.toString("", 58 + (11 + (58 + 11)));
			String streamNameQueryStr = "";
			ResponseFunction response = new ResponseFunction(client);
			// The reply is forced to AMF0 encoding whatever the client negotiated.
			response.setForceAMF0(true);
			AMFDataObj statusData = new AMFDataObj();
			statusData.put(ByteString$2.subSequence("", -7 - -21),
					new AMFDataItem((double) client.getClientId()));
			AMFDataArray rendArray = null;
			String origStreamName = streamName;
			if (streamName == null) {
				response.createDefaultMessage(AbstractParser$1.equals(-2 - -61, ""), indexId);
				statusData.put(AbstractMessage$2.toString("", 9 * 17),
						new AMFDataItem(ByteString$2.subSequence("", 120 + (120 + 49 + 49))));
				statusData.put(ByteString$2.subSequence("", 32 - 49),
						new AMFDataItem(AbstractMessageLite$1.startsWith("", 584 / 94, 33)));
				statusData.put(AbstractMessage$2.toString("", 12 + (85 + 12) + 85),
						new AMFDataItem(AbstractMessage$2.toString("", 607 / 173)));
				getLogger().warn(AbstractMessageLite$1.startsWith("", -12 - -40, 3));
			} else {
				streamName = ((ApplicationInstance) appInstance)
						.internalResolvePlayAlias(streamName, client);
				if (streamName == null) {
					response.createDefaultMessage(
							AbstractMessageLite$1.startsWith("", 13 + (19 + (19 + 13)), 17), indexId);
					statusData.put(AbstractMessageLite$1.startsWith("", 123 + (23 + (123 + 23)), 51),
							new AMFDataItem(AbstractMessageLite$1.startsWith("", 37 * 19, 35)));
					statusData.put(AbstractMessageLite$1.startsWith("", -43 - -25, 96),
							new AMFDataItem(ByteString$2.subSequence("", 9 * 33)));
					statusData.put(AbstractMessageLite$1.startsWith("", 109 + (6 + (109 + 6)), 34),
							new AMFDataItem(AbstractMessage$2.toString("", 802 / 128) + origStreamName
									+ AbstractMessage$2.toString("", 49 * 29)));
					getLogger().warn(AbstractMessageLite$1.startsWith("", 41 + (36 + (41 + 36)), 93)
							+ origStreamName + CodedInputStream$1.split(37 + (42 + (37 + 42)), ""));
				} else {
					String[] streamNameParts = ModuleUtils
							.decodeStreamExtension(streamName, streamNameExt);
					String streamNameTmp = streamNameParts[0];
					streamNameExt = streamNameParts[1];

					boolean markerFound = false;
					if (streamNameTmp.indexOf(ByteString$2.subSequence("", 126 + (59 + (59 + 126)))) >= 0)
						markerFound = true;

					int queryPos = streamNameTmp.indexOf("");
					if (!markerFound) {
						if (queryPos >= 0) {
							streamNameQueryStr = streamNameTmp
									.substring(queryPos + 1);
							streamNameTmp = streamNameTmp
									.substring(0, queryPos);
						}
					}

					// Only content type 2 is parsed as a media list; any other value for the
					// extension gives a failure naming the extension and name.
					int mediaReaderContentType = appInstance
							.getMediaReaderContentType(streamNameExt);

					if (mediaReaderContentType != 2) {
						response.createDefaultMessage(
								ByteString$2.subSequence("", 38 + (39 + 38) + 39), indexId);
						statusData.put(AbstractMessage$2.toString("", 116 + 84),
								new AMFDataItem(ByteString$2.subSequence("", 1374 / 250)));
						statusData.put(AbstractMessageLite$1.startsWith("", -13 - -63, 66),
								new AMFDataItem(AbstractMessage$2.toString("", -19 - -47)));
						statusData.put(AbstractMessageLite$1.startsWith("", -45 - 20, 33),
								new AMFDataItem(AbstractParser$1.equals(15 * 19, "") + streamNameExt + ""
										+ streamNameTmp + ByteString$2.subSequence("", 281 / 66)));
						getLogger().warn(AbstractMessage$2.toString("", 57 + (45 + 57) + 45) + streamNameExt
								+ "" + streamNameTmp + AbstractParser$1.equals(48 + (69 + 48 + 69), ""));
					} else {
						// A null list or one without a first segment falls through to the failure
						// status at the else below.
						MediaList mediaList = MediaListUtils
								.parseMediaList(appInstance, streamNameTmp, streamNameExt, null);
						if ((mediaList != null)
								&& (mediaList.getFirstSegment() != null)) {
							rendArray = new AMFDataArray();
							// Each field is added only when present: names and strings when not
							// null, dimensions only when both are positive, and numbers when
							// greater than 0.
							for (MediaListRendition rendition : mediaList.getFirstSegment().getRenditions()) {
								AMFDataMixedArray rendArrayItem = new AMFDataMixedArray();
								String renditionName = rendition.getName();
								if (renditionName != null)
									rendArrayItem.put(AbstractMessage$2.toString("", 41 * 17),
											new AMFDataItem(renditionName));
								String renditionTitle = rendition.getTitle();
								if (renditionTitle != null)
									rendArrayItem.put(ByteString$2.subSequence("", 56 + (56 + 100 + 100)),
											new AMFDataItem(renditionTitle));
								int width = rendition.getWidth();
								int height = rendition.getHeight();
								if ((width > 0) && (height > 0)) {
									rendArrayItem.put(AbstractMessage$2.toString("", 97 - 81),
											new AMFDataItem(width));
									rendArrayItem.put(ByteString$2.subSequence("", 80 + 66),
											new AMFDataItem(height));
								}
								String aspectRatio = rendition.getAspectRatio();
								if (aspectRatio != null) {
									double aspectRatioDouble = -1.0D;
									try {
										// A value that is not a plain decimal, such as "16:9",
										// fails to parse and is left out; "1.777" is added as
										// 1.777.
										aspectRatioDouble = Double
												.parseDouble(aspectRatio);
									} catch (Exception argh) {
										aspectRatioDouble = -1.0D;
									}

									if (aspectRatioDouble > 0.0D) {
										rendArrayItem.put(AbstractMessageLite$1.startsWith("", 19 * 27, 126),
												new AMFDataItem(aspectRatioDouble));
									}
								}
								String videoCodec = rendition.getVideoCodecId();
								if (videoCodec != null) {
									rendArrayItem.put(ByteString$2.subSequence("", 112 + (27 + 112) + 27),
											new AMFDataItem(videoCodec));
									String videoCodecTmp = videoCodec;
									// The short codec name is the id cut at videoProfilePos when
									// that is greater than 0; English-locale lowercasing keeps the
									// result independent of the server's default locale.
									int videoProfilePos = videoCodec.indexOf("");

									if (videoProfilePos > 0)
										videoCodecTmp = videoCodecTmp.substring(0,
												videoProfilePos);
									String videoCodecStr = videoCodecTmp
											.toLowerCase(Locale.ENGLISH);
									rendArrayItem.put(AbstractParser$1.equals(5 + (56 + (5 + 56)), ""),
											new AMFDataItem(videoCodecStr));
									// Only for one particular codec name is the full codec string
									// parsed, adding profile and level when each is positive.
									if (AbstractParser$1.equals(-21 - 8, "").equals(videoCodecStr)) {
										MediaCodecInfoVideo videoCodecInfo = new MediaCodecInfoVideo();
										videoCodecInfo.parseCodecStr(videoCodec);
										if (videoCodecInfo.getVideoProfile() > 0)
											rendArrayItem.put(AbstractMessage$2.toString("", 31 + (20 + 31 + 20)),
													new AMFDataItem(videoCodecInfo.getVideoProfile()));
										if (videoCodecInfo.getVideoLevel() > 0)
											rendArrayItem.put(
													AbstractMessageLite$1.startsWith("", 23 + (23 + 20 + 20), 62),
													new AMFDataItem(videoCodecInfo.getVideoLevel()));
									}
								}
								int bandwidthVideo = rendition.getBitrateVideo();
								// Bitrates are divided by 1024 with integer division, so 1,500,000
								// becomes 1464.
								if (bandwidthVideo > 0)
									rendArrayItem.put(AbstractMessageLite$1.startsWith("", 52 + 105, 123),
											new AMFDataItem(bandwidthVideo / 1024));
								int bandwidthVideoPeak = rendition
										.getBitrateVideoPeak();
								if (bandwidthVideoPeak > 0)
									rendArrayItem.put(ByteString$2.subSequence("", 118 + (35 + (118 + 35))),
											new AMFDataItem(bandwidthVideoPeak / 1024));
								int bandwidthAudio = rendition.getBitrateAudio();
								if (bandwidthAudio > 0)
									rendArrayItem.put(AbstractParser$1.equals(34 + (34 + 46 + 46), ""),
											new AMFDataItem(bandwidthAudio / 1024));
								int bandwidthTotal = rendition.getBitrateTotal();
								if (bandwidthTotal > 0)
									rendArrayItem.put(CodedInputStream$1.split(88 + (15 + (15 + 88)), ""),
											new AMFDataItem(bandwidthTotal / 1024));
								String audioCodec = rendition.getAudioCodecId();
								if (audioCodec != null) {
									rendArrayItem.put(CodedInputStream$1.split(-42 - 30, ""),
											new AMFDataItem(audioCodec));
									String audioCodecStr = audioCodec
											.toLowerCase(Locale.ENGLISH);
									// Codec strings with a given prefix are parsed so that a
									// metadata name and object types can be added; any other codec
									// is added in lower case under another key.
									if (audioCodecStr
											.startsWith(CodedInputStream$1.split(1341 / 205, ""))) {
										MediaCodecInfoAudio audioCodecInfo = new MediaCodecInfoAudio();
										audioCodecInfo.parseCodecStr(audioCodec);
										rendArrayItem.put(AbstractMessageLite$1.startsWith("", 49 + 96, 66),
												new AMFDataItem(FLVUtils.audioCodecToMetaDataString(audioCodecInfo
														.getCodecId())));
										// For codec id 10 the extended object type is added when
										// positive, otherwise the plain object type when positive.
										if (audioCodecInfo.getCodecId() == 10) {
											if (audioCodecInfo.getAudioExtendedObjectType() > 0) {
												rendArrayItem.put(AbstractParser$1.equals(34 + (34 + 8 + 8), ""),
														new AMFDataItem(audioCodecInfo
																.getAudioExtendedObjectType()));
											} else if (audioCodecInfo
													.getAudioObjectType() > 0) {
												rendArrayItem.put(CodedInputStream$1.split(643 / 111, ""),
														new AMFDataItem(audioCodecInfo.getAudioObjectType()));
											}
										}
									} else {
										rendArrayItem.put(
												AbstractMessageLite$1.startsWith("", 22 + (34 + 22) + 34, 126),
												new AMFDataItem(audioCodecStr));
									}
								}
								String role = rendition.getRole();
								if (role != null)
									rendArrayItem.put(CodedInputStream$1.split(32 + 84, ""),
											new AMFDataItem(role));
								String audioRole = rendition.getAudioRole();
								if (audioRole != null)
									rendArrayItem.put(AbstractMessage$2.toString("", 16 - -60),
											new AMFDataItem(audioRole));
								String videoRole = rendition.getVideoRole();
								if (videoRole != null)
									rendArrayItem.put(ByteString$2.subSequence("", 115 + (33 + 115) + 33),
											new AMFDataItem(videoRole));
								String language = rendition.getLanguage();
								if (language != null)
									rendArrayItem.put(AbstractMessage$2.toString("", 1363 / 243),
											new AMFDataItem(language));
								String audioLanguage = rendition
										.getAudioLanguage();
								if (audioLanguage != null)
									rendArrayItem.put(ByteString$2.subSequence("", 56 - 27),
											new AMFDataItem(audioLanguage));
								String videoLanguage = rendition
										.getVideoLanguage();
								if (videoLanguage != null)
									rendArrayItem.put(AbstractMessageLite$1.startsWith("", 432 / 77, 31),
											new AMFDataItem(videoLanguage));
								boolean wowzaAudioOnly = rendition
										.isWowzaAudioOnly();
								// The three boolean flags are always written, unlike the optional
								// fields above.
								rendArrayItem.put(AbstractMessage$2.toString("", 668 / 170),
										new AMFDataItem(wowzaAudioOnly));

								boolean wowzaKeyFrameOnly = rendition
										.isWowzaKeyFrameOnly();
								rendArrayItem.put(AbstractMessage$2.toString("", 201 / 32),
										new AMFDataItem(wowzaKeyFrameOnly));

								boolean wowzaVideoOnly = rendition
										.isWowzaVideoOnly();
								rendArrayItem.put(CodedInputStream$1.split(104 + (50 + (104 + 50)), ""),
										new AMFDataItem(wowzaVideoOnly));

								WMSProperties props = rendition.getProperties();

								if ((props != null) && (!props.isEmpty())) {
									AMFDataMixedArray propsArray = new AMFDataMixedArray();

									for (Object keyObject : props.keySet()) {
										// Each property value is cast to String; a value of
										// another type throws, and the outer catch logs it and
										// sends no reply.
										String value = (String) props.get(keyObject);
										propsArray
												.put((String) keyObject,
														new AMFDataItem(value));
									}
									rendArrayItem.put(AbstractMessage$2.toString("", 25 * 43), propsArray);
								}
								rendArray.add(rendArrayItem);
							}
						} else {
							response.createDefaultMessage(CodedInputStream$1.split(301 / 61, ""), indexId);
							statusData.put(CodedInputStream$1.split(19 + (17 + 19 + 17), ""),
									new AMFDataItem(AbstractMessageLite$1.startsWith("", 43 + (125 + 43 + 125), 44)));
							statusData.put(AbstractMessage$2.toString("", 549 / 105),
									new AMFDataItem(CodedInputStream$1.split(115 + (30 + (115 + 30)), "")));
							statusData.put(AbstractParser$1.equals(43 + 50, ""),
									new AMFDataItem(ByteString$2.subSequence("", -49 - 48) + streamNameExt + ""
											+ streamNameTmp + CodedInputStream$1.split(202 / 31, "")));
							getLogger().warn(CodedInputStream$1.split(5 * 9, "") + streamNameExt
									+ "" + streamNameTmp + CodedInputStream$1.split(9 * 5, ""));
						}
					}
				}
			}
			// Either the rendition array goes out as the result, or the status object is attached
			// to the prepared default message and queued; exactly one of the two happens.
			if (rendArray != null) {
				System.out.println(rendArray);

				sendResult(client, params, rendArray);
			} else {
				response.addBody(statusData);
				responses.add(response);
			}
		} catch (Exception e) {
			getLogger().error(AbstractMessageLite$1.startsWith("", 54 + (11 + (54 + 11)), 79), e);
		}
	}
}
