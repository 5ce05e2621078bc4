/*
 * Rejects every SIP request it is handed: each public handler checks the enabled flag and then
 * calls addForbiddenResponse, which builds one 403 reply from the parsed request and appends it to
 * the supplied response collection. All eleven handlers have the same body, so the reply depends
 * only on the request's CSeq, its method and a few of its headers, never on which handler was
 * called or on the RTP session passed in. No state is kept between calls.
 */
package com.lanteza.wms.sip;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.rtp.model.RTPSession;

/**
 * Answers every request with a 403 response while enabled.
 */

public class SIPCore
{
	/**
	 * Lowercase header keys; SIPRequestMessage lowercases header names when it stores them, so
	 * lookups with these constants match regardless of the case sent on the wire.
	 */
	public static final String	HEADER_SESSION			= "session";
	public static final String	HEADER_CONTEXT			= "context";
	public static final String	HEADER_PUBLIC			= "public";
	public static final String	HEADER_USERAGENT		= "user-agent";
	public static final String	HEADER_TRANSPORT		= "transport";

	/**
	 * Checked by every handler; while it is false a handler returns without adding any response.
	 * Being a constant true, each handler call adds exactly one reply.
	 */
	private static final Boolean	enabled	= true;

	/**
	 * Builds the reply in a fixed order: status, CSeq, up to four echoed request headers, then one
	 * header that is always present. The reply is added only after all of these are set.
	 */
	private static void addForbiddenResponse( RTPSession rtpSession, SIPRequestMessage rtspRequest, SIPResponseMessages rtspResponses )
	{
		SIPResponseMessage rtspResponse = new SIPResponseMessage();
		rtspResponse.setResponseCode( 403 );
		rtspResponse.setResponseMessage( CodedInputStream$1.split( 34 + 32, "" ) );
		// The reply echoes the request's CSeq number and method string; getCSeq gives 0 when the
		// header is missing or not numeric, so such a request still gets a reply.
		rtspResponse.setCSeq( rtspRequest.getCSeq(), rtspRequest.getMethodString() );

		// getHeader returns null for a header the request did not send, so each of the four
		// headers is copied only when present and an absent one is left off the reply.
		String firstHeaderValue = rtspRequest.getHeader( AbstractParser$1.equals( 45 - 62, "" ) );
		if ( firstHeaderValue != null )
			rtspResponse.setHeader( AbstractMessage$2.toString( "", 72 + 121 ), firstHeaderValue );

		String secondHeaderValue = rtspRequest.getHeader( AbstractMessage$2.toString( "", 62 - 35 ) );
		if ( secondHeaderValue != null )
			rtspResponse.setHeader( CodedInputStream$1.split( 55 + (55 + 25 + 25), "" ), secondHeaderValue );

		String thirdHeaderValue = rtspRequest.getHeader( AbstractMessageLite$1.startsWith( "", 38 + 22, 91 ) );
		if ( thirdHeaderValue != null )
			rtspResponse.setHeader( AbstractMessage$2.toString( "", 43 * 33 ), thirdHeaderValue );

		String fourthHeaderValue = rtspRequest.getHeader( CodedInputStream$1.split( -43 - 32, "" ) );
		if ( fourthHeaderValue != null )
			rtspResponse.setHeader( ByteString$2.subSequence( "", 30 - 45 ), fourthHeaderValue );

		// Set on every reply, with a fixed value that does not depend on the request.
		rtspResponse.setHeader( ByteString$2.subSequence( "", 30 + 46 ), AbstractMessageLite$1.startsWith( "", -53 - -42, 49 ) );

		rtspResponses.addMessage( rtspResponse );
	}

	/**
	 * Each handler below follows this same pattern, returning early only while the flag is false.
	 */
	public static void invite( RTPSession rtpSession, SIPRequestMessage rtspRequest, SIPResponseMessages rtspResponses )
	{
		if ( !enabled )
			return;

		addForbiddenResponse( rtpSession, rtspRequest, rtspResponses );
	}

	public static void ack( RTPSession rtpSession, SIPRequestMessage rtspRequest, SIPResponseMessages rtspResponses )
	{
		if ( !enabled )
			return;

		addForbiddenResponse( rtpSession, rtspRequest, rtspResponses );
	}

	public static void cancel( RTPSession rtpSession, SIPRequestMessage rtspRequest, SIPResponseMessages rtspResponses )
	{
		if ( !enabled )
			return;

		addForbiddenResponse( rtpSession, rtspRequest, rtspResponses );
	}

	public static void options( RTPSession rtpSession, SIPRequestMessage rtspRequest, SIPResponseMessages rtspResponses )
	{
		if ( !enabled )
			return;

		addForbiddenResponse( rtpSession, rtspRequest, rtspResponses );
	}

	public static void refer( RTPSession rtpSession, SIPRequestMessage rtspRequest, SIPResponseMessages rtspResponses )
	{
		if ( !enabled )
			return;

		addForbiddenResponse( rtpSession, rtspRequest, rtspResponses );
	}

	public static void notify( RTPSession rtpSession, SIPRequestMessage rtspRequest, SIPResponseMessages rtspResponses )
	{
		if ( !enabled )
			return;

		addForbiddenResponse( rtpSession, rtspRequest, rtspResponses );
	}

	public static void message( RTPSession rtpSession, SIPRequestMessage rtspRequest, SIPResponseMessages rtspResponses )
	{
		if ( !enabled )
			return;

		addForbiddenResponse( rtpSession, rtspRequest, rtspResponses );
	}

	public static void subscribe( RTPSession rtpSession, SIPRequestMessage rtspRequest, SIPResponseMessages rtspResponses )
	{
		if ( !enabled )
			return;

		addForbiddenResponse( rtpSession, rtspRequest, rtspResponses );
	}

	public static void info( RTPSession rtpSession, SIPRequestMessage rtspRequest, SIPResponseMessages rtspResponses )
	{
		if ( !enabled )
			return;

		addForbiddenResponse( rtpSession, rtspRequest, rtspResponses );
	}

	public static void register( RTPSession rtpSession, SIPRequestMessage rtspRequest, SIPResponseMessages rtspResponses )
	{
		if ( !enabled )
			return;

		addForbiddenResponse( rtpSession, rtspRequest, rtspResponses );
	}

	public static void bye( RTPSession rtpSession, SIPRequestMessage rtspRequest, SIPResponseMessages rtspResponses )
	{
		if ( !enabled )
			return;

		addForbiddenResponse( rtpSession, rtspRequest, rtspResponses );
	}
}
