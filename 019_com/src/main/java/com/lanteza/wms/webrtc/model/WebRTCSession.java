package com.lanteza.wms.webrtc.model;

/**
 * The WebRTC side of an RTP session (its ICE, DTLS and SRTP state); an RTP session only keeps it.
 */
public class WebRTCSession
{
}
