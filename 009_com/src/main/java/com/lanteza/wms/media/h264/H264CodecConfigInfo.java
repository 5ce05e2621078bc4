/*
 * Carries stream facts from H.264 parameter sets, exposed through ICodecConfigInfoVideo getters,
 * plus raw SPS and PPS fields kept public for slice header parsing. It builds an avc1 codecs
 * string. It serializes a fixed 44-byte subset: eight ints, a codec int, then the frame rate as
 * double bits. deserialize reads the same layout, so the two must change together.
 */
package com.lanteza.wms.media.h264;

import com.lanteza.util.BufferUtils;
import com.lanteza.wms.media.model.ICodecConfigInfoVideo;

import java.util.Locale;

/** What the SPS and PPS of an avcC record say: sizes, frame rate and the fields a slice header parse needs. */
public class H264CodecConfigInfo implements ICodecConfigInfoVideo
{
	public int profile = 0;
	public int constraint = 0;
	public int level = 0;
	/**
	 * NAL length prefixes default to 4 bytes until this field is set.
	 */
	public int nalUnitLen = 4;
	public int width = 0;
	public int height = 0;
	public int displayWidth = 0;
	public int displayHeight = 0;
	public double frameRate = 0.0;
	public int sarWidth = 1;
	public int sarHeight = 1;

	// SPS fields used when reading slice headers
	public int chroma_format_idc = 1;
	public int separate_colour_plane_flag = 0;
	public int log2_max_frame_num_minus4 = 0;
	public int pic_order_cnt_type = 0;
	public int log2_max_pic_order_cnt_lsb_minus4 = 0;
	public int delta_pic_order_always_zero_flag = 0;
	public int frame_mbs_only_flag = 1;

	// PPS fields used when reading slice headers
	public boolean ppsParsed = false;
	public int entropy_coding_mode_flag = 0;
	public int bottom_field_pic_order_in_frame_present_flag = 0;
	public int num_ref_idx_l0_default_active_minus1 = 0;
	public int num_ref_idx_l1_default_active_minus1 = 0;
	public int weighted_pred_flag = 0;
	public int weighted_bipred_idc = 0;
	public int deblocking_filter_control_present_flag = 0;
	public int redundant_pic_cnt_present_flag = 0;

	public int getNALUnitLen()
	{
		return this.nalUnitLen;
	}

	public int getDisplayWidth()
	{
		return this.displayWidth;
	}

	public int getDisplayHeight()
	{
		return this.displayHeight;
	}

	public double getFrameRate()
	{
		return this.frameRate;
	}

	public int getFrameWidth()
	{
		return this.width;
	}

	public int getFrameHeight()
	{
		return this.height;
	}

	public int getProfile()
	{
		return this.profile;
	}

	public int getConstraint()
	{
		return this.constraint;
	}

	public int getLevel()
	{
		return this.level;
	}

	public int getCodec()
	{
		return 7;
	}

	public int getCodecVersion()
	{
		return 0;
	}

	public String toCodecsStr()
	{
		// Each of the three bytes becomes two uppercase hex digits, so profile 100, constraint 0
		// and level 40 give avc1.640028. Locale.ROOT keeps the formatting independent of the
		// default locale.
		return String.format(Locale.ROOT, "avc1.%02X%02X%02X", this.profile & 0xff, this.constraint & 0xff, this.level & 0xff);
	}

	public int getSerializeSize()
	{
		// Nine 4-byte ints plus an 8-byte double: 44 bytes.
		return 9 * 4 + 8;
	}

	public int serialize(byte[] bytes, int pos)
	{
		// This order is the layout deserialize expects. getCodec fills the ninth slot, which
		// deserialize skips.
		int[] values = {profile, constraint, level, nalUnitLen, width, height, displayWidth, displayHeight, getCodec()};
		for (int value : values)
		{
			BufferUtils.intToByteArray(value, bytes, pos, 4);
			pos += 4;
		}
		// The frame rate travels as its bit pattern, so it round-trips exactly.
		BufferUtils.longToByteArray(Double.doubleToLongBits(this.frameRate), bytes, pos, 8);
		// Returns the position just past the written bytes, start + 44, so callers can chain
		// further fields.
		return pos + 8;
	}

	public byte[] serialize()
	{
		byte[] bytes = new byte[getSerializeSize()];
		serialize(bytes, 0);
		return bytes;
	}

	/**
	 * Only the serialized subset is restored; the SPS and PPS fields, the sample aspect ratio and
	 * ppsParsed keep this object's values.
	 */
	public int deserialize(byte[] bytes, int pos, int endPos)
	{
		// Too few bytes leave every field untouched and return pos unchanged, so a caller can
		// detect failure by comparing positions.
		if (pos + getSerializeSize() > endPos)
			return pos;
		this.profile = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		this.constraint = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		this.level = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		this.nalUnitLen = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		this.width = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		this.height = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		this.displayWidth = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		this.displayHeight = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		// The stored codec value is skipped, so getCodec keeps returning 7 whatever the bytes
		// hold.
		pos += 4; // codec
		this.frameRate = Double.longBitsToDouble(BufferUtils.byteArrayToLong(bytes, pos, 8));
		return pos + 8;
	}

	@Override
	public String toString()
	{
		return "{H264CodecConfigInfo: profile:" + H264Utils.profileIDCToString(this.profile) + " level:" + H264Utils.levelIDCToString(this.level)
			+ " frameSize:" + this.width + "x" + this.height + " displaySize:" + this.displayWidth + "x" + this.displayHeight
			+ " frameRate:" + this.frameRate + " nalUnitLen:" + this.nalUnitLen + "}";
	}
}
