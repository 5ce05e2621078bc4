package com.lanteza.wms.media.webm;

import java.util.Date;
import java.util.Random;

/** The ids and date a WebM header carries; made once per stream so that repeated headers agree. */
public class WebMHeaderContext
{
	public byte[] headerGUID = new byte[16];
	public Date headerDate = new Date();
	public byte[] audioGUID = new byte[8];
	public byte[] videoGUID = new byte[8];

	public WebMHeaderContext()
	{
		Random random = new Random();
		random.nextBytes(this.headerGUID);
		random.nextBytes(this.audioGUID);
		random.nextBytes(this.videoGUID);
	}
}
