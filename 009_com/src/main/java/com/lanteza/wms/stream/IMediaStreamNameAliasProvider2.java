/*
 * The overloads differ only in the kind of requester passed last, so an implementation can choose
 * the alias differently for each source while the inherited two-argument forms stay available.
 */
package com.lanteza.wms.stream;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerSession;
import com.lanteza.wms.mediacaster.IMediaCaster;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizer;

/** A stream name alias provider that also learns which session or component asks. */
public interface IMediaStreamNameAliasProvider2 extends IMediaStreamNameAliasProvider
{
	/**
	 * Because the four resolvePlayAlias overloads take different reference types in the same
	 * position, a literal null argument is ambiguous at compile time and has to be cast to one of
	 * the types.
	 */
	public String resolvePlayAlias(IApplicationInstance appInstance, String streamName, IClient client);

	public String resolvePlayAlias(IApplicationInstance appInstance, String streamName, IHTTPStreamerSession httpSession);

	public String resolvePlayAlias(IApplicationInstance appInstance, String streamName, RTPSession rtpSession);

	public String resolvePlayAlias(IApplicationInstance appInstance, String streamName, ILiveStreamPacketizer liveStreamPacketizer);

	/**
	 * Stream aliases have only one requester-specific form, the media caster form. Play aliases
	 * have four.
	 */
	public String resolveStreamAlias(IApplicationInstance appInstance, String streamName, IMediaCaster mediaCaster);
}
