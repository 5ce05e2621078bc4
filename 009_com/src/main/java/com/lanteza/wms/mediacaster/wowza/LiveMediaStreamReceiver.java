package com.lanteza.wms.mediacaster.wowza;

/**
 * The receiver of the vendor's live media stream casting; the media caster session debugging logs under its name.
 */
public class LiveMediaStreamReceiver
{
}
