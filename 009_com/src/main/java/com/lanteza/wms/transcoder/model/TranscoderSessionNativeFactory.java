package com.lanteza.wms.transcoder.model;

/**
 * Makes the native side of transcoder sessions. The native transcoder library is not part of this
 * tree: the sessions it makes have no native instance (createInstance answers 0).
 */
public class TranscoderSessionNativeFactory
{
	public static ITranscoderSessionNative createTranscoderSessionNative(int preloadSize)
	{
		return new ITranscoderSessionNative()
		{
			public long createInstance()
			{
				return 0;
			}

			public void destroyInstance(long instance)
			{
			}
		};
	}
}
