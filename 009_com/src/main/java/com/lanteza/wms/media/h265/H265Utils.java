/*
 * Parses and builds HEVC decoder configuration records (the hvcC layout) and scans frames made of
 * length-prefixed NAL units. When decoding, decodeHVCC walks the record's parameter-set arrays and
 * feeds each VPS and SPS through a BitReader to decodeVPS or decodeSPS. Both fill one shared
 * H265CodecConfigInfo, using decodeProfileTierLevel for the profile block, and postParse runs
 * last. codecConfigInfoToHVCC goes the other way: it decodes the given VPS and SPS for their
 * profile and format fields, then writes a record holding them and any PPS units. The frame
 * scanners read each unit's type from bits 1 to 6 of its first header byte, and most methods
 * swallow failures and return null, 0 or partly filled results.
 */
package com.lanteza.wms.media.h265;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.BitReader;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.FLVUtils;
import com.lanteza.util.IPacketFragment;
import com.lanteza.util.PacketFragment;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.media.h264.H264Utils;
import com.lanteza.wms.rtp.depacketizer.RTPPacketCodecConfigInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class H265Utils
{
	/**
	 * Class token passed to WMSLoggerFactory when the decoders log a caught exception.
	 */
	public static final Class<H265Utils> CLASS = H265Utils.class;
	public static final String CLASSNAME = "";
	
	public static final int EXTENDED_SAR = 255;
	/**
	 * Byte width of the big-endian length that precedes each NAL unit, used by the overloads that
	 * take no nalUnitSize argument; it also matches the length size written by
	 * codecConfigInfoToHVCC.
	 */
	public static final int DEFAULT_NALUNITSIZE_LENGTH = 4;
	
	/**
	 * Number of fixed bytes in front of the numOfArrays byte; decodeHVCC takes the length-size
	 * field from the last of these bytes, at index 21.
	 */
	public static final int HVCC_HEADER_SIZE = 22;

	public static final String CODEC_ID_STR = "";
	public static final String CODEC_ID_STR_ALT = "";
	public static final String CODEC_DATA_ID_STR = "";

	/**
	 * Values of the 6-bit nal_unit_type field, compared against (headerByte >> 1) & 0x3F by the
	 * frame scanners.
	 */
	public static final int NAL_TYPE_SLICE_ORD_0 = 0;
	public static final int NAL_TYPE_SLICE_ORD_1 = 1;
	public static final int NAL_TYPE_SLICE_TSA_2 = 2;
	public static final int NAL_TYPE_SLICE_TSA_3 = 3;
	public static final int NAL_TYPE_SLICE_STSA_4 = 4;
	public static final int NAL_TYPE_SLICE_STSA_5 = 5;
	public static final int NAL_TYPE_SLICE_RADL_6 = 6;
	public static final int NAL_TYPE_SLICE_RADL_7 = 7;
	public static final int NAL_TYPE_SLICE_RASL_8 = 8;
	public static final int NAL_TYPE_SLICE_RASL_9 = 9;
	public static final int NAL_TYPE_SLICE_BLA_16 = 16;
	public static final int NAL_TYPE_SLICE_BLA_17 = 17;
	public static final int NAL_TYPE_SLICE_BLA_18 = 18;
	public static final int NAL_TYPE_SLICE_IDR_19 = 19;
	public static final int NAL_TYPE_SLICE_IDR_20 = 20;
	public static final int NAL_TYPE_SLICE_CRA = 21;
	public static final int NAL_TYPE_SLICE_VPS = 32;
	public static final int NAL_TYPE_SLICE_SPS = 33;
	public static final int NAL_TYPE_SLICE_PPS = 34;
	public static final int NAL_TYPE_SLICE_AUD = 35;
	public static final int NAL_TYPE_SLICE_EOS = 36;
	public static final int NAL_TYPE_SLICE_EOB = 37;
	public static final int NAL_TYPE_SLICE_FILLER = 38;
	public static final int NAL_TYPE_SLICE_SEI_PREFIX = 39;
	public static final int NAL_TYPE_SLICE_SEI_SUFFIX = 40;
	
	// SDP params
	public static final String ONMETADATA_PARAM_SPROPVPS = "";
	public static final String ONMETADATA_PARAM_SPROPSPS = "";
	public static final String ONMETADATA_PARAM_SPROPPPS = "";


	/**
	 * Gives a log label for a NAL type; types without a case fall to the default label, and null
	 * comes back only if the catch below is reached.
	 */
	public static String nalTypeToString(int nalType)
	{
		try
		{
			switch (nalType)
			{
				case NAL_TYPE_SLICE_ORD_0:
					return ByteString$2.subSequence("",
							-31 - -11);
				case NAL_TYPE_SLICE_ORD_1:
					return AbstractMessage$2.toString("",
							1516 / 223);
				case NAL_TYPE_SLICE_TSA_2:
					return AbstractParser$1.equals(874 / 128, "");
				case NAL_TYPE_SLICE_TSA_3:
					return ByteString$2.subSequence("",
							24 + (126 + 24) + 126);
				case NAL_TYPE_SLICE_STSA_4:
					return ByteString$2.subSequence("",
							34 + (34 + 70 + 70));
				case NAL_TYPE_SLICE_STSA_5:
					return AbstractParser$1.equals(312 / 93, "");
				case NAL_TYPE_SLICE_RADL_6:
					return AbstractMessageLite$1.startsWith("",
							53 * 49, 68);
				case NAL_TYPE_SLICE_RADL_7:
					return AbstractMessage$2.toString("", 91 + 5);
				case NAL_TYPE_SLICE_RASL_8:
					return AbstractParser$1.equals(20 + 52,
							"");
				case NAL_TYPE_SLICE_RASL_9:
					return AbstractMessageLite$1.startsWith("",
							55 + (108 + (108 + 55)), 75);
				case NAL_TYPE_SLICE_BLA_16:
					return AbstractMessageLite$1.startsWith("",
							-54 - -58, 62);
				case NAL_TYPE_SLICE_BLA_17:
					return AbstractMessage$2.toString("", 20 - -59);
				case NAL_TYPE_SLICE_BLA_18:
					return ByteString$2.subSequence("",
							21 * 39);
				case NAL_TYPE_SLICE_IDR_19:
					return ByteString$2.subSequence("",
							114 - 16);
				case NAL_TYPE_SLICE_IDR_20:
					return ByteString$2.subSequence("",
							117 + (117 + 19 + 19));
				case NAL_TYPE_SLICE_CRA:
					return CodedInputStream$1.split(35 + 80, "");
				case NAL_TYPE_SLICE_VPS:
					return ByteString$2.subSequence("", 9 * 21);
				case NAL_TYPE_SLICE_SPS:
					return AbstractParser$1.equals(32 - -56,
							"");
				case NAL_TYPE_SLICE_PPS:
					return AbstractParser$1.equals(29 + (91 + (29 + 91)), "");
				case NAL_TYPE_SLICE_AUD:
					return CodedInputStream$1.split(27 + (30 + (27 + 30)),
							"");
				case NAL_TYPE_SLICE_EOS:
					return AbstractParser$1.equals(943 / 177, "");
				case NAL_TYPE_SLICE_EOB:
					return AbstractMessage$2.toString("",
							38 + (30 + (38 + 30)));
				case NAL_TYPE_SLICE_FILLER:
					return AbstractMessage$2.toString("",
							39 * 27);
				case NAL_TYPE_SLICE_SEI_PREFIX:
					return CodedInputStream$1.split(21 + (57 + 21 + 57),
							"");
				case NAL_TYPE_SLICE_SEI_SUFFIX:
					return AbstractMessage$2.toString("",
							30 + (121 + (30 + 121)));
				default:
					return CodedInputStream$1.split(310 / 76, "");
			}
		}
		catch (H265Utils$Exception e)
		{
		}
		return null;
	}

	/**
	 * Reads a profile_tier_level structure in bitstream order, so the sequence of getInt and
	 * getLong calls must match the syntax exactly or every later field shifts. The general part
	 * takes 2+1+5+32+4+44+8 = 96 bits; the sub-layer arrays are only allocated when
	 * maxSubLayersMinus1 is above 0.
	 */
	public static H265CodecConfigInfoProfileTierLevel decodeProfileTierLevel(H265CodecConfigInfo info, BitReader bitReader, int maxSubLayersMinus1)
	{
		try
		{
			H265CodecConfigInfoProfileTierLevel profileTierLevel = new H265CodecConfigInfoProfileTierLevel();
			profileTierLevel.general_profile_space = bitReader.getInt(2);
			profileTierLevel.general_tier_flag = bitReader.getInt(1);
			profileTierLevel.general_profile_idc = bitReader.getInt(5);
			for (int j = 0; j < 32; j++)
			{
				profileTierLevel.general_profile_compatibility_flag[j] = bitReader.getInt(1);
			}
			profileTierLevel.general_progressive_source_flag = bitReader.getInt(1);
			profileTierLevel.general_interlaced_source_flag = bitReader.getInt(1);
			profileTierLevel.general_non_packed_constraint_flag = bitReader.getInt(1);
			profileTierLevel.general_frame_only_constraint_flag = bitReader.getInt(1);
			profileTierLevel.general_reserved_zero_44bits = bitReader.getLong(44);
			profileTierLevel.general_level_idc = bitReader.getInt(8);
			
			// One profile-present bit and one level-present bit per sub-layer, read as interleaved
			// pairs.
			if (maxSubLayersMinus1 > 0)
			{
				profileTierLevel.sub_layer_profile_present_flag = new int[maxSubLayersMinus1];
				profileTierLevel.sub_layer_level_present_flag = new int[maxSubLayersMinus1];
				for (int i = 0; i < maxSubLayersMinus1; i++)
				{
					profileTierLevel.sub_layer_profile_present_flag[i] = bitReader.getInt(1);
					profileTierLevel.sub_layer_level_present_flag[i] = bitReader.getInt(1);		
				}
			}

			// Pads the two-bit flag pairs to eight slots so the sub-layer data starts byte
			// aligned; for maxSubLayersMinus1 = 1 this reads one flag pair and then seven 2-bit
			// entries, 16 bits in total. Slots below maxSubLayersMinus1 stay 0.
			if (maxSubLayersMinus1 > 0)
			{
				profileTierLevel.reserved_zero_2bits = new int[8];
				for (int i = maxSubLayersMinus1; i < 8; i++)
				{
					profileTierLevel.reserved_zero_2bits[i] = bitReader.getInt(2);
				}
			}
		
			if (maxSubLayersMinus1 > 0)
			{
				profileTierLevel.sub_layer_profile_space = new int[maxSubLayersMinus1];
				profileTierLevel.sub_layer_tier_flag = new int[maxSubLayersMinus1];
				profileTierLevel.sub_layer_profile_idc = new int[maxSubLayersMinus1];
				profileTierLevel.sub_layer_profile_compatibility_flag = new int[maxSubLayersMinus1][];
				profileTierLevel.sub_layer_progressive_source_flag = new int[maxSubLayersMinus1];
				profileTierLevel.sub_layer_interlaced_source_flag = new int[maxSubLayersMinus1];
				profileTierLevel.sub_layer_non_packed_constraint_flag = new int[maxSubLayersMinus1];
				profileTierLevel.sub_layer_frame_only_constraint_flag = new int[maxSubLayersMinus1];
				profileTierLevel.sub_layer_reserved_zero_44bits = new long[maxSubLayersMinus1];
				profileTierLevel.sub_layer_level_idc = new int[maxSubLayersMinus1];
				
				// A present profile takes 2+1+5+32+4+44 = 88 bits and a present level 8 bits; for
				// absent entries the arrays keep 0 and the compatibility row stays null.
				for (int i = 0; i < maxSubLayersMinus1; i++)
				{
					if (profileTierLevel.sub_layer_profile_present_flag[i] > 0)
					{
						profileTierLevel.sub_layer_profile_space[i] = bitReader.getInt(2);
						profileTierLevel.sub_layer_tier_flag[i] = bitReader.getInt(1);
						profileTierLevel.sub_layer_profile_idc[i] = bitReader.getInt(5);
						profileTierLevel.sub_layer_profile_compatibility_flag[i] = new int[32];
						for (int j = 0; j < 32; j++)
						{
							profileTierLevel.sub_layer_profile_compatibility_flag[i][j] = bitReader.getInt(1);
						}
						profileTierLevel.sub_layer_progressive_source_flag[i] = bitReader.getInt(1);
						profileTierLevel.sub_layer_interlaced_source_flag[i] = bitReader.getInt(1);
						profileTierLevel.sub_layer_non_packed_constraint_flag[i] = bitReader.getInt(1);
						profileTierLevel.sub_layer_frame_only_constraint_flag[i] = bitReader.getInt(1);
						profileTierLevel.sub_layer_reserved_zero_44bits[i] = bitReader.getLong(44);
					}
					if (profileTierLevel.sub_layer_level_present_flag[i] > 0)
					{
						profileTierLevel.sub_layer_level_idc[i] = bitReader.getInt(8);
					}
				}
			}

			return profileTierLevel;
		}
		catch (H265Utils$Exception e)
		{
		}
		return null;
	}

	/**
	 * Fills info from one SPS NAL unit, starting at its two-byte NAL header. Fields are consumed
	 * strictly in syntax order, and many are read only to advance the reader. Exceptions are
	 * logged, and info keeps whatever was set before the failure.
	 */
	public static void decodeSPS(H265CodecConfigInfo info, BitReader bitReader)
	{
		try
		{
			bitReader.skip();
			bitReader.getInt(6); // type
			// After the skip and the 6-bit type, these reads take the header's layer id and
			// temporal id, then the SPS body begins.
			info.sps_nuh_layer_id = bitReader.getInt(6);
			info.sps_nuh_temporal_id_plus1 = bitReader.getInt(3);
			info.sps_video_parameter_set_id = bitReader.getInt(4);
			info.sps_max_sub_layers_minus1 = bitReader.getInt(3);
			info.sps_temporal_id_nesting_flag = bitReader.getInt(1);
			// The profile block needs the sub-layer count read just before it.
			info.sps_profile_tier_level = decodeProfileTierLevel(info, bitReader, info.sps_max_sub_layers_minus1);
			info.sps_seq_parameter_set_id = bitReader.readExpGolomb();
			info.chroma_format_idc = bitReader.readExpGolomb();
			if (info.chroma_format_idc == 3)
				info.separate_colour_plane_flag = bitReader.getInt(1);
			// Chroma subsampling factors used below to turn conformance-window offsets into luma
			// samples; 4:2:0 (value 1) gives 2 and 2. Values outside 0 to 3 leave both fields
			// unchanged.
			switch (info.chroma_format_idc)
			{
				case 0:
					info.sps_subWidthC  = 1;
					info.sps_subHeightC = 1;
					break;
				case 1:
					info.sps_subWidthC  = 2;
					info.sps_subHeightC = 2;
					break;
				case 2:
					info.sps_subWidthC  = 2;
					info.sps_subHeightC = 1;
					break;
				case 3:
					info.sps_subWidthC  = 1;
					info.sps_subHeightC = 1;
					break;
			}
			info.pic_width_in_luma_samples = bitReader.readExpGolomb();
			info.pic_height_in_luma_samples = bitReader.readExpGolomb();
			if (bitReader.getInt(1) > 0)
			{
				info.conf_win_left_offset = bitReader.readExpGolomb();
				info.conf_win_right_offset = bitReader.readExpGolomb();
				info.conf_win_top_offset = bitReader.readExpGolomb();
				info.conf_win_bottom_offset = bitReader.readExpGolomb();
			}
			// Conformance offsets count chroma units, so they are scaled: 4:2:0 at 1920x1088 with
			// a bottom offset of 4 gives cropBottom 8 and adjHeight 1080. Offsets keep their prior
			// values when the window flag is 0.
			info.sps_cropLeft = info.conf_win_left_offset * info.sps_subWidthC;
			info.sps_cropRight = info.conf_win_right_offset * info.sps_subWidthC;
			info.sps_cropTop = info.conf_win_top_offset * info.sps_subHeightC;
			info.sps_cropBottom = info.conf_win_bottom_offset * info.sps_subHeightC;
			info.sps_adjWidth = info.pic_width_in_luma_samples - (info.sps_cropLeft + info.sps_cropRight);
			info.sps_adjHeight = info.pic_height_in_luma_samples - (info.sps_cropTop + info.sps_cropBottom);
			info.sps_bit_depth_luma_minus8 = bitReader.readExpGolomb();
			info.sps_bit_depth_chroma_minus8 = bitReader.readExpGolomb();
			info.sps_log2_max_pic_order_cnt_lsb_minus4 = bitReader.readExpGolomb();
			// The ordering-info flag decides whether every sub-layer carries the three values or
			// only the highest; with sps_max_sub_layers_minus1 = 2 and the flag 0, the loop runs
			// once with i = 2.
			int start = bitReader.getInt(1) > 0 ? 0 : info.sps_max_sub_layers_minus1;
			for (int i = start; i <= info.sps_max_sub_layers_minus1; i++)
			{
				bitReader.readExpGolomb(); // max_dec_pic_buffering[i]
				bitReader.readExpGolomb(); // num_reorder_pics[i]
				bitReader.readExpGolomb(); // max_latency_increase[i]
			}
			bitReader.readExpGolomb(); // log2_min_luma_coding_block_size_minus3
			bitReader.readExpGolomb(); // log2_diff_max_min_luma_coding_block_size
			bitReader.readExpGolomb(); // log2_min_transform_block_size_minus2
			bitReader.readExpGolomb(); // log2_diff_max_min_transform_block_size
			bitReader.readExpGolomb(); // max_transform_hierarchy_depth_inter
			bitReader.readExpGolomb(); // max_transform_hierarchy_depth_intra
			// Short-circuit evaluation reads the data-present flag only when the enabled flag is
			// 1, as the syntax requires.
			if (bitReader.getInt(1) > 0 && bitReader.getInt(1) > 0) // scaling_list_enabled_flag // sps_scaling_list_data_present_flag
			{
				// k is the size id; it has six matrices except size 3, which has two. coefNum is
				// 16 for k = 0 and 64 for k = 1, and it is capped at 64 for k = 2 and 3, where a
				// DC coefficient is also read first.
				for (int k = 0; k < 4; k++)
				{
					for (int j = 0; j < (k == 3 ? 2 : 6); j++)
					{
						if (bitReader.getInt(1) == 0) // scaling_list_pred_mode_flag
							bitReader.readExpGolomb(); // scaling_list_pred_matrix_id_delta
						else
						{
							int coefNum = Math.min(64, 1 << (4 + (k << 1)));
							int nextCoef = 8;
							if (k > 1)
								bitReader.readExpGolombSigned(); // scaling_list_dc_coef_minus8
							for (int i = 0; i < coefNum; i++)
								bitReader.readExpGolombSigned(); // scaling_list_delta_coef
						}
					}
				}
			}
			bitReader.getInt(1); // amp_enabled_flag
			bitReader.getInt(1); // sample_adaptive_offset_enabled_flag
			if (bitReader.getInt(1) > 0)  // pcm_enabled_flag
			{
				bitReader.getInt(4); // pcm_sample_bit_depth_luma_minus1
				bitReader.getInt(4); // pcm_sample_bit_depth_chroma_minus1
				bitReader.readExpGolomb(); // log2_min_pcm_luma_coding_block_size_minus3
				bitReader.readExpGolomb(); // log2_diff_max_min_pcm_luma_coding_block_size
				bitReader.getInt(1); // pcm_loop_filter_disabled_flag
			}
			// The count is range-checked before it sizes an array; an out-of-range value ends
			// decoding early, so long-term and VUI fields are not read.
			int numSTRefPicSets = bitReader.readExpGolomb(); // num_short_term_ref_pic_sets
			if (numSTRefPicSets < 0 || numSTRefPicSets > 64) // num_short_term_ref_pic_sets shall be in the range of 0 to 64
				return;
			if (numSTRefPicSets > 0)
			{
				// Keeps each set's delta-POC count, because a predicted set loops over the count
				// of the set it references.
				int[] num_delta_pocs = new int[numSTRefPicSets];
				for (int i = 0; i < numSTRefPicSets; i++)
				{
					// The first set is never predicted, so its prediction flag is not present in
					// the stream.
					int stRpsPredFlag = i > 0 ? bitReader.getInt(1) : 0; // inter_ref_pic_set_prediction_flag
					if (stRpsPredFlag > 0)
					{
						int deltaRPS;
						int index;

						int delta_idx_minus1 = 0;
						if (i == numSTRefPicSets)
							delta_idx_minus1 = bitReader.readExpGolomb(); // delta_idx_minus1
						bitReader.getInt(1); // delta_rps_sign

						// The referenced set sits delta_idx_minus1 + 1 before the current one;
						// with a delta of 0 at i = 3, index is 2. The loop below runs
						// num_delta_pocs[index] + 1 times, and each entry that is used, or flagged
						// to be used as a delta, adds one to the current set's count.
						index = i - (delta_idx_minus1 + 1);
						deltaRPS = bitReader.readExpGolomb(); // abs_delta_rps_minus1

						for (int j = 0; j <= num_delta_pocs[index]; j++)
						{
							int used_by_curr_pic_flag = 1;
							int use_delta_flag = 0;
							used_by_curr_pic_flag = bitReader.getInt(1);
							if (used_by_curr_pic_flag == 0)
							{
								use_delta_flag = bitReader.getInt(1);
							}
							if (use_delta_flag != 0 || used_by_curr_pic_flag != 0)
								num_delta_pocs[i]++;
						}
					}
					else
					{
						// An explicit set lists its negative and positive pictures, each as an
						// Exp-Golomb delta followed by a used flag.
						int num_negative_pics = bitReader.readExpGolomb(); // num_negative_pics
						int num_positive_pics = bitReader.readExpGolomb(); // num_positive_pics
						num_delta_pocs[i] = num_negative_pics + num_positive_pics;
						for (int j = 0; j < num_negative_pics; j++)
						{
							bitReader.readExpGolomb(); // delta_poc_s0_minus1[i]
							bitReader.getInt(1); // used_by_curr_pic_s0_flag[i]
						}
						for (int j = 0; j < num_positive_pics; j++)
						{
							bitReader.readExpGolomb(); // delta_poc_s1_minus1[i]
							bitReader.getInt(1); // used_by_curr_pic_s1_flag[i]
						}
					}
				}
			}
			// Long-term pictures, when present, are each an Exp-Golomb LSB followed by a one-bit
			// used flag.
			if (bitReader.getInt(1) > 0) // long_term_ref_pics_present_flag
			{
				int tmp1 = bitReader.readExpGolomb(); // num_long_term_ref_pics_sps
				for (int i = 0; i < tmp1; i++)
				{
					bitReader.readExpGolomb(); // lt_ref_pic_poc_lsb_sps[i]
					bitReader.getInt(1); // used_by_curr_pic_lt_sps_flag[i]
				}
			}
			bitReader.getInt(1); // sps_temporal_mvp_enabled_flag
			bitReader.getInt(1); // strong_intra_smoothing_enabled_flag
			// vuiProfile is created only when VUI is present; otherwise info keeps its previous
			// vuiProfile.
			if (bitReader.getInt(1) > 0) // vui_parameters_present_flag
			{
				info.vuiProfile = new H265CodecConfigInfoVUIProfile();
				info.vuiProfile.aspect_ratio_info_present_flag = bitReader.getInt(1); // aspect_ratio_info_present_flag
				if (info.vuiProfile.aspect_ratio_info_present_flag > 0) // aspect_ratio_info_present_flag
				{
					info.vuiProfile.aspect_ratio_idc = bitReader.getInt(8); //aspect_ratio_idc
					// With the extended value the ratio follows as two explicit 16-bit fields; any
					// other idc is looked up in the H.264 pixel aspect table. An index past that
					// table throws, and the catch below logs it with the rest of the VUI left
					// unread.
					if (info.vuiProfile.aspect_ratio_idc == EXTENDED_SAR)
					{
						info.vuiProfile.sar_width = bitReader.getInt(16); // sar_width
						info.vuiProfile.sar_height = bitReader.getInt(16); // sar_height
					}
					else
					{
						info.vuiProfile.sar_width = H264Utils.pixel_aspect[info.vuiProfile.aspect_ratio_idc][0];
						info.vuiProfile.sar_height = H264Utils.pixel_aspect[info.vuiProfile.aspect_ratio_idc][1];
					}
				}
				info.vuiProfile.aspect_ratio_info_present_flag = bitReader.getInt(1); // overscan_info_present_flag
				if (info.vuiProfile.aspect_ratio_info_present_flag > 0)
				{
					info.vuiProfile.overscan_appropriate_flag = bitReader.getInt(1); // overscan_appropriate_flag
				}
				info.vuiProfile.video_signal_type_present_flag = bitReader.getInt(1); // video_signal_type_present_flag
				if (info.vuiProfile.video_signal_type_present_flag > 0)
				{
					info.vuiProfile.video_format = bitReader.getInt(3); // video_format
					info.vuiProfile.video_full_range_flag = bitReader.getInt(1); // video_full_range_flag
					info.vuiProfile.colour_description_present_flag = bitReader.getInt(1); // colour_description_present_flag
					if (info.vuiProfile.colour_description_present_flag > 0)
					{
						info.vuiProfile.colour_primaries = bitReader.getInt(8); // colour_primaries
						info.vuiProfile.transfer_characteristics = bitReader.getInt(8); // transfer_characteristics
						info.vuiProfile.matrix_coeffs = bitReader.getInt(8); // matrix_coeffs
					}
				}
				info.vuiProfile.chroma_loc_info_present_flag = bitReader.getInt(1); // chroma_loc_info_present_flag
				if (info.vuiProfile.chroma_loc_info_present_flag > 0)
				{
					info.vuiProfile.chroma_sample_loc_type_top_field = bitReader.readExpGolomb(); // chroma_sample_loc_type_top_field
					info.vuiProfile.chroma_sample_loc_type_bottom_field = bitReader.readExpGolomb(); // chroma_sample_loc_type_bottom_field
				}
				info.vuiProfile.neutral_chroma_indication_flag = bitReader.getInt(1); // neutral_chroma_indication_flag
				info.vuiProfile.field_seq_flag = bitReader.getInt(1); // field_seq_flag
				info.vuiProfile.frame_field_info_present_flag = bitReader.getInt(1); // frame_field_info_present_flag
				info.vuiProfile.default_display_window_flag = bitReader.getInt(1); // default_display_window_flag
				// The default display window offsets are four Exp-Golomb values, read only when
				// their flag is set.
				if (info.vuiProfile.default_display_window_flag > 0)
				{
					info.vuiProfile.def_disp_win_left_offset = bitReader.readExpGolomb();
					info.vuiProfile.def_disp_win_right_offset = bitReader.readExpGolomb();
					info.vuiProfile.def_disp_win_top_offset = bitReader.readExpGolomb();
					info.vuiProfile.def_disp_win_bottom_offset = bitReader.readExpGolomb();
				}
				info.vuiProfile.vui_timing_info_present_flag = bitReader.getInt(1); // vui_timing_info_present_flag
				// Timing fields give the frame clock as time_scale over num_units_in_tick, such as
				// 60000 over 1001.
				if (info.vuiProfile.vui_timing_info_present_flag > 0)
				{
					info.vuiProfile.vui_num_units_in_tick = bitReader.getInt(32); // vui_num_units_in_tick
					info.vuiProfile.vui_time_scale = bitReader.getInt(32); // vui_time_scale
					info.vuiProfile.vui_poc_proportional_to_timing_flag = bitReader.getInt(1); // vui_poc_proportional_to_timing_flag
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(CLASS).error(ByteString$2.subSequence("", -38 - -58), e);
		}
	}

	/**
	 * Size in bits of a slice segment header, for cbcs encryption. The header's length depends on PPS fields
	 * (dependent slices, extra header bits, output flag, weighted prediction, ...) and on SPS fields (reference
	 * picture sets, CTB size, SAO) that the codec config doesn't hold, so it can't be measured: always throws, and
	 * the caller keeps only the NAL unit header clear.
	 */
	public static int getSliceHeaderSize(byte[] data, H265CodecConfigInfo info) throws IOException
	{
		throw new IOException("H.265 slice header size needs PPS and SPS fields that the codec config doesn't hold");
	}

	/**
	 * Fills the vps_ fields of info from one VPS NAL unit, using the same header handling and
	 * failure behavior as decodeSPS.
	 */
	public static void decodeVPS(H265CodecConfigInfo info, BitReader bitReader)
	{
		try
		{
			bitReader.skip();
			bitReader.getInt(6); // type
			info.vps_nuh_layer_id = bitReader.getInt(6);
			info.vps_nuh_temporal_id_plus1 = bitReader.getInt(3);
			info.vps_video_parameter_set_id = bitReader.getInt(4);
			info.vps_reserved_three_2bits = bitReader.getInt(2);
			info.vps_max_layers_minus1 = bitReader.getInt(6);
			info.vps_max_sub_layers_minus1 = bitReader.getInt(3);
			info.vps_temporal_id_nesting_flag = bitReader.getInt(1);
			info.vps_reserved_0xffff_16bits = bitReader.getInt(16);
			info.vps_profile_tier_level = decodeProfileTierLevel(info, bitReader, info.vps_max_sub_layers_minus1);
			// Same ordering-info rule as in the SPS: all sub-layers when the flag is set,
			// otherwise only the highest.
			int start = bitReader.getInt(1) > 0 ? 0 : info.vps_max_sub_layers_minus1;
			for (int i = start; i <= info.vps_max_sub_layers_minus1; i++)
			{
				bitReader.readExpGolomb(); // max_dec_pic_buffering[i]
				bitReader.readExpGolomb(); // num_reorder_pics[i]
				bitReader.readExpGolomb(); // max_latency_increase[i]
			}
			// Each layer set after the first has one inclusion bit per layer id from 0 to
			// vps_max_layer_id; with a max id of 0 and vps_num_layer_sets_minus1 = 2, two bits are
			// skipped.
			int vps_max_layer_id = bitReader.getInt(6);
			int vps_num_layer_sets_minus1 = bitReader.readExpGolomb();
			for (int i = 1; i <= vps_num_layer_sets_minus1; i++)
			{
				for (int j = 0; j <= vps_max_layer_id; j++)
				{
					bitReader.getInt(1); // layer_id_included_flag
				}
			}
			// Timing info is optional, and the tick-difference value appears only when the
			// POC-proportional flag is set.
			if (bitReader.getInt(1) > 0)
			{
				info.vps_num_units_in_tick = bitReader.getInt(32); // vps_num_units_in_tick
				info.vps_time_scale = bitReader.getInt(32); // vps_time_scale
				info.vps_poc_proportional_to_timing_flag = bitReader.getInt(1); // vps_poc_proportional_to_timing_flag
				if (info.vps_poc_proportional_to_timing_flag > 0)
					info.vps_num_ticks_poc_diff_one_minus1 = bitReader.readExpGolomb(); // vps_num_ticks_poc_diff_one_minus1
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(CLASS).error(CodedInputStream$1.split(-29 - 27, ""), e);
		}
	}

	/**
	 * Decodes a record that fills the whole array.
	 */
	public static H265CodecConfigInfo decodeHVCC(byte[] data)
	{
		try
		{
			return decodeHVCC(data, 0, data.length);
		}
		catch (H265Utils$Exception e)
		{
		}
		return null;
	}

	/**
	 * Decodes from offset to the end of the array.
	 */
	public static H265CodecConfigInfo decodeHVCC(byte[] data, int offset)
	{
		try
		{
			return decodeHVCC(data, offset, data.length - offset);
		}
		catch (H265Utils$Exception e)
		{
		}
		return null;
	}

	/**
	 * Returns a new info object even when the record is short or broken. pos is relative to offset
	 * and is checked against len before each header read. Only VPS and SPS units are parsed; other
	 * units are stepped over.
	 */
	public static H265CodecConfigInfo decodeHVCC(byte[] data, int offset, int len)
	{
		H265CodecConfigInfo info = new H265CodecConfigInfo();
		try
		{
			int pos = HVCC_HEADER_SIZE;
			if (pos + 1 < len)
			{
				// The low two bits of the last fixed byte hold the length size minus one, so 0xFF
				// gives 4.
				info.nalUnitLen = (data[offset + pos - 1] & 0x03) + 1;
				
				int vps_ps_count = (data[offset + pos++]);
				// The array loop needs 3 more header bytes past pos, and the unit loop needs 2 for
				// a length; a unit that would run past len ends its array.
				for (int i = 0; i < vps_ps_count && pos + 3 < len; i++)
				{
					int type = data[offset + pos++];
					int count = BufferUtils.byteArrayToInt(data, offset + pos, 2);
					pos += 2;
					for (int j = 0; j < count && pos + 2 < len; j++)
					{
						int nalLen = BufferUtils.byteArrayToInt(data, offset + pos, 2);
						pos += 2;
						if (pos + nalLen > len)
							break;
						// The array's type byte also carries the completeness and reserved bits
						// above the 6-bit type, so they are masked off.
						switch (type & 0x3f)
						{
							case NAL_TYPE_SLICE_VPS:
							{
								byte[] tmp = H264Utils.nalUnescape(data, offset + pos, nalLen);
								decodeVPS(info, new BitReader(tmp, 0, tmp.length));
								break;
							}
							case NAL_TYPE_SLICE_SPS:
							{
								byte[] tmp = H264Utils.nalUnescape(data, offset + pos, nalLen);
								decodeSPS(info, new BitReader(tmp, 0, tmp.length));
								break;
							}
						}
						pos += nalLen;
					}
				}
			}
			
			// Runs even when no parameter sets were found; if parsing throws, it is skipped and
			// the partly filled info is still returned.
			info.postParse();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(CLASS).error(ByteString$2.subSequence("", 96 + 37), e);
		}
		return info;
	}

	/**
	 * Copies each VPS, SPS and PPS of an hvcC record into parts, in record order, using the same
	 * bounds checks as decodeHVCC. The outer loop reads another array-count byte whenever at least
	 * two bytes remain, so trailing bytes are read as further arrays.
	 */
	public static H265CodecConfigParts breakApartHVCC(byte[] codecData, int offset, int len)
	{
		H265CodecConfigParts parts = new H265CodecConfigParts();
		try
		{
			int pos = HVCC_HEADER_SIZE;
			int vpsCt = 0;
			int spsCt = 0;
			int ppsCt = 0;
			while (pos + 1 < len)
			{
				int num_nal_unit_arrays = (codecData[offset + pos++]);
				for (int i = 0; i < num_nal_unit_arrays && pos + 3 < len; i++)
				{
					int type = codecData[offset + pos++];
					int count = BufferUtils.byteArrayToInt(codecData, offset + pos, 2);
					pos += 2;
					for (int j = 0; j < count && pos + 2 < len; j++)
					{
						int nalLen = BufferUtils.byteArrayToInt(codecData, offset + pos, 2);
						pos += 2;
						if (pos + nalLen > len)
							break;
						switch (type & 0x3f)
						{
							case NAL_TYPE_SLICE_VPS:
							{
								vpsCt++;
									byte[] vpsBuffer = new byte[nalLen];
									System.arraycopy(codecData, offset + pos, vpsBuffer, 0, nalLen);
									parts.addVPS(vpsBuffer);
								break;
							}
							case NAL_TYPE_SLICE_SPS:
							{
								spsCt++;
									byte[] spsBuffer = new byte[nalLen];
									System.arraycopy(codecData, offset + pos, spsBuffer, 0, nalLen);
									parts.addSPS(spsBuffer);
								break;
							}
							case NAL_TYPE_SLICE_PPS:
							{
								ppsCt++;
									byte[] ppsBuffer = new byte[nalLen];
									System.arraycopy(codecData, offset + pos, ppsBuffer, 0, nalLen);
									parts.addPPS(ppsBuffer);
								break;
							}
						}
						pos += nalLen;
					}
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(CLASS).error(AbstractMessageLite$1.startsWith("",
					23 + (114 + (23 + 114)), 100), e);
		}
		return parts;
	}
	
	/**
	 * Builds an hvcC record from RTP parameter sets. It returns null when the VPS or SPS is
	 * missing or no profile block was decoded. The size is worked out first: the 23 fixed bytes, 3
	 * per array and 2 plus the length per unit. A 24-byte VPS, one 40-byte SPS in psps and PPS
	 * units of 7 and 8 bytes give 23 + 29 + 45 + 22 = 119.
	 */
	public final static byte[] codecConfigInfoToHVCC(RTPPacketCodecConfigInfo codecConfig)
	{
		// bail if sps or vps is null
		if(codecConfig.vps == null || codecConfig.sps == null)
			return null;
		
		H265CodecConfigInfo info = new H265CodecConfigInfo();
		
		int totalSize = 23;	// 22 for header + 1 for the number of arrays field
		int psCt = 0;
		
		if(codecConfig.vps != null)
		{
			totalSize += 5 + codecConfig.vps.length;
			psCt++;
			
			byte[] unescaped = H264Utils.nalUnescape(codecConfig.vps, 0, codecConfig.vps.length);
			decodeVPS(info, new BitReader(unescaped, 0, unescaped.length));
		}
		
		// use sps in sps list for sizing
		if(codecConfig.psps != null)
		{
			// When psps is set, the size comes from the whole list, but only codecConfig.sps is
			// decoded; extractCodecConfigFromFrame stores the first SPS as both sps and psps[0].
			totalSize += 3;	// for first array num nals
			psCt++;
			
			for(byte[] pps : codecConfig.psps)
			{
				totalSize += 2 + pps.length;
			}
			
			byte[] unescaped = H264Utils.nalUnescape(codecConfig.sps, 0, codecConfig.sps.length);
			decodeSPS(info, new BitReader(unescaped, 0, unescaped.length));
		}
		else if(codecConfig.sps != null)	// normal case -- start with full sps size
		{
			totalSize += 5 + codecConfig.sps.length;
			psCt++;
			
			byte[] unescaped = H264Utils.nalUnescape(codecConfig.sps, 0, codecConfig.sps.length);
			decodeSPS(info, new BitReader(unescaped, 0, unescaped.length));
		}
		
		if(codecConfig.ppss != null)
		{
			totalSize += 3;	// for first array num nals
			psCt++;
			
			for(byte[] pps : codecConfig.ppss)
			{
				totalSize += 2 + pps.length;
			}
		}
		
		// The profile fields come from whichever of the VPS and SPS decodes set, through
		// getProfileTier.
		H265CodecConfigInfoProfileTierLevel ptl = info.getProfileTier();
		if(ptl == null)
			return null;
		
		byte[] hvcc = new byte[totalSize];
		
		int pos = 0;
		hvcc[pos++] = 1;	// version (1 by def)
		
		// Packs 2 bits of profile space, 1 tier bit and 5 bits of profile idc; Main profile (space
		// 0, tier 0, idc 1) gives 0x01.
		hvcc[pos] = (byte)((ptl.general_profile_space << 6) | (ptl.general_tier_flag << 5) | ptl.general_profile_idc);
		pos++;
		
		// The 32 compatibility flags go out big-endian, most significant byte first.
		int ci_flags = ptl.getCompatibilityFlags();
		
		hvcc[pos++] = (byte)((ci_flags >> 24) & 0xff);
		hvcc[pos++] = (byte)((ci_flags >> 16) & 0xff);
		hvcc[pos++] = (byte)((ci_flags >> 8) & 0xff);
		hvcc[pos++] = (byte)((ci_flags) & 0xff);

		// The four source and constraint flags fill the top nibble; the byte array starts zeroed,
		// so the five skipped bytes are written as 0.
		hvcc[pos++] = (byte)((ptl.general_progressive_source_flag << 7) | (ptl.general_interlaced_source_flag << 6) |
				(ptl.general_non_packed_constraint_flag << 5) | (ptl.general_frame_only_constraint_flag << 4));

		// currently ignoring ptl.general_reserved_zero_44bits
		pos += 5;

		hvcc[pos++] = (byte)ptl.general_level_idc;
	
		// currently not support ptl.general_reserved_zero_12bits|ptl.spatialSegmentIdc
		int spatialSegmentIdc = 0;
		// With spatialSegmentIdc 0 these two bytes are 0xF0 and 0x00, the top four bits being
		// reserved ones.
		hvcc[pos++] = (byte)(0xf0 | (spatialSegmentIdc >> 8));
		hvcc[pos++] = (byte)(spatialSegmentIdc & 0xff);
		
		hvcc[pos++] = (byte)(0xfc | 0);		// currently ignoring + ptl.reserved_6bits +
		// Reserved high bits are set to 1 above each small field; 8-bit video gives 0xF8 for both
		// bit-depth bytes.
		hvcc[pos++] = (byte)(0xFC | info.chroma_format_idc);
		hvcc[pos++] = (byte)(0xF8 | info.sps_bit_depth_luma_minus8);
		hvcc[pos++] = (byte)(0xF8 | info.sps_bit_depth_chroma_minus8);
		// The average frame rate stays 0.
		pos += 2;	// zeros
		
		// The low two bits, 3, declare 4-byte NAL lengths, matching DEFAULT_NALUNITSIZE_LENGTH.
		hvcc[pos++] = (byte)((0 << 6) | (info.sps_temporal_id_nesting_flag << 3) | (info.sps_temporal_id_nesting_flag << 2) | 3);
		hvcc[pos++] = (byte)psCt;
		
		// Top bit of each array's type byte, so every array is written as complete.
		int array_complete_flag = (1 << 7);
		
		if(codecConfig.vps != null)
		{
			byte[] vps = codecConfig.vps;
			// Shift binds tighter than the masks: the type is the 6 bits after the first header
			// bit, so vps[0] = 0x40 gives 32 and a type byte of 0xA0.
			hvcc[pos++] = (byte)(array_complete_flag | vps[0] >> 1 & 0x3F);
			BufferUtils.intToByteArray(1/*num_nalus*/, hvcc, pos, 2);
			pos += 2;
			
			BufferUtils.intToByteArray(vps.length, hvcc, pos, 2);
			pos += 2;
			
			System.arraycopy(vps, 0, hvcc, pos, vps.length);
			pos += vps.length;
		}		
		
		// output sps array
		if(codecConfig.psps != null)
		{
			boolean writtenArrayHeader = false;
			// The array header is written once, before the first entry, with the list size as the
			// unit count.
			for(byte[] sps : codecConfig.psps)
			{
				if(!writtenArrayHeader)
				{
					hvcc[pos++] = (byte)(array_complete_flag | sps[0] >> 1 & 0x3F);
					BufferUtils.intToByteArray(codecConfig.psps.size(), hvcc, pos, 2);
					pos += 2;
					
					writtenArrayHeader = true;
				}
				
				BufferUtils.intToByteArray(sps.length, hvcc, pos, 2);
				pos += 2;
				
				System.arraycopy(sps, 0, hvcc, pos, sps.length);
				pos += sps.length;
			}
		}
		else if (codecConfig.sps != null)		// normal case
		{
			byte[] sps = codecConfig.sps;
			hvcc[pos++] = (byte)(array_complete_flag | sps[0] >> 1 & 0x3F);
			BufferUtils.intToByteArray(1/*num_nalus*/, hvcc, pos, 2);
			pos += 2;
			
			BufferUtils.intToByteArray(sps.length, hvcc, pos, 2);
			pos += 2;
			
			System.arraycopy(sps, 0, hvcc, pos, sps.length);
			pos += sps.length;
		}
		
		// output pps array (if present)
		if(codecConfig.ppss != null)
		{
			boolean writtenArrayHeader = false;
			for(byte[] pps : codecConfig.ppss)
			{
				if(!writtenArrayHeader)
				{
					hvcc[pos++] = (byte)(array_complete_flag | pps[0] >> 1 & 0x3F);
					BufferUtils.intToByteArray(codecConfig.ppss.size(), hvcc, pos, 2);
					pos += 2;
					
					writtenArrayHeader = true;
				}
				
				BufferUtils.intToByteArray(pps.length, hvcc, pos, 2);
				pos += 2;
				
				System.arraycopy(pps, 0, hvcc, pos, pps.length);
				pos += pps.length;
			}
		}
		// When every unit fits its 2-byte length, pos now equals totalSize.
		return hvcc;
	}
	
	/**
	 * Extract frame type from h.265
	 * @param rawDataBytes
	 * @param offset
	 * @param len
	 * @param nalUnitSize
	 * @return
	 */
	public final static int extractFrameType(byte[] rawDataBytes, int offset, int len, int nalUnitSize)
	{
		// Returns 1 for a key frame, 2 for an inter frame and 3 for a disposable frame, or 0 if
		// the catch is reached. Each unit can overwrite the result, so the last matching unit
		// decides: an IDR followed by an AUD with 0x50 yields 3.
		try
		{
			int frameType = 2; // inter frame
			int i = 0;
			do
			{
				int nalSize = BufferUtils.byteArrayToInt(rawDataBytes, offset + i, nalUnitSize);
				// The walk stops at a negative length or at a unit that would run past len.
				if(nalSize < 0 || (i + nalSize + nalUnitSize) > len)
					break;

				int nalType = ((rawDataBytes[offset + i + nalUnitSize] >> 1) & 0x3F);

				// is keyframe
				if(nalType == NAL_TYPE_SLICE_IDR_19 || nalType == NAL_TYPE_SLICE_IDR_20)
				{
					frameType = 1; // key frame
				}
				else if(nalType == NAL_TYPE_SLICE_AUD)
				{
					// The AUD payload byte after the two-byte header holds the 3-bit pic_type
					// followed by the stop bit, so 0x10 is pic_type 0 and 0x50 is pic_type 2.
					if(nalSize >= 3)
					{
						if (rawDataBytes[offset + i + nalUnitSize + 2] == 0x10)		// I or IDR
							frameType = 1; // key frame
						else if (rawDataBytes[offset + i + nalUnitSize + 2] == 0x50)	// B
							frameType = 3; // disposable inter frame
					}
				}

				i += (nalSize + nalUnitSize);
			}
			while (i < len);
			
			return frameType;
		}
		catch (H265Utils$Exception e)
		{
		}
		
		return 0;
	}

	/**
	 * Extract vps, sps and pps nal units from an h.265 stream.
	 * 
	 * @param rawDataBytes Buffer containing the h.265 stream
	 * @param offset Offset into the buffer
	 * @param len len of the H.265 frame
	 * @return codec config data extracted from the frame, or null if none found
	 */
	public final static RTPPacketCodecConfigInfo extractCodecConfigFromFrame(byte[] rawDataBytes, int offset, int len)
	{
		try
		{
			// Assumes 4-byte NAL length prefixes.
			return extractCodecConfigFromFrame(rawDataBytes, offset, len, DEFAULT_NALUNITSIZE_LENGTH);
		}
		catch (H265Utils$Exception e)
		{
		}
		return null;
	}
	/**
	 * Extract vps, sps and pps nal units from an h.265 stream.
	 * 
	 * @param rawDataBytes Buffer containing the h.265 stream
	 * @param offset Offset into the buffer
	 * @param len len of the H.265 frame
	 * @return codec config data extracted from the frame, or null if none found
	 */
	public final static RTPPacketCodecConfigInfo extractCodecConfigFromFrame(byte[] rawDataBytes, int offset, int len, int nalUnitSize)
	{
		try
		{
			// Created only on the first parameter set found, so a frame without one returns null.
			RTPPacketCodecConfigInfo codecConfig = null;
			
			int i = 0;
			do
			{
				int nalSize = BufferUtils.byteArrayToInt(rawDataBytes, offset + i, nalUnitSize);
				if(nalSize < 0 || (i + nalSize + nalUnitSize) > len)
					break;
				
				int nalType = ((rawDataBytes[offset + i + nalUnitSize] >> 1) & 0x3F);
				switch (nalType)
				{
					case NAL_TYPE_SLICE_VPS:
						if (codecConfig == null)
							codecConfig = new RTPPacketCodecConfigInfo();
						// Only the first VPS is kept; later ones only log a warning.
						if (codecConfig.vps == null)
						{
							codecConfig.vps = new byte[nalSize];
							System.arraycopy(rawDataBytes, offset + i + nalUnitSize, codecConfig.vps, 0, nalSize);
						}
						else
							WMSLoggerFactory.getLogger(null).warn(AbstractMessage$2.toString("",
									22 + (55 + 22) + 55));
						
						break;
					case NAL_TYPE_SLICE_SPS:
					{
						if (codecConfig == null)
							codecConfig = new RTPPacketCodecConfigInfo();
						
						byte[] nalData = new byte[nalSize];
						System.arraycopy(rawDataBytes, offset + i + nalUnitSize, nalData, 0, nalSize);

						// The first SPS also becomes codecConfig.sps, and every SPS, that one
						// included, goes into psps.
						if (codecConfig.psps == null)
						{
							codecConfig.psps = new ArrayList<byte[]>();
							codecConfig.sps = nalData;
						}
						
						// always add sps to parameter set list
						codecConfig.psps.add(nalData);
						
						break;
					}
					case NAL_TYPE_SLICE_PPS:
					{
						if (codecConfig == null)
							codecConfig = new RTPPacketCodecConfigInfo();
						
						byte[] nalData = new byte[nalSize];
						System.arraycopy(rawDataBytes, offset + i + nalUnitSize, nalData, 0, nalSize);
						
						// Every PPS is kept, in stream order.
						if (codecConfig.ppss == null)
							codecConfig.ppss = new ArrayList<byte[]>();
						codecConfig.ppss.add(nalData);
						
						break;
					}
				}

				i += (nalSize + nalUnitSize);
			}
			while (i < len);

			return codecConfig;
		}
		catch(H265Utils$Exception e)
		{
		}
		return null;
	}	
	
	/**
	 * Collect the prefix and suffix SEI nal units of a stream
	 * 
	 * @param rawDataBytes
	 * @param offset
	 * @param len
	 * @param nalOut
	 */
	public final static void getSEINALUnits(byte[] rawDataBytes, int offset, int len, List<IPacketFragment> nalOut)
	{
		try
		{
			// Assumes 4-byte NAL length prefixes.
			getSEINALUnits(rawDataBytes, offset, len, nalOut, DEFAULT_NALUNITSIZE_LENGTH);
		}
		catch(H265Utils$Exception e)
		{
		}
	}
	
	/**
	 * Appends a copy of each prefix or suffix SEI unit, without its length prefix, to nalOut,
	 * walking the frame with the same stop rules as extractFrameType.
	 */
	public final static void getSEINALUnits(byte[] rawDataBytes, int offset, int len, List<IPacketFragment> nalOut, int nalUnitSize)
	{
		int i = 0;
		do
		{
			int nalSize = BufferUtils.byteArrayToInt(rawDataBytes, offset + i, nalUnitSize);
			if(nalSize < 0 || (i + nalSize + nalUnitSize) > len)
				break;
			
			int nalType = (rawDataBytes[offset + i + nalUnitSize] >> 1) & 0x3F;
			
			if(nalType == NAL_TYPE_SLICE_SEI_PREFIX || nalType == NAL_TYPE_SLICE_SEI_SUFFIX)
			{
				if(i + nalUnitSize + nalSize <= len)
				{
					byte[] nalBytes = new byte[nalSize];
					System.arraycopy(rawDataBytes, offset + i + nalUnitSize, nalBytes, 0, nalSize);
					nalOut.add(new PacketFragment(nalBytes, 0, nalBytes.length));
				}
			}

			i += (nalSize + nalUnitSize);
		}
		while (i < len);
	}	

	public final static void debugNALUnits(byte[] buf, int offset, int len)
	{
		try
		{
			// Assumes 4-byte NAL length prefixes.
			debugNALUnits(buf, offset, len, 4);
		}
		catch (H265Utils$Exception e)
		{
		}
	}

	/**
	 * Logs the frame length, each unit's type label and size, then the frame type it infers, named
	 * through FLVUtils.frameTypeToString.
	 */
	public final static void debugNALUnits(byte[] buf, int offset, int len, int nalUnitSize)
	{
		try
		{
			int frameType = 2; // inter frame
			WMSLogger logger = WMSLoggerFactory.getLogger(null);
			logger.info(AbstractParser$1.equals(41 + (102 + (102 + 41)), "") + len);
			int i = 0;
			do
			{
				int nalSize = BufferUtils.byteArrayToInt(buf, offset + i, nalUnitSize);
				if(nalSize < 0 || (i + nalSize + nalUnitSize) > len)
					break;

				int nalType = ((buf[offset + i + nalUnitSize] >> 1) & 0x3F);

				logger.info(AbstractMessage$2.toString("", 4 + 4) + nalTypeToString(nalType) + ByteString$2.subSequence("", 79 + (19 + (79 + 19))) + nalSize);

				switch(nalType)
				{
					case 1:
					{
						// Copies at most 20 payload bytes after the first header byte, capped at
						// nalSize - 1 to stay inside the unit, then drops each 0x03 that follows
						// two zero bytes, so 00 00 03 01 becomes 00 00 01.
						byte[] dst = new byte[20];
						byte[] dst2 = new byte[dst.length];

						int dstLen = dst.length;

						if(dstLen > (nalSize - 1))
							dstLen = (nalSize - 1);
						System.arraycopy(buf, offset+i+nalUnitSize + 1, dst, 0, dstLen);
						
						int cnt = 0;
						for (int j = 0; j < dstLen; j++)
						{
							if (j < 2 || dst[j] != 3 || dst[j - 1] != 0 || dst[j - 2] != 0)
							{
								dst2[cnt] = dst[j];
								cnt++;
							}
						}

						BitReader iBitReader = new BitReader(dst2, cnt);
						iBitReader.readExpGolomb(); // first_mb_in_slice
						int slice_type = iBitReader.readExpGolomb(); // slice_type

						logger.info(AbstractMessage$2.toString("",
								41 - -51) + slice_type);
						// slice_type 2 or 7 marks a key frame, and 1 or 6 a disposable one.
						if (slice_type == 2 || slice_type == 7)
						{
							frameType = 1; // key frame
						}
						else if (slice_type == 1 || slice_type == 6)
						{
							frameType = 3; // disposable inter frame
						}
						break;
					}
					case 5:
					{			
					frameType = 1; // key frame
					break;
					}
					case 9:
					{
					// Here the tested byte is the one right after the first header byte, with the
					// same 0x10 and 0x50 values as in extractFrameType.
					if(nalSize >= 2)
					{
						if (buf[offset + i + nalUnitSize + 1] == 0x10)		// I or IDR
							frameType = 1; // key frame
						else if (buf[offset + i + nalUnitSize + 1] == 0x50)	// B
							frameType = 3; // disposable inter frame
					}
					}
				}

				i += (nalSize + nalUnitSize);
			}
			while (i < len);
			logger.info(CodedInputStream$1.split(108 + 28, "") + FLVUtils.frameTypeToString(frameType));
		}
		catch (H265Utils$Exception e)
		{
		}
	}	
	
}
