/*
 * Reads H.264 configuration and slice data. decodeAVCC walks an avcC record and passes the first
 * SPS and the PPSs, without their NAL header bytes, to decodeSPS and decodePPS, which fill an
 * H264CodecConfigInfo; breakApartAVCC instead copies whole NAL units into an H264CodecConfigParts.
 * extractFrameType classifies a length-prefixed frame from its first IDR or slice NAL unit.
 * getSliceHeaderSize measures a slice header with the SPS and PPS fields those decoders stored, so
 * they must have run on the same info first. Each parser reads the output of nalUnescape, and
 * escapedBits maps a bit count on that output back onto the escaped bytes.
 */
package com.lanteza.wms.media.h264;

import com.lanteza.util.BitReader;
import com.lanteza.util.BufferUtils;

/** H.264 bitstream helpers: avcC records, SPS/PPS reading, NAL unescaping, frame types and slice header sizes. */
public class H264Utils
{
	/**
	 * Values of the low five bits of the NAL header byte.
	 */
	public static final int NAL_TYPE_SLICE = 1;
	public static final int NAL_TYPE_SLICE_IDR = 5;
	public static final int NAL_TYPE_SEI = 6;
	public static final int NAL_TYPE_SPS = 7;
	public static final int NAL_TYPE_PPS = 8;
	public static final int NAL_TYPE_AUD = 9;

	/** Sample aspect ratios by aspect_ratio_idc (H.264 table E-1; 255 = extended, read from the stream). */
	public static final int[][] pixel_aspect = {
		{0, 1}, {1, 1}, {12, 11}, {10, 11}, {16, 11}, {40, 33}, {24, 11}, {20, 11}, {32, 11},
		{80, 33}, {18, 11}, {15, 11}, {64, 33}, {160, 99}, {4, 3}, {3, 2}, {2, 1}};

	/**
	 * Membership lists for isValidProfile and isValidLevel, which scan them linearly, so their
	 * order does not matter.
	 */
	private static final int[] VALID_PROFILES = {66, 77, 88, 100, 110, 118, 122, 128, 138, 139, 134, 135, 144, 244, 44, 83, 86};
	private static final int[] VALID_LEVELS = {9, 10, 11, 12, 13, 20, 21, 22, 30, 31, 32, 40, 41, 42, 50, 51, 52, 60, 61, 62};

	public static boolean isValidProfile(int profile)
	{
		for (int p : VALID_PROFILES)
		{
			if (p == profile)
				return true;
		}
		return false;
	}

	public static boolean isValidLevel(int level)
	{
		for (int l : VALID_LEVELS)
		{
			if (l == level)
				return true;
		}
		return false;
	}

	public static String profileIDCToString(int profile)
	{
		switch (profile)
		{
			case 66: return "Baseline";
			case 77: return "Main";
			case 88: return "Extended";
			case 100: return "High";
			case 110: return "High 10";
			case 122: return "High 4:2:2";
			case 244: return "High 4:4:4";
			case 44: return "CAVLC 4:4:4";
			case 118: return "Multiview High";
			case 128: return "Stereo High";
			// Profiles without a name here, such as 138, come back as their number.
			default: return String.valueOf(profile);
		}
	}

	public static String levelIDCToString(int level)
	{
		// 9 is the code for level 1b; any other value is ten times the level, so 30 gives "3" and
		// 31 gives "3.1".
		if (level == 9)
			return "1b";
		if (level % 10 == 0)
			return String.valueOf(level / 10);
		return (level / 10) + "." + (level % 10);
	}

	/** Removes the emulation prevention bytes (00 00 03 -> 00 00). */
	public static byte[] nalUnescape(byte[] data, int offset, int len)
	{
		// Sized for the worst case, since unescaping only drops bytes.
		byte[] out = new byte[len];
		int outLen = 0;
		int zeros = 0;
		for (int i = 0; i < len; i++)
		{
			byte b = data[offset + i];
			// After two zero bytes a 03 is dropped: 00 00 03 01 becomes 00 00 01.
			if (zeros >= 2 && b == 0x03)
			{
				// The zero count restarts, so in 00 00 03 03 only the first 03 is dropped.
				zeros = 0;
				continue;
			}
			out[outLen++] = b;
			zeros = (b == 0) ? zeros + 1 : 0;
		}
		// The work buffer itself is returned when nothing was dropped; otherwise a trimmed copy.
		if (outLen == len)
			return out;
		byte[] ret = new byte[outLen];
		System.arraycopy(out, 0, ret, 0, outLen);
		return ret;
	}

	/** Reads an avcC record that starts at offset (the FLV video tag's five header bytes already skipped). */
	public static H264CodecConfigInfo decodeAVCC(byte[] data, int offset)
	{
		H264CodecConfigInfo info = new H264CodecConfigInfo();
		// Too short for the six fixed header bytes: the new info is returned unfilled.
		if (data == null || offset + 6 > data.length)
			return info;
		info.profile = data[offset + 1] & 0xff;
		info.constraint = data[offset + 2] & 0xff;
		info.level = data[offset + 3] & 0xff;
		// lengthSizeMinusOne sits in the low two bits, so a byte of 0xFF gives four-byte NAL
		// length prefixes.
		info.nalUnitLen = (data[offset + 4] & 0x03) + 1;
		int pos = offset + 5;
		// Only the low five bits count the SPSs.
		int numSPS = data[pos++] & 0x1f;
		boolean spsDone = false;
		// Each entry is a two-byte length then the NAL unit; the loop stops once fewer than two
		// bytes remain.
		for (int i = 0; i < numSPS && pos + 2 <= data.length; i++)
		{
			int len = BufferUtils.byteArrayToInt(data, pos, 2);
			pos += 2;
			// A truncated SPS ends the parse, so no PPS is read.
			if (pos + len > data.length)
				return info;
			if (!spsDone && len > 1)
			{
				// pos + 1 and len - 1 skip the NAL header byte; only the first SPS longer than one
				// byte is decoded, later ones are stepped over.
				decodeSPS(info, data, pos + 1, len - 1);
				spsDone = true;
			}
			pos += len;
		}
		if (pos < data.length)
		{
			int numPPS = data[pos++] & 0xff;
			for (int i = 0; i < numPPS && pos + 2 <= data.length; i++)
			{
				int len = BufferUtils.byteArrayToInt(data, pos, 2);
				pos += 2;
				if (pos + len > data.length)
					break;
				// decodePPS sets ppsParsed only after reading all its fields, so a PPS it gives up
				// on (several slice groups) lets the next one be tried.
				if (!info.ppsParsed && len > 1)
					decodePPS(info, data, pos + 1, len - 1);
				pos += len;
			}
		}
		return info;
	}

	/** Splits an avcC record (from offset, len bytes) into its first SPS and its PPSs. */
	public static H264CodecConfigParts breakApartAVCC(byte[] data, int offset, int len)
	{
		// Returns null for null data or fewer than six bytes; unlike decodeAVCC, the copied NAL
		// units keep their header byte, and getSpropParameterSetsStr encodes them whole.
		if (data == null || len < 6)
			return null;
		H264CodecConfigParts parts = new H264CodecConfigParts();
		int end = offset + len;
		int pos = offset + 5;
		int numSPS = data[pos++] & 0x1f;
		for (int i = 0; i < numSPS && pos + 2 <= end; i++)
		{
			int nalLen = BufferUtils.byteArrayToInt(data, pos, 2);
			pos += 2;
			// A truncated SPS entry returns what was gathered so far, without PPSs.
			if (pos + nalLen > end)
				return parts;
			// Only the first SPS is copied; later ones are stepped over.
			if (parts.sps == null)
			{
				parts.sps = new byte[nalLen];
				System.arraycopy(data, pos, parts.sps, 0, nalLen);
			}
			pos += nalLen;
		}
		if (pos < end)
		{
			int numPPS = data[pos++] & 0xff;
			for (int i = 0; i < numPPS && pos + 2 <= end; i++)
			{
				int nalLen = BufferUtils.byteArrayToInt(data, pos, 2);
				pos += 2;
				if (pos + nalLen > end)
					break;
				byte[] pps = new byte[nalLen];
				System.arraycopy(data, pos, pps, 0, nalLen);
				parts.addPPS(pps);
				pos += nalLen;
			}
		}
		return parts;
	}

	private static void skipScalingList(BitReader br, int size)
	{
		// Reads delta_scale values only to move past them: once nextScale reaches 0 no more are
		// read and the rest of the list repeats lastScale.
		int lastScale = 8;
		int nextScale = 8;
		for (int j = 0; j < size; j++)
		{
			if (nextScale != 0)
			{
				int delta = br.readExpGolombSigned();
				// Adding 256 keeps the result non-negative: lastScale 8 with delta -10 gives 254.
				nextScale = (lastScale + delta + 256) % 256;
			}
			lastScale = (nextScale == 0) ? lastScale : nextScale;
		}
	}

	/** Reads an SPS (escaped bytes after its NAL header) into info. */
	public static void decodeSPS(H264CodecConfigInfo info, byte[] data, int offset, int len)
	{
		// Unescaping first keeps 00 00 03 sequences from shifting the bit positions.
		byte[] sps = nalUnescape(data, offset, len);
		BitReader br = new BitReader(sps, 0, sps.length);
		info.profile = br.getInt(8);
		info.constraint = br.getInt(8);
		info.level = br.getInt(8);
		br.readExpGolomb(); // seq_parameter_set_id
		// Profiles outside the list below carry no chroma_format_idc and are taken as 4:2:0.
		info.chroma_format_idc = 1;
		if (info.profile == 100 || info.profile == 110 || info.profile == 122 || info.profile == 244 || info.profile == 44
			|| info.profile == 83 || info.profile == 86 || info.profile == 118 || info.profile == 128 || info.profile == 138
			|| info.profile == 139 || info.profile == 134 || info.profile == 135)
		{
			info.chroma_format_idc = br.readExpGolomb();
			if (info.chroma_format_idc == 3)
				info.separate_colour_plane_flag = br.getInt(1);
			br.readExpGolomb(); // bit_depth_luma_minus8
			br.readExpGolomb(); // bit_depth_chroma_minus8
			br.getInt(1); // qpprime_y_zero_transform_bypass_flag
			if (br.getInt(1) == 1) // seq_scaling_matrix_present_flag
			{
				// Eight lists, or twelve for 4:4:4; the first six are 4x4 with 16 values, the rest
				// 8x8 with 64.
				int count = (info.chroma_format_idc != 3) ? 8 : 12;
				for (int i = 0; i < count; i++)
				{
					if (br.getInt(1) == 1)
						skipScalingList(br, i < 6 ? 16 : 64);
				}
			}
		}
		info.log2_max_frame_num_minus4 = br.readExpGolomb();
		info.pic_order_cnt_type = br.readExpGolomb();
		if (info.pic_order_cnt_type == 0)
			info.log2_max_pic_order_cnt_lsb_minus4 = br.readExpGolomb();
		else if (info.pic_order_cnt_type == 1)
		{
			info.delta_pic_order_always_zero_flag = br.getInt(1);
			br.readExpGolombSigned(); // offset_for_non_ref_pic
			br.readExpGolombSigned(); // offset_for_top_to_bottom_field
			int n = br.readExpGolomb();
			for (int i = 0; i < n; i++)
				br.readExpGolombSigned();
		}
		br.readExpGolomb(); // max_num_ref_frames
		br.getInt(1); // gaps_in_frame_num_value_allowed_flag
		// Sizes come in 16-pixel macroblocks: 119 and 67 read here give 120 by 68, that is 1920 by
		// 1088 before cropping.
		int widthInMbs = br.readExpGolomb() + 1;
		int heightInMapUnits = br.readExpGolomb() + 1;
		info.frame_mbs_only_flag = br.getInt(1);
		if (info.frame_mbs_only_flag == 0)
			br.getInt(1); // mb_adaptive_frame_field_flag
		br.getInt(1); // direct_8x8_inference_flag
		int cropLeft = 0, cropRight = 0, cropTop = 0, cropBottom = 0;
		if (br.getInt(1) == 1)
		{
			cropLeft = br.readExpGolomb();
			cropRight = br.readExpGolomb();
			cropTop = br.readExpGolomb();
			cropBottom = br.readExpGolomb();
		}
		// With separate colour planes each plane is coded alone, so cropping uses the monochrome
		// units.
		int chromaArrayType = info.separate_colour_plane_flag == 1 ? 0 : info.chroma_format_idc;
		int cropUnitX = 1;
		// Interlaced streams (frame_mbs_only_flag 0) count vertical crop in pairs of lines; 4:2:0
		// doubles both units again.
		int cropUnitY = 2 - info.frame_mbs_only_flag;
		if (chromaArrayType != 0)
		{
			cropUnitX = (chromaArrayType == 3) ? 1 : 2;
			cropUnitY *= (chromaArrayType == 1) ? 2 : 1;
		}
		info.width = widthInMbs * 16 - cropUnitX * (cropLeft + cropRight);
		// Map units are field rows when frame_mbs_only_flag is 0, hence the factor; for
		// progressive 4:2:0 at 1088 rows with cropBottom 4, 1088 - 2 * 4 = 1080.
		info.height = (2 - info.frame_mbs_only_flag) * heightInMapUnits * 16 - cropUnitY * (cropTop + cropBottom);
		info.displayWidth = info.width;
		info.displayHeight = info.height;
		if (br.getInt(1) == 1) // vui_parameters_present_flag
		{
			if (br.getInt(1) == 1) // aspect_ratio_info_present_flag
			{
				int idc = br.getInt(8);
				// 255 carries the ratio as two 16-bit values; an idc beyond the table leaves the
				// SAR as it was.
				if (idc == 255)
				{
					info.sarWidth = br.getInt(16);
					info.sarHeight = br.getInt(16);
				}
				else if (idc > 0 && idc < pixel_aspect.length)
				{
					info.sarWidth = pixel_aspect[idc][0];
					info.sarHeight = pixel_aspect[idc][1];
				}
				if (info.sarWidth > 0 && info.sarHeight > 0 && info.sarWidth != info.sarHeight)
					info.displayWidth = (int)((long)info.width * info.sarWidth / info.sarHeight);
			}
			if (br.getInt(1) == 1) // overscan_info_present_flag
				br.getInt(1);
			if (br.getInt(1) == 1) // video_signal_type_present_flag
			{
				br.getInt(4);
				// The four bits are video_format and video_full_range_flag; the next bit says
				// whether three 8-bit colour description fields follow.
				if (br.getInt(1) == 1)
					br.getInt(24);
			}
			if (br.getInt(1) == 1) // chroma_loc_info_present_flag
			{
				br.readExpGolomb();
				br.readExpGolomb();
			}
			// Reading stops after timing info; the rest of the VUI is left unread.
			if (br.getInt(1) == 1) // timing_info_present_flag
			{
				long numUnitsInTick = br.getLong(32);
				long timeScale = br.getLong(32);
				if (numUnitsInTick > 0)
					info.frameRate = timeScale / (2.0 * numUnitsInTick);
			}
		}
	}

	/** Reads the PPS fields that slice headers depend on (escaped bytes after the NAL header). */
	public static void decodePPS(H264CodecConfigInfo info, byte[] data, int offset, int len)
	{
		byte[] pps = nalUnescape(data, offset, len);
		BitReader br = new BitReader(pps, 0, pps.length);
		br.readExpGolomb(); // pic_parameter_set_id
		br.readExpGolomb(); // seq_parameter_set_id
		info.entropy_coding_mode_flag = br.getInt(1);
		info.bottom_field_pic_order_in_frame_present_flag = br.getInt(1);
		int numSliceGroups = br.readExpGolomb() + 1;
		if (numSliceGroups > 1)
			return; // slice group maps are not read: leave the PPS unparsed
		info.num_ref_idx_l0_default_active_minus1 = br.readExpGolomb();
		info.num_ref_idx_l1_default_active_minus1 = br.readExpGolomb();
		info.weighted_pred_flag = br.getInt(1);
		info.weighted_bipred_idc = br.getInt(2);
		br.readExpGolombSigned(); // pic_init_qp_minus26
		br.readExpGolombSigned(); // pic_init_qs_minus26
		br.readExpGolombSigned(); // chroma_qp_index_offset
		info.deblocking_filter_control_present_flag = br.getInt(1);
		br.getInt(1); // constrained_intra_pred_flag
		info.redundant_pic_cnt_present_flag = br.getInt(1);
		// Reached only when every field above was read, so decodeAVCC stops trying further PPSs
		// only after a full read.
		info.ppsParsed = true;
	}

	/**
	 * FLV frame type of a length-prefixed H.264 frame: 1 key frame (IDR), 3 disposable (non-reference B slice),
	 * else 2; 0 when the frame cannot be read.
	 */
	public static int extractFrameType(byte[] data, int offset, int len, int nalUnitLen)
	{
		try
		{
			int frameType = 2;
			int i = 0;
			// The loop needs at least one byte past the length prefix, where the NAL header sits.
			while (i + nalUnitLen < len)
			{
				int nalSize = BufferUtils.byteArrayToInt(data, offset + i, nalUnitLen);
				// A zero or overrunning size ends the walk and the frame keeps type 2.
				if (nalSize <= 0 || i + nalUnitLen + nalSize > len)
					break;
				int nalHeader = data[offset + i + nalUnitLen] & 0xff;
				int nalType = nalHeader & 0x1f;
				// An IDR unit met before any other slice makes the whole frame a key frame.
				if (nalType == NAL_TYPE_SLICE_IDR)
					return 1;
				if (nalType == NAL_TYPE_SLICE)
				{
					int refIdc = (nalHeader >> 5) & 0x03;
					// At most 16 bytes after the header are unescaped; only first_mb_in_slice and
					// slice_type are read from them, and short units give fewer.
					byte[] hdr = nalUnescape(data, offset + i + nalUnitLen + 1, Math.min(nalSize - 1, 16));
					BitReader br = new BitReader(hdr, 0, hdr.length);
					br.readExpGolomb(); // first_mb_in_slice
					// % 5 folds slice_type 5 to 9 onto 0 to 4: 0 P, 1 B, 2 I, 3 SP, 4 SI.
					int sliceType = br.readExpGolomb() % 5;
					if (sliceType == 2 || sliceType == 4)
						frameType = 1;
					else if (sliceType == 1 && refIdc == 0)
						frameType = 3;
					return frameType;
				}
				i += nalUnitLen + nalSize;
			}
			return frameType;
		}
		catch (Exception e)
		{
			// Any exception, such as reading past the buffer, reports 0.
			return 0;
		}
	}

	/**
	 * Size in bits of the NAL header byte plus the slice header of a slice NAL unit (data starts at the
	 * NAL header), read with the SPS/PPS fields of info; the part a cbcs encryptor leaves clear.
	 */
	public static int getSliceHeaderSize(byte[] data, H264CodecConfigInfo info)
	{
		if (data == null || data.length < 2)
			return 0;
		int nalHeader = data[0] & 0xff;
		int nalType = nalHeader & 0x1f;
		int refIdc = (nalHeader >> 5) & 0x03;
		byte[] rbsp = nalUnescape(data, 1, data.length - 1);
		// Bits is used instead of BitReader because its pos tells how far the header reached;
		// running out of data throws from Bits to the caller.
		Bits br = new Bits(rbsp);
		int start = br.pos;
		br.readExpGolomb(); // first_mb_in_slice
		int sliceType = br.readExpGolomb() % 5;
		br.readExpGolomb(); // pic_parameter_set_id
		// colour_plane_id.
		if (info.separate_colour_plane_flag == 1)
			br.getInt(2);
		// frame_num is log2_max_frame_num_minus4 + 4 bits wide, taken from the SPS.
		br.getInt(info.log2_max_frame_num_minus4 + 4); // frame_num
		int fieldPic = 0;
		if (info.frame_mbs_only_flag == 0)
		{
			fieldPic = br.getInt(1);
			if (fieldPic == 1)
				br.getInt(1); // bottom_field_flag
		}
		if (nalType == NAL_TYPE_SLICE_IDR)
			br.readExpGolomb(); // idr_pic_id
		if (info.pic_order_cnt_type == 0)
		{
			// pic_order_cnt_lsb, as wide as the SPS says; delta_pic_order_cnt_bottom follows only
			// for frame pictures.
			br.getInt(info.log2_max_pic_order_cnt_lsb_minus4 + 4);
			if (info.bottom_field_pic_order_in_frame_present_flag == 1 && fieldPic == 0)
				br.readExpGolombSigned();
		}
		if (info.pic_order_cnt_type == 1 && info.delta_pic_order_always_zero_flag == 0)
		{
			br.readExpGolombSigned();
			if (info.bottom_field_pic_order_in_frame_present_flag == 1 && fieldPic == 0)
				br.readExpGolombSigned();
		}
		if (info.redundant_pic_cnt_present_flag == 1)
			br.readExpGolomb();
		// Only B slices carry direct_spatial_mv_pred_flag.
		if (sliceType == 1)
			br.getInt(1); // direct_spatial_mv_pred_flag
		int numRefIdxL0 = info.num_ref_idx_l0_default_active_minus1;
		int numRefIdxL1 = info.num_ref_idx_l1_default_active_minus1;
		// P, SP and B slices may override the PPS counts; the values read are minus-one counts
		// like the defaults, hence the + 1 before skipWeights.
		if (sliceType == 0 || sliceType == 3 || sliceType == 1)
		{
			if (br.getInt(1) == 1) // num_ref_idx_active_override_flag
			{
				numRefIdxL0 = br.readExpGolomb();
				if (sliceType == 1)
					numRefIdxL1 = br.readExpGolomb();
			}
		}
		// ref_pic_list_modification
		if (sliceType != 2 && sliceType != 4)
		{
			skipRefPicListModification(br);
			if (sliceType == 1)
				skipRefPicListModification(br);
		}
		// pred_weight_table appears for P and SP slices with weighted_pred_flag and for B slices
		// with weighted_bipred_idc 1.
		if ((info.weighted_pred_flag == 1 && (sliceType == 0 || sliceType == 3)) || (info.weighted_bipred_idc == 1 && sliceType == 1))
		{
			int chromaArrayType = info.separate_colour_plane_flag == 1 ? 0 : info.chroma_format_idc;
			br.readExpGolomb(); // luma_log2_weight_denom
			if (chromaArrayType != 0)
				br.readExpGolomb(); // chroma_log2_weight_denom
			skipWeights(br, numRefIdxL0 + 1, chromaArrayType);
			if (sliceType == 1)
				skipWeights(br, numRefIdxL1 + 1, chromaArrayType);
		}
		// dec_ref_pic_marking exists only in reference pictures, where nal_ref_idc is not 0.
		if (refIdc != 0)
		{
			if (nalType == NAL_TYPE_SLICE_IDR)
			{
				br.getInt(1); // no_output_of_prior_pics_flag
				br.getInt(1); // long_term_reference_flag
			}
			else if (br.getInt(1) == 1) // adaptive_ref_pic_marking_mode_flag
			{
				int op;
				// Operation 0 ends the list; 1 and 3 carry difference_of_pic_nums_minus1, 2
				// long_term_pic_num, 3 and 6 long_term_frame_idx, 4 max_long_term_frame_idx_plus1,
				// 5 nothing.
				while ((op = br.readExpGolomb()) != 0)
				{
					if (op == 1 || op == 3)
						br.readExpGolomb();
					if (op == 2)
						br.readExpGolomb();
					if (op == 3 || op == 6)
						br.readExpGolomb();
					if (op == 4)
						br.readExpGolomb();
				}
			}
		}
		if (info.entropy_coding_mode_flag == 1 && sliceType != 2 && sliceType != 4)
			br.readExpGolomb(); // cabac_init_idc
		br.readExpGolombSigned(); // slice_qp_delta
		if (sliceType == 3 || sliceType == 4)
		{
			if (sliceType == 3)
				br.getInt(1); // sp_for_switch_flag
			br.readExpGolombSigned(); // slice_qs_delta
		}
		if (info.deblocking_filter_control_present_flag == 1)
		{
			// Value 1 turns the filter off and leaves out the two offsets.
			if (br.readExpGolomb() != 1) // disable_deblocking_filter_idc
			{
				br.readExpGolombSigned();
				br.readExpGolombSigned();
			}
		}
		// The 8 bits are the NAL header byte skipped before unescaping; 27 payload bits with one
		// 03 dropped inside them give 8 + 27 + 8 = 43.
		return 8 + escapedBits(data, br.pos - start);
	}

	/** Converts a bit count in the unescaped payload (after the NAL header) to the bit count in the escaped NAL. */
	private static int escapedBits(byte[] data, int bits)
	{
		// last is the index of the unescaped byte holding the final bit: 20 bits end in byte 2.
		int last = (bits - 1) >> 3;
		int outLen = 0;
		int zeros = 0;
		int extra = 0;
		// Starts after the header and uses the same zero-run rule as nalUnescape; each 03 dropped
		// before byte last is passed adds 8 bits, so 20 bits over 00 00 03 01 give 28.
		for (int i = 1; i < data.length && outLen <= last; i++)
		{
			byte b = data[i];
			if (zeros >= 2 && b == 0x03)
			{
				zeros = 0;
				extra += 8;
				continue;
			}
			outLen++;
			zeros = (b == 0) ? zeros + 1 : 0;
		}
		return bits + extra;
	}

	private static void skipRefPicListModification(Bits br)
	{
		// A set flag opens a list of idc and value pairs ended by idc 3; an idc above 5 also ends
		// it after its value.
		if (br.getInt(1) == 1)
		{
			int idc;
			while ((idc = br.readExpGolomb()) != 3)
			{
				br.readExpGolomb();
				if (idc > 5)
					break;
			}
		}
	}

	private static void skipWeights(Bits br, int count, int chromaArrayType)
	{
		for (int i = 0; i < count; i++)
		{
			// Per reference: a luma flag brings weight and offset, a chroma flag brings weight and
			// offset for both chroma components, four values.
			if (br.getInt(1) == 1)
			{
				br.readExpGolombSigned();
				br.readExpGolombSigned();
			}
			if (chromaArrayType != 0 && br.getInt(1) == 1)
			{
				for (int j = 0; j < 4; j++)
					br.readExpGolombSigned();
			}
		}
	}

	/** A bit reader that tells how many bits it has read. */
	private static class Bits
	{
		private final byte[] buffer;
		/**
		 * Bits read so far, counted from the start of the buffer.
		 */
		int pos = 0;

		Bits(byte[] buffer)
		{
			this.buffer = buffer;
		}

		int getInt(int count)
		{
			int value = 0;
			for (int i = 0; i < count; i++)
			{
				if ((pos >> 3) >= buffer.length)
					throw new ArrayIndexOutOfBoundsException("slice header: read past the end");
				// Bits are taken from the high end of each byte first.
				value = (value << 1) | ((buffer[pos >> 3] >> (7 - (pos & 7))) & 1);
				pos++;
			}
			return value;
		}

		int readExpGolomb()
		{
			int leadingZeros = 0;
			while (getInt(1) == 0)
				leadingZeros++;
			// n leading zeros, the 1, then n more bits: 00101 gives 3 + 1 = 4; a lone 1 gives 0.
			return (1 << leadingZeros) - 1 + getInt(leadingZeros);
		}

		int readExpGolombSigned()
		{
			int k = readExpGolomb();
			// Odd codes map to positive values and even ones to negative: 3 gives 2, 4 gives -2.
			return (k & 1) != 0 ? (k + 1) / 2 : -(k / 2);
		}
	}
}
