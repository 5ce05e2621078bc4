package com.lanteza.wms.stream.live;

/** The live receiving side of the stream map; its name heads the live stream licence messages. */
public class LiveReceiver
{
}
