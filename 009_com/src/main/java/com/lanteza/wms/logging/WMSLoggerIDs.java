/*
 * Holds the shared vocabulary for log records: field names, category names, event names, protocol
 * labels and numeric status codes, all static, with no methods or instance state. The scalar
 * constants are compile-time constants, so the compiler copies their values into each class that
 * reads them, and a changed value only takes effect in callers that are recompiled. The three
 * arrays at the end are not constants. Each entry comes from a static helper call made during
 * class initialization, so the first access that initializes the class, such as reading one of the
 * arrays, runs all of those calls. An exception from any of them surfaces as
 * ExceptionInInitializerError.
 */
package com.lanteza.wms.logging;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;

/**
 * Used only through its static members; it declares no constructor, so Java supplies a public
 * no-argument one, and instances can be created even though they carry no state.
 */
public class WMSLoggerIDs
{	
	/**
	 * Field-name constants for the columns of a log record. The Java name and the string can
	 * differ, as FD_x_forward_ip shows, so code that matches incoming names must compare against
	 * the string value.
	 */
	public static final String FD_x_event = "x-event";
	public static final String FD_x_category = "x-category";
	public static final String FD_date = "date";
	public static final String FD_time = "time";
	public static final String FD_tz = "";
	public static final String FD_x_ctx = "x-ctx";
	public static final String FD_x_ctx_override = "x-ctx-override";
	public static final String FD_x_vhost = "x-vhost";
	public static final String FD_x_app = "x-app";
	public static final String FD_x_appinst = "x-appinst";
	public static final String FD_c_ip = "";
	public static final String FD_c_proto = "c-proto";
	public static final String FD_s_uri = "s-uri";
	public static final String FD_c_referrer = "c-referrer";
	public static final String FD_c_user_agent = "c-user-agent";
	public static final String FD_c_client_id = "c-client-id";
	public static final String FD_cs_bytes = "cs-bytes";
	public static final String FD_sc_bytes = "sc-bytes";
	public static final String FD_x_sname = "x-sname";
	public static final String FD_x_file_size = "x-file-size";
	public static final String FD_x_file_length = "x-file-length";
	public static final String FD_x_spos = "x-spos";
	public static final String FD_cs_stream_bytes = "cs-stream-bytes";
	public static final String FD_sc_stream_bytes = "sc-stream-bytes";
	public static final String FD_s_ip = "";
	public static final String FD_x_duration = "x-duration";
	public static final String FD_x_status = "x-status";
	/**
	 * Stem and query are separate fields, both here and for the x-suri and x-sname forms, so a URI
	 * split into its path and its query part fills two columns rather than one.
	 */
	public static final String FD_cs_uri_stem = "cs-uri-stem";
	public static final String FD_cs_uri_query = "cs-uri-query";
	public static final String FD_x_sname_query = "x-sname-query";
	public static final String FD_x_file_name = "x-file-name";
	public static final String FD_x_file_ext = "";
	public static final String FD_x_suri_query = "x-suri-query";
	public static final String FD_x_suri_stem = "x-suri-stem";
	public static final String FD_x_suri = "x-suri";
	public static final String FD_x_severity = "x-severity";
	public static final String FD_x_comment = "x-comment";
	public static final String FD_s_port = "s-port";
	public static final String FD_x_stream_id = "x-stream-id";
	public static final String FD_x_forward_ip = "x-forwarded-ip";

	/**
	 * Category constants. CAT_ALL below is filled by its own calls and never reads these fields,
	 * so adding a category here does not extend that array.
	 */
	public static final String CAT_server = "server";
	public static final String CAT_vhost = "vhost";
	public static final String CAT_application = "application";
	public static final String CAT_session = "session";
	public static final String CAT_stream = "stream";
	public static final String CAT_rtsp = "";
	public static final String CAT_cupertino = "cupertino";
	public static final String CAT_sanjose = "sanjose";
	public static final String CAT_smoothstreaming = "smoothstreaming";
	public static final String CAT_dvrchunk = "dvrchunk";
	public static final String CAT_webm = "";
	public static final String CAT_transcoder = "transcoder";
	public static final String CAT_mpegdash = "mpegdash";
	public static final String CAT_ts = "";
	public static final String CAT_webrtc = "webrtc";

	/**
	 * Event-name constants. Their values are distinct non-empty strings, so they can all appear
	 * together as case labels in one switch over an event name. EVT_ALL is built independently of
	 * them, just as CAT_ALL is.
	 */
	public static final String EVT_connect_pending = "connect-pending";
	public static final String EVT_connect = "connect";
	public static final String EVT_connect_burst = "connect-burst";
	public static final String EVT_disconnect = "disconnect";
	public static final String EVT_publish = "publish";
	public static final String EVT_unpublish = "unpublish";
	public static final String EVT_play = "play";
	public static final String EVT_pause = "pause";
	public static final String EVT_setbuffertime = "setbuffertime";
	public static final String EVT_create = "create";
	public static final String EVT_destroy = "destroy";
	public static final String EVT_setstreamtype = "setstreamtype";
	public static final String EVT_unpause = "unpause";
	public static final String EVT_seek = "seek";
	public static final String EVT_stop = "stop";
	public static final String EVT_record = "record";
	public static final String EVT_recordstop = "recordstop";
	/**
	 * Lifecycle events come in start/stop pairs here for server, vhost and app, and below for
	 * transcoder, decoder and encoder. Publish, record and push also have counterparts, so a
	 * reader pairing openings with closings finds a closing value for each of these.
	 */
	public static final String EVT_server_start = "server-start";
	public static final String EVT_server_stop = "server-stop";
	public static final String EVT_vhost_start = "vhost-start";
	public static final String EVT_vhost_stop = "vhost-stop";
	public static final String EVT_app_start = "app-start";
	public static final String EVT_app_stop = "app-stop";
	public static final String EVT_comment = "comment";
	public static final String EVT_announce = "announce";
	public static final String EVT_describe = "describe";
	public static final String EVT_transcoderstart = "transcoder-start";
	public static final String EVT_transcoderstop = "transcoder-stop";
	/**
	 * Decoder and encoder events are split by media type, so an audio and a video decoder starting
	 * together yield two distinct events.
	 */
	public static final String EVT_decoderaudiostart = "decoder-audio-start";
	public static final String EVT_decoderaudiostop = "decoder-audio-stop";
	public static final String EVT_decodervideostart = "decoder-video-start";
	public static final String EVT_decodervideostop = "decoder-video-stop";
	public static final String EVT_encoderaudiostart = "encoder-audio-start";
	public static final String EVT_encoderaudiostop = "encoder-audio-stop";
	public static final String EVT_encodervideostart = "encoder-video-start";
	public static final String EVT_encodervideostop = "encoder-video-stop";
	public static final String EVT_push = "push";
	public static final String EVT_unpush = "unpush";
	/**
	 * Unlike the lowercase event strings above, this value starts with an uppercase prefix, so a
	 * case-sensitive comparison must use the exact case.
	 */
	public static final String CTRL_playlist_node = "CTRL-playlist-node";	

	/**
	 * Status codes are grouped by the operation they describe, and the same number is reused
	 * across groups with different meanings. For example, 409 is the resource limit for connect
	 * but the in-use case for publish, so a status is only meaningful together with its event.
	 */
	public static final int STAT_connect_pending_wating = 100;
	public static final int STAT_connect_successful = 200;
	public static final int STAT_connect_application_not_available = 302;
	public static final int STAT_connect_unknown_protocol = 400;
	public static final int STAT_connect_rejected_by_application = 401;
	public static final int STAT_connect_rejected_by_module = 403;
	public static final int STAT_connect_application_not_found = 404;
	public static final int STAT_connect_resource_limit = 409;
	public static final int STAT_connect_license_limit = 413;
	/**
	 * Equal to STAT_connect_application_not_available, so a 302 in a connect record matches both
	 * names. Placing both constants as case labels in one switch fails to compile as a duplicate
	 * label.
	 */
	public static final int STAT_connect_redirect = 302;
	public static final int STAT_connect_internal_error = 500;
	public static final int STAT_connect_bad_gateway = 502;
	public static final int STAT_connect_service_unavailable = 503;
	
	/**
	 * The play codes share 200, 400, 401, 403 and 500 with the connect or publish groups, so
	 * comparing a play status against another group's constant compiles and can match.
	 */
	public static final int STAT_play_successful = 200;
	public static final int STAT_play_bad_request = 400;
	public static final int STAT_play_rejected_by_application = 401;
	public static final int STAT_play_rejected_by_module = 403;
	public static final int STAT_play_stream_not_found = 404;
	public static final int STAT_play_unsupported_media_type = 415;
	public static final int STAT_play_internal_error = 500;
	
	public static final int STAT_publish_successful = 200;
	public static final int STAT_publish_bad_request = 400;
	public static final int STAT_publish_rejected_by_application = 401;
	public static final int STAT_publish_in_use = 409;
	public static final int STAT_publish_unsupported_media_type = 415;
	public static final int STAT_publish_internal_error = 500;
	
	/**
	 * Stop has two outcomes, and 408 appears in no other group, so that value alone identifies a
	 * client-disconnect stop.
	 */
	public static final int STAT_stop_successful = 200;
	public static final int STAT_stop_client_disconnect = 408;

	/**
	 * General codes for events without their own group. They equal the success and internal-error
	 * values of the connect, play and publish groups.
	 */
	public static final int STAT_general_successful = 200;
	public static final int STAT_general_internal_error = 500;

	/**
	 * Equal to every other success constant, 200.
	 */
	public static final int STAT_push_sucessesful = 200;
	
	/**
	 * Protocol labels for connections. Some values carry a parenthesized qualifier after the
	 * scheme: splitting "rtmpte (HTTP-1.1)" at its first space gives "rtmpte" and "(HTTP-1.1)".
	 */
	public static final String PROTO_RTMP = "";
	public static final String PROTO_RTMPS = "";
	public static final String PROTO_RTMPT = "";
	public static final String PROTO_RTMPTS = "";
	public static final String PROTO_RTMPE = "rtmpe";
	public static final String PROTO_RTMPTE = "rtmpte (HTTP-1.1)";
	public static final String PROTO_WOWZ = "";
	public static final String PROTO_WOWZE = "wowze";
	public static final String PROTO_WOWZS = "";
	public static final String PROTO_RTSP = "";
	public static final String PROTO_WEBRTC = "webrtc";
	
	/**
	 * The HTTP labels pair up with the HTTPS ones for streamer, cupertino, smooth and sanjose.
	 * Each https value is the http value with an s added to the scheme, for example "http
	 * (smooth)" and "https (smooth)".
	 */
	public static final String PROTO_HTTP = "http";
	public static final String PROTO_HTTPSTREAMER = "http (streamer)";
	public static final String PROTO_HTTPCUPERTINO = "http (cupertino)";
	public static final String PROTO_HTTPSMOOTH = "http (smooth)";
	public static final String PROTO_HTTPSANJOSE = "http (sanjose)";
	public static final String PROTO_HTTPDVRCHUNK = "";
	public static final String PROTO_HTTPMPEGDASH = "http (mpegdash)";
	public static final String PROTO_HTTPS = "https";
	public static final String PROTO_HTTPSSTREAMER = "https (streamer)";
	public static final String PROTO_HTTPSCUPERTINO = "https (cupertino)";
	public static final String PROTO_HTTPSSMOOTH = "https (smooth)";
	public static final String PROTO_HTTPSSANJOSE = "https (sanjose)";
	public static final String PROTO_HTTPSDVRCHUNK = "https (dvr)";
	
	// Entries are decoded when the class is initialized
	public static final String FD_ALL[] = {ByteString$2.subSequence("", 216 / 63),
		AbstractMessage$2.toString("", 48 + (81 + 48 + 81)),
		AbstractMessage$2.toString("", 53 * 13),
		AbstractMessage$2.toString("(8+>", 1298 / 245),
		ByteString$2.subSequence("", 274 / 41),
		AbstractMessageLite$1.startsWith("", 19 + 102, 79),
		AbstractMessageLite$1.startsWith("", 43 + (48 + (43 + 48)), 69),
		AbstractParser$1.equals(63 + 126, ""),
		AbstractParser$1.equals(24 + (60 + (24 + 60)), ""),
		AbstractMessageLite$1.startsWith("", 39 + (111 + (39 + 111)), 53),
		ByteString$2.subSequence("", 5 * 13),
		ByteString$2.subSequence("", 614 / 147),
		ByteString$2.subSequence("", 19 * 21),
		AbstractMessage$2.toString("", 490 / 122),
		CodedInputStream$1.split(27 + (27 + 84 + 84), ""),
		CodedInputStream$1.split(38 + (121 + (38 + 121)), ""),
		CodedInputStream$1.split(-8 - -29, ""),
		CodedInputStream$1.split(33 + (43 + 33) + 43, ""),
		AbstractMessageLite$1.startsWith("", 727 / 113, 17),
		AbstractParser$1.equals(38 + (31 + (38 + 31)), ""),
		AbstractParser$1.equals(34 + (34 + 26 + 26), ""),
		AbstractMessageLite$1.startsWith("", 59 + (59 + 124) + 124, 93),
		AbstractMessageLite$1.startsWith("", 702 / 121, 79),
		AbstractMessageLite$1.startsWith("", 51 + 117, 60),
		ByteString$2.subSequence("", 7 + (73 + 7) + 73),
		AbstractMessage$2.toString("", 209 / 41),
		AbstractMessageLite$1.startsWith("", 2 + 115, 75),
		ByteString$2.subSequence("", -63 - -42),
		CodedInputStream$1.split(54 + 117, ""),
		AbstractParser$1.equals(-16 - -61, ""),
		AbstractMessage$2.toString("", 53 - 27),
		AbstractMessageLite$1.startsWith("", 51 + (81 + (51 + 81)), 125),
		CodedInputStream$1.split(36 + (36 + 12 + 12), ""),
		AbstractMessageLite$1.startsWith("", 120 + (17 + 120 + 17), 76),
		CodedInputStream$1.split(-59 - -35, ""),
		AbstractMessage$2.toString("", -30 - -20),
		AbstractMessage$2.toString("", 48 + (48 + 101) + 101)
	};
	
	/**
	 * Built during class initialization, like FD_ALL. Each of its 13 entries comes from a static
	 * helper call given a string and an int folded from constant arithmetic; for example, 992 /
	 * 214 truncates to 4 under integer division. The final modifier fixes only the array
	 * reference, so any element a caller assigns changes what every later reader sees.
	 */
	public static final String CAT_ALL[] = {AbstractParser$1.equals(992 / 214, ""),
		AbstractMessageLite$1.startsWith("", 36 - 16, 26),
		AbstractMessage$2.toString("", 30 + 52),
		CodedInputStream$1.split(88 + (88 + 24 + 24), ""),
		AbstractParser$1.equals(22 + (76 + 22) + 76, ""),
		ByteString$2.subSequence("2;-}", 23 * 15),
		AbstractParser$1.equals(25 * 23, ""),
		ByteString$2.subSequence("", 77 + (10 + (77 + 10))),
		AbstractMessage$2.toString("", -9 - -38),
		AbstractParser$1.equals(97 + (47 + (97 + 47)), "jgea"),
		AbstractMessage$2.toString("", -8 - -57),
		AbstractParser$1.equals(44 + (57 + (44 + 57)), ""),
		AbstractMessage$2.toString("", 54 - -46)
	};

	/**
	 * Built the same way as CAT_ALL. Its int operands include negatives, such as 9 - 46, which is
	 * -37, and large products, such as 41 * 53, which is 2173, so the helpers' arguments are not
	 * limited to small non-negative numbers.
	 */
	public static final String EVT_ALL[] = {AbstractParser$1.equals(39 * 53, ""),
		AbstractParser$1.equals(122 - 101, ""),
		CodedInputStream$1.split(35 * 13, ""),
		AbstractMessage$2.toString("", -4 + 7),
		ByteString$2.subSequence("", 35 * 17),
		AbstractMessage$2.toString("", 351 / 70),
		AbstractMessage$2.toString("700?", 10 + (110 + (110 + 10))),
		ByteString$2.subSequence("", 8 + (6 + (8 + 6))),
		AbstractMessageLite$1.startsWith("", 1 + 52, 45),
		CodedInputStream$1.split(41 * 53, ""),
		AbstractMessage$2.toString(");+)", 17 - 14),
		AbstractMessageLite$1.startsWith("", 30 + (29 + 30) + 29, 57),
		AbstractParser$1.equals(-1 - 59, ""),
		AbstractMessageLite$1.startsWith("", 43 + (43 + 95 + 95), 91),
		CodedInputStream$1.split(1466 / 246, ""),
		AbstractParser$1.equals(611 / 140, ""),
		ByteString$2.subSequence("", -30 - -51),
		AbstractParser$1.equals(1227 / 197, ""),
		AbstractMessageLite$1.startsWith("", 9 + (9 + 91 + 91), 115),
		CodedInputStream$1.split(10 + 80 + 80 + 10, ""),
		AbstractMessage$2.toString("", 54 - -16),
		ByteString$2.subSequence("", 106 + (16 + (106 + 16))),
		AbstractMessage$2.toString("", 107 - 47),
		AbstractParser$1.equals(123 + 83, ""),
		ByteString$2.subSequence("", -49 - -25),
		AbstractParser$1.equals(25 + 112, ""),
		AbstractMessage$2.toString("", 102 + (54 + 102 + 54)),
		AbstractMessage$2.toString("", 13 * 3),
		AbstractMessageLite$1.startsWith("", 41 * 57, 100),
		AbstractParser$1.equals(35 + (35 + 17 + 17), ""),
		CodedInputStream$1.split(52 + (10 + (10 + 52)), ""),
		AbstractParser$1.equals(21 - -32, ""),
		CodedInputStream$1.split(47 + (47 + 21 + 21), ""),
		AbstractParser$1.equals(71 - 54, ""),
		AbstractParser$1.equals(72 - 51, ""),
		CodedInputStream$1.split(43 * 9, ""),
		AbstractParser$1.equals(123 + (123 + 12 + 12), ""),
		CodedInputStream$1.split(9 - 46, "")
	};
}
