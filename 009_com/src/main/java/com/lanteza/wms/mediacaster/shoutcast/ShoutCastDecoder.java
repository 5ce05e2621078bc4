package com.lanteza.wms.mediacaster.shoutcast;

/**
 * The ICY/SHOUTcast header decoding; the ICY handler logs its header errors under this name.
 */
public class ShoutCastDecoder
{
}
