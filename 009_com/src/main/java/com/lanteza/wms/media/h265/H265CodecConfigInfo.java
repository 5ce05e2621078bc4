/*
 * Gathers what an hvcC record's VPS and SPS say about a stream and turns it into the values the
 * ICodecConfigInfoVideo interface reports. The public fields are filled by the parser; postParse
 * must then run to derive frame size, display size and frame rate, which otherwise stay 0.
 * Profile, tier and level come from the SPS profile_tier_level when set, else the VPS one, and
 * also drive getCodecStr. serialize writes a fixed 40-byte form that deserialize reads back,
 * except for the profile fields.
 */
package com.lanteza.wms.media.h265;

import com.lanteza.util.BufferUtils;
import com.lanteza.wms.media.model.ICodecConfigInfoVideo;

import java.util.Locale;

/** What the VPS and SPS of an hvcC record say (filled by H265Utils), with the sizes, frame rate and codecs string. */
public class H265CodecConfigInfo implements ICodecConfigInfoVideo
{
	/**
	 * Bytes in each NAL length prefix; 4 until set.
	 */
	public int nalUnitLen = 4;
	public H265CodecConfigInfoProfileTierLevel vps_profile_tier_level = null;
	public H265CodecConfigInfoProfileTierLevel sps_profile_tier_level = null;
	public H265CodecConfigInfoVUIProfile vuiProfile = null;
	public int chroma_format_idc = 0;
	public int conf_win_bottom_offset = 0;
	public int conf_win_left_offset = 0;
	public int conf_win_right_offset = 0;
	public int conf_win_top_offset = 0;
	public int pic_height_in_luma_samples = 0;
	public int pic_width_in_luma_samples = 0;
	public int separate_colour_plane_flag = 0;
	/**
	 * Cropped picture size, copied by postParse as the frame size.
	 */
	public int sps_adjHeight = 0;
	public int sps_adjWidth = 0;
	public int sps_bit_depth_chroma_minus8 = 0;
	public int sps_bit_depth_luma_minus8 = 0;
	public int sps_cropBottom = 0;
	public int sps_cropLeft = 0;
	public int sps_cropRight = 0;
	public int sps_cropTop = 0;
	public int sps_log2_max_pic_order_cnt_lsb_minus4 = 0;
	public int sps_max_sub_layers_minus1 = 0;
	public int sps_nuh_layer_id = 0;
	public int sps_nuh_temporal_id_plus1 = 0;
	public int sps_seq_parameter_set_id = 0;
	public int sps_subHeightC = 0;
	public int sps_subWidthC = 0;
	public int sps_temporal_id_nesting_flag = 0;
	public int sps_video_parameter_set_id = 0;
	public int vps_max_layers_minus1 = 0;
	public int vps_max_sub_layers_minus1 = 0;
	public int vps_nuh_layer_id = 0;
	public int vps_nuh_temporal_id_plus1 = 0;
	public int vps_num_ticks_poc_diff_one_minus1 = 0;
	public int vps_num_units_in_tick = 0;
	public int vps_poc_proportional_to_timing_flag = 0;
	public int vps_reserved_0xffff_16bits = 0;
	public int vps_reserved_three_2bits = 0;
	public int vps_temporal_id_nesting_flag = 0;
	public int vps_time_scale = 0;
	public int vps_video_parameter_set_id = 0;

	public int width = 0;
	public int height = 0;
	public int displayWidth = 0;
	public int displayHeight = 0;
	public double frameRate = 0.0;

	public H265CodecConfigInfoProfileTierLevel getProfileTier()
	{
		// SPS values win over VPS ones; null when neither was read.
		return this.sps_profile_tier_level != null ? this.sps_profile_tier_level : this.vps_profile_tier_level;
	}

	/** Works out the frame and display sizes and the frame rate once the parameter sets are read. */
	public void postParse()
	{
		this.width = this.sps_adjWidth;
		this.height = this.sps_adjHeight;
		// Display size starts as the frame size; only the width is stretched by a non-square SAR.
		this.displayWidth = this.width;
		this.displayHeight = this.height;
		if (this.vuiProfile != null)
		{
			// For example 1440 wide at SAR 4:3 displays as 1920.
			if (this.vuiProfile.sar_width > 0 && this.vuiProfile.sar_height > 0 && this.vuiProfile.sar_width != this.vuiProfile.sar_height)
				this.displayWidth = (int)((long)this.width * this.vuiProfile.sar_width / this.vuiProfile.sar_height);
			// The masks read the 32-bit fields as unsigned, so values above Integer.MAX_VALUE stay
			// positive.
			long units = this.vuiProfile.vui_num_units_in_tick & 0xffffffffL;
			long scale = this.vuiProfile.vui_time_scale & 0xffffffffL;
			if (this.vuiProfile.vui_timing_info_present_flag > 0 && units > 0)
				this.frameRate = (double)scale / units;
		}
		// VPS timing is used only when the VUI gave no rate.
		if (this.frameRate == 0.0)
		{
			long units = this.vps_num_units_in_tick & 0xffffffffL;
			long scale = this.vps_time_scale & 0xffffffffL;
			if (units > 0)
				this.frameRate = (double)scale / units;
		}
	}

	/** RFC 6381 codecs string, e.g. hvc1.1.6.L93.B0 */
	public String getCodecStr()
	{
		H265CodecConfigInfoProfileTierLevel ptl = getProfileTier();
		if (ptl == null)
			return null;
		StringBuilder sb = new StringBuilder("hvc1.");
		// Profile space 1 to 3 becomes a prefix letter A to C; 0 adds none.
		if (ptl.general_profile_space > 0)
			sb.append((char)('A' + ptl.general_profile_space - 1));
		sb.append(ptl.general_profile_idc).append('.');
		// Reversing puts flag j at bit j, so flags 1 and 2 become 6; the hex has no leading zeros.
		sb.append(Integer.toHexString(Integer.reverse(ptl.getCompatibilityFlags())).toUpperCase(Locale.ROOT));
		// L for tier flag 0, H otherwise, then level_idc in decimal.
		sb.append('.').append(ptl.general_tier_flag == 0 ? 'L' : 'H').append(ptl.general_level_idc);
		// 48 constraint bits, the four flags on top and the 44 reserved bits masked below them.
		long constraint = ((long)ptl.general_progressive_source_flag << 47) | ((long)ptl.general_interlaced_source_flag << 46)
			| ((long)ptl.general_non_packed_constraint_flag << 45) | ((long)ptl.general_frame_only_constraint_flag << 44)
			| (ptl.general_reserved_zero_44bits & 0xFFFFFFFFFFFL);
		int last = 5;
		// Trailing zero bytes are dropped: progressive, non-packed and frame-only set with all
		// else zero leaves only B0, and with no bits set nothing is appended.
		while (last >= 0 && ((constraint >> (8 * (5 - last))) & 0xff) == 0)
			last--;
		for (int i = 0; i <= last; i++)
			sb.append('.').append(Integer.toHexString((int)((constraint >> (8 * (5 - i))) & 0xff)).toUpperCase(Locale.ROOT));
		return sb.toString();
	}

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
		H265CodecConfigInfoProfileTierLevel ptl = getProfileTier();
		return ptl == null ? 0 : ptl.general_profile_idc;
	}

	public int getConstraint()
	{
		H265CodecConfigInfoProfileTierLevel ptl = getProfileTier();
		// The tier flag stands in for the constraint value here.
		return ptl == null ? 0 : ptl.general_tier_flag;
	}

	public int getLevel()
	{
		H265CodecConfigInfoProfileTierLevel ptl = getProfileTier();
		return ptl == null ? 0 : ptl.general_level_idc;
	}

	public int getCodec()
	{
		return 12;
	}

	public int getCodecVersion()
	{
		return 0;
	}

	public String toCodecsStr()
	{
		return getCodecStr();
	}

	public int getSerializeSize()
	{
		// Eight 4-byte ints and one 8-byte double: 40 bytes.
		return 8 * 4 + 8;
	}

	public int serialize(byte[] bytes, int pos)
	{
		// Callers must leave getSerializeSize bytes from pos; the return is pos plus 40.
		int[] values = {getProfile(), getConstraint(), getLevel(), nalUnitLen, width, height, displayWidth, displayHeight};
		for (int value : values)
		{
			BufferUtils.intToByteArray(value, bytes, pos, 4);
			pos += 4;
		}
		// The frame rate goes out as its raw IEEE 754 bits.
		BufferUtils.longToByteArray(Double.doubleToLongBits(this.frameRate), bytes, pos, 8);
		return pos + 8;
	}

	public byte[] serialize()
	{
		byte[] bytes = new byte[getSerializeSize()];
		serialize(bytes, 0);
		return bytes;
	}

	public int deserialize(byte[] bytes, int pos, int endPos)
	{
		// Too little room: nothing is read and pos comes back unchanged.
		if (pos + getSerializeSize() > endPos)
			return pos;
		// Skipping these means getProfile, getConstraint and getLevel still report 0 on an object
		// with no profile_tier_level.
		pos += 12; // profile, constraint and level stand in the profile_tier_level, which is not serialized
		this.nalUnitLen = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		this.width = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		this.height = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		this.displayWidth = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		this.displayHeight = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		this.frameRate = Double.longBitsToDouble(BufferUtils.byteArrayToLong(bytes, pos, 8));
		return pos + 8;
	}

	@Override
	public String toString()
	{
		return "{H265CodecConfigInfo: codec:" + getCodecStr() + " frameSize:" + this.width + "x" + this.height
			+ " displaySize:" + this.displayWidth + "x" + this.displayHeight + " frameRate:" + this.frameRate + " nalUnitLen:" + this.nalUnitLen + "}";
	}
}
