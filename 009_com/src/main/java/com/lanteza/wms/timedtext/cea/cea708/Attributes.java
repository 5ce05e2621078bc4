/*
 * Gives the CEA-708 attribute commands a common shape: the bytes a command encodes and their
 * count. It also defines the value sets those commands draw on. Color caches all 64 six-bit values
 * in a table, so each value maps to one shared instance, and each enum carries the numeric value
 * used for encoding.
 */
package com.lanteza.wms.timedtext.cea.cea708;

/**
 * Base of the CEA-708 attribute commands (window and pen attributes, pen color) and the attribute value
 * sets of CEA-708 section 8.10.5 with their bit values.
 */
public abstract class Attributes
{
	public abstract byte[] getCommandBytes();

	public abstract int getCommandSize();

	/** 6-bit color: two bits each of red, green and blue. */
	public static final class Color
	{
		/**
		 * Filled in the static block before the named constants below read from it, so moving
		 * those constants above the block would leave them null.
		 */
		private static final Color[] COLORS = new Color[64];

		static
		{
			for (int i = 0; i < COLORS.length; i++)
				COLORS[i] = new Color(i);
		}

		public static final Color BLACK = COLORS[0x00];
		public static final Color GRAY = COLORS[0x2a];
		public static final Color WHITE = COLORS[0x3f];
		public static final Color RED = COLORS[0x30];
		public static final Color GREEN = COLORS[0x0c];
		public static final Color BLUE = COLORS[0x03];
		public static final Color YELLOW = COLORS[0x3c];
		public static final Color MAGENTA = COLORS[0x33];
		public static final Color CYAN = COLORS[0x0f];

		public final int rgb;

		private Color(int rgb)
		{
			this.rgb = rgb;
		}

		/**
		 * Masks to the low six bits, so any int maps to a cached Color: get(0x7f) returns the same
		 * instance as get(0x3f), which is WHITE.
		 */
		public static Color get(int rgb)
		{
			return COLORS[rgb & 0x3f];
		}

		@Override
		public String toString()
		{
			// Each two-bit channel is scaled by 85 to the range 0-255, so GRAY 0x2a has channels
			// 2, 2, 2 and prints #AAAAAA.
			return String.format("#%02X%02X%02X", ((rgb >> 4) & 3) * 85, ((rgb >> 2) & 3) * 85, (rgb & 3) * 85);
		}
	}

	public enum Opacity
	{
		SOLID(0), FLASH(1), TRANSLUCENT(2), TRANSPARENT(3);

		public final int value;

		Opacity(int value)
		{
			this.value = value;
		}
	}

	public enum Direction
	{
		LEFT_TO_RIGHT(0), RIGHT_TO_LEFT(1), TOP_TO_BOTTOM(2), BOTTOM_TO_TOP(3);

		public final int value;

		Direction(int value)
		{
			this.value = value;
		}
	}

	public enum Justify
	{
		LEFT(0), RIGHT(1), CENTER(2), FULL(3);

		public final int value;

		Justify(int value)
		{
			this.value = value;
		}
	}

	public enum DisplayEffect
	{
		SNAP(0), FADE(1), WIPE(2), RESERVED(3);

		public final int value;

		DisplayEffect(int value)
		{
			this.value = value;
		}
	}

	public enum BorderType
	{
		/**
		 * Eight values from 0 to 7, reserved ones included, so every three-bit value has a
		 * constant.
		 */
		NONE(0), RAISED(1), DEPRESSED(2), UNIFORM(3), SHADOW_LEFT(4), SHADOW_RIGHT(5), RESERVED_6(6), RESERVED_7(7);

		public final int value;

		BorderType(int value)
		{
			this.value = value;
		}
	}

	public enum EdgeType
	{
		NONE(0), RAISED(1), DEPRESSED(2), UNIFORM(3), LEFT_DROP_SHADOW(4), RIGHT_DROP_SHADOW(5), RESERVED_6(6), RESERVED_7(7);

		public final int value;

		EdgeType(int value)
		{
			this.value = value;
		}
	}

	public enum FontStyle
	{
		DEFAULT(0), MONO_SERIF(1), PROPORTIONAL_SERIF(2), MONO_SANS_SERIF(3), PROPORTIONAL_SANS_SERIF(4), CASUAL(5), CURSIVE(6), SMALL_CAPITALS(7);

		public final int value;

		FontStyle(int value)
		{
			this.value = value;
		}
	}

	public enum PenSize
	{
		SMALL(0), STANDARD(1), LARGE(2), RESERVED(3);

		public final int value;

		PenSize(int value)
		{
			this.value = value;
		}
	}

	public enum TextOffset
	{
		SUBSCRIPT(0), NORMAL(1), SUPERSCRIPT(2), RESERVED(3);

		public final int value;

		TextOffset(int value)
		{
			this.value = value;
		}
	}

	/**
	 * Sixteen values numbered 0-15 in order, so every four-bit value has a constant.
	 */
	public enum TextTag
	{
		DIALOG(0), SOURCE_OR_SPEAKER_ID(1), ELECTRONIC_VOICE(2), FOREIGN_LANGUAGE(3), VOICEOVER(4), AUDIBLE_TRANSLATION(5),
		SUBTITLE_TRANSLATION(6), VOICE_QUALITY_DESCRIPTION(7), SONG_LYRICS(8), SOUND_EFFECT_DESCRIPTION(9), MUSICAL_SCORE_DESCRIPTION(10),
		EXPLETIVE(11), UNDEFINED_12(12), UNDEFINED_13(13), UNDEFINED_14(14), NOT_TO_BE_DISPLAYED(15);

		public final int value;

		TextTag(int value)
		{
			this.value = value;
		}
	}
}
