package com.lanteza.wms.drm.cenc;

import com.google.protobuf.Internal;

/**
 * Types of the Widevine CENC header message (WidevineCencHeader) that the server uses: its algorithm enum.
 * Written by hand in the form protoc 2.5.0 gives enums; the rest of the message is not used here.
 */
public final class CencWidevineProto
{
	private CencWidevineProto()
	{
	}

	public static final class WidevineCencHeader
	{
		private WidevineCencHeader()
		{
		}

		public enum Algorithm implements Internal.EnumLite
		{
			UNENCRYPTED(0),
			AESCTR(1);

			public static final int UNENCRYPTED_VALUE = 0;
			public static final int AESCTR_VALUE = 1;

			private static final Internal.EnumLiteMap internalValueMap = new CencWidevineProtoWidevineCencHeaderAlgorithmClosure();

			private final int value;

			Algorithm(int value)
			{
				this.value = value;
			}

			public final int getNumber()
			{
				return this.value;
			}

			/** The algorithm of a protobuf number, null for an unknown number. */
			public static Algorithm valueOf(int value)
			{
				switch (value)
				{
					case UNENCRYPTED_VALUE:
						return UNENCRYPTED;
					case AESCTR_VALUE:
						return AESCTR;
					default:
						return null;
				}
			}

			public static Internal.EnumLiteMap internalGetValueMap()
			{
				return internalValueMap;
			}
		}
	}
}
