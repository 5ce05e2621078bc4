/*
 * Parses and builds H.265 codec configuration: it reads decoder configuration records and
 * length-prefixed frames, decodes VPS and SPS bitstreams into an H265CodecConfigInfo, and
 * assembles a new record from separately held parameter sets. decodeHVCC walks the record's NAL
 * arrays and sends each VPS or SPS through H264Utils.nalUnescape into decodeVPS or decodeSPS. Both
 * decoders call decodeProfileTierLevel on the shared BitReader and fill the same configInfo object
 * in turn. codecConfigInfoToHVCC runs the same decoders on loose VPS and SPS units to get profile,
 * chroma and bit-depth values before writing record bytes. The frame helpers share one walk over
 * units whose length prefix is nalUnitSize bytes and whose type is bits 1..6 of the first header
 * byte.
 */
package com.lanteza.wms.media.h265;

import com.lanteza.util.Base64;
import com.lanteza.util.BitReader;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.FLVUtils;
import com.lanteza.util.IPacketFragment;
import com.lanteza.util.JSON;
import com.lanteza.util.PacketFragment;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.media.h264.H264Utils;
import com.lanteza.wms.rtp.depacketizer.RTPPacketCodecConfigInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members; callers never need an instance.
 */
public class H265Utils
{
    /**
     * Used as the logger key in the decoders' catch blocks.
     */
    public static final Class<H265Utils> CLASS = H265Utils.class; 
    public static final String CLASSNAME = "";

    /**
     * aspect_ratio_idc value meaning an explicit 16-bit sar_width and sar_height follow in the
     * VUI, instead of a lookup in H264Utils.pixel_aspect.
     */
    public static final int EXTENDED_SAR = 255;

    /**
     * Length-prefix size in bytes used by the overloads that take no nalUnitSize; it matches the
     * lengthSizeMinusOne of 3 that codecConfigInfoToHVCC writes.
     */
    public static final int DEFAULT_NALUNITSIZE_LENGTH = 4;
    /**
     * Bytes before numOfArrays in a record: 1 version, 1 profile byte, 4 compatibility, 6
     * constraint/reserved, 1 level, 2 segmentation, then parallelism, chroma and two bit-depth
     * bytes, 2 frame rate and the layer/length byte, 22 in all.
     */
    public static final int HVCC_HEADER_SIZE = 22;

    public static final String CODEC_ID_STR = "";
    public static final String CODEC_ID_STR_ALT = "";
    public static final String CODEC_DATA_ID_STR = "";

	/**
	 * Six-bit nal_unit_type values, compared against (headerByte0 >> 1) & 0x3F or against the low
	 * six bits of a record array's type byte.
	 */
	public static final int NAL_TYPE_SLICE_ORD_0 		= 0x00;
	public static final int NAL_TYPE_SLICE_ORD_1 		= 0x01;
	public static final int NAL_TYPE_SLICE_TSA_2 		= 0x02;
	public static final int NAL_TYPE_SLICE_TSA_3 		= 0x03;
	public static final int NAL_TYPE_SLICE_STSA_4 		= 0x04;
	public static final int NAL_TYPE_SLICE_STSA_5 		= 0x05;
	public static final int NAL_TYPE_SLICE_RADL_6 		= 0x06;
	public static final int NAL_TYPE_SLICE_RADL_7 		= 0x07;
	public static final int NAL_TYPE_SLICE_RASL_8 		= 0x08;
	public static final int NAL_TYPE_SLICE_RASL_9 		= 0x09;
	public static final int NAL_TYPE_SLICE_BLA_16 		= 0x10;
	public static final int NAL_TYPE_SLICE_BLA_17 		= 0x11;
	public static final int NAL_TYPE_SLICE_BLA_18 		= 0x12;
	public static final int NAL_TYPE_SLICE_IDR_19 		= 0x13;
	public static final int NAL_TYPE_SLICE_IDR_20 		= 0x14;
	public static final int NAL_TYPE_SLICE_CRA 			= 0x15;
	public static final int NAL_TYPE_SLICE_VPS 			= 0x20;
	public static final int NAL_TYPE_SLICE_SPS 			= 0x21;
	public static final int NAL_TYPE_SLICE_PPS 			= 0x22;
	public static final int NAL_TYPE_SLICE_AUD 			= 0x23;
	public static final int NAL_TYPE_SLICE_EOS 			= 0x24;
	public static final int NAL_TYPE_SLICE_EOB 			= 0x25;
	public static final int NAL_TYPE_SLICE_FILLER 		= 0x26;
	public static final int NAL_TYPE_SLICE_SEI_PREFIX 	= 0x27;
	public static final int NAL_TYPE_SLICE_SEI_SUFFIX 	= 0x28;

	/**
	 * Reads profile_tier_level from the reader's current position into a new object and leaves the
	 * reader just past it, so callers continue parsing from there. The general part is always 96
	 * bits (2+1+5+32+4+44+8). Sub-layer arrays are created only when max_sub_layers_minus1 > 0 and
	 * stay null otherwise.
	 */
	public static H265CodecConfigInfoProfileTierLevel decodeProfileTierLevel(H265CodecConfigInfo configInfo, BitReader reader, int max_sub_layers_minus1)
	{
		H265CodecConfigInfoProfileTierLevel profileTierLevel = new H265CodecConfigInfoProfileTierLevel();
		
        profileTierLevel.general_profile_space = reader.getInt(2);
        profileTierLevel.general_tier_flag = reader.getInt(1);
        profileTierLevel.general_profile_idc = reader.getInt(5);
        for (int cnt = 0; cnt < 32; cnt++)
        {
        	profileTierLevel.general_profile_compatibility_flag[cnt] = reader.getInt(1);
        }
        profileTierLevel.general_progressive_source_flag = reader.getInt(1);
        profileTierLevel.general_interlaced_source_flag = reader.getInt(1);
        profileTierLevel.general_non_packed_constraint_flag = reader.getInt(1);
        profileTierLevel.general_frame_only_constraint_flag = reader.getInt(1);
        profileTierLevel.general_reserved_zero_44bits = reader.getLong(44);
        profileTierLevel.general_level_idc = reader.getInt(8);
        
        
        
        if (max_sub_layers_minus1 > 0)
        {
        	// Arrays are sized max_sub_layers_minus1, one entry per sub-layer below the highest;
        	// each entry reads a 2-bit pair of present flags.
        	profileTierLevel.sub_layer_profile_present_flag = new int[max_sub_layers_minus1];
        	profileTierLevel.sub_layer_level_present_flag = new int[max_sub_layers_minus1];
        	for (int cnt = 0; cnt < max_sub_layers_minus1; cnt++)
	        {
        		profileTierLevel.sub_layer_profile_present_flag[cnt] = reader.getInt(1);
        		profileTierLevel.sub_layer_level_present_flag[cnt] = reader.getInt(1);
	        }
        }
        if (max_sub_layers_minus1 > 0)
        {
        	// Pads the flag pairs to eight slots with 2-bit fields for entries max..7; e.g.
        	// max_sub_layers_minus1 = 1 reads 2 flag bits then 7 × 2 = 14 padding bits, 16 bits in
        	// total. Slots below max stay 0.
        	profileTierLevel.reserved_zero_2bits = new int[8];
        	for (int i = max_sub_layers_minus1; i < 8; i++)
	        {
        		profileTierLevel.reserved_zero_2bits[i] = reader.getInt(2);
	        }
        }
        if (max_sub_layers_minus1 > 0)
        {
        	
        	profileTierLevel.sub_layer_profile_space = new int[max_sub_layers_minus1];
        	profileTierLevel.sub_layer_tier_flag = new int[max_sub_layers_minus1];
        	profileTierLevel.sub_layer_profile_idc = new int[max_sub_layers_minus1];
        	profileTierLevel.sub_layer_profile_compatibility_flag = new int[max_sub_layers_minus1][];
        	profileTierLevel.sub_layer_progressive_source_flag = new int[max_sub_layers_minus1];
        	profileTierLevel.sub_layer_interlaced_source_flag = new int[max_sub_layers_minus1];
        	profileTierLevel.sub_layer_non_packed_constraint_flag = new int[max_sub_layers_minus1];
        	profileTierLevel.sub_layer_frame_only_constraint_flag = new int[max_sub_layers_minus1];
        	profileTierLevel.sub_layer_reserved_zero_44bits = new long[max_sub_layers_minus1];
        	profileTierLevel.sub_layer_level_idc = new int[max_sub_layers_minus1];
	    	// For each sub-layer, the 88 profile bits are read only when its profile flag was set
	    	// and the 8 level bits only when its level flag was set; skipped entries keep 0 and a
	    	// null compatibility row.
	    	for (int cnt = 0; cnt < max_sub_layers_minus1; cnt++)
	        {
	    		if (profileTierLevel.sub_layer_profile_present_flag[cnt] > 0)
		        {
	    			profileTierLevel.sub_layer_profile_space[cnt] = reader.getInt(2);
	    			profileTierLevel.sub_layer_tier_flag[cnt] = reader.getInt(1);
	    			profileTierLevel.sub_layer_profile_idc[cnt] = reader.getInt(5);
	    			profileTierLevel.sub_layer_profile_compatibility_flag[cnt] = new int[32];
		            for (int i = 0; i < 32; i++)
		            {
		            	profileTierLevel.sub_layer_profile_compatibility_flag[cnt][i] = reader.getInt(1);
		            }
		            profileTierLevel.sub_layer_progressive_source_flag[cnt] = reader.getInt(1);
		            profileTierLevel.sub_layer_interlaced_source_flag[cnt] = reader.getInt(1);
		            profileTierLevel.sub_layer_non_packed_constraint_flag[cnt] = reader.getInt(1);
		            profileTierLevel.sub_layer_frame_only_constraint_flag[cnt] = reader.getInt(1);
		            profileTierLevel.sub_layer_reserved_zero_44bits[cnt] = reader.getLong(44);
		        }
		        if (profileTierLevel.sub_layer_level_present_flag[cnt] > 0)
		        {
		        	profileTierLevel.sub_layer_level_idc[cnt] = reader.getInt(8);
		        }
	        }
        }
        
        return profileTierLevel;
	}
	
	/**
	 * Parses an SPS NAL unit, header included, from a reader over its unescaped bytes, storing the
	 * needed fields into configInfo and reading the rest only to stay aligned with later fields.
	 * Any exception, including checkRange's IllegalArgumentException, is caught and logged, so
	 * fields parsed before the failure stay set.
	 */
	public static void decodeSPS(H265CodecConfigInfo configInfo, BitReader reader)
	{
		try
		{
	        // The two-byte NAL header comes first, 1 + 6 + 6 + 3 bits; the type is discarded
	        // because callers have already picked an SPS unit.
	        reader.skip();	// forbidden_zero_bit
	        reader.getInt(6);	// nal_unit_type
	        configInfo.sps_nuh_layer_id = reader.getInt(6);
	        configInfo.sps_nuh_temporal_id_plus1 = reader.getInt(3);
	        configInfo.sps_video_parameter_set_id = reader.getInt(4);
	        configInfo.sps_max_sub_layers_minus1 = reader.getInt(3);
	        configInfo.sps_temporal_id_nesting_flag = reader.getInt(1);
	        // The reader is shared, so profile_tier_level consumes its bits here and parsing
	        // resumes right after it.
	        configInfo.sps_profile_tier_level = decodeProfileTierLevel(configInfo, reader, configInfo.sps_max_sub_layers_minus1);
	        configInfo.sps_seq_parameter_set_id = reader.readExpGolomb();
	        configInfo.chroma_format_idc = reader.readExpGolomb();
	        // separate_colour_plane_flag is present only for 4:4:4; for other formats the field
	        // keeps its prior value.
	        if (configInfo.chroma_format_idc == 3)
	        {
	        	configInfo.separate_colour_plane_flag = reader.getInt(1);
	        }
	        // The sub-sampling factors turn conformance-window units into luma samples below;
	        // chroma_format_idc values above 3 match no case and leave both factors unchanged.
	        switch (configInfo.chroma_format_idc)
	        {
		        case 0: // 4:0:0
		            configInfo.sps_subWidthC  = 1;
		            configInfo.sps_subHeightC = 1;
		            break;
		        case 1: // 4:2:0
		            configInfo.sps_subWidthC  = 2;
		            configInfo.sps_subHeightC = 2;
		            break;
		        case 2: // 4:2:2
		            configInfo.sps_subWidthC  = 2;
		            configInfo.sps_subHeightC = 1;
		            break;
		        case 3: // 4:4:4
		            configInfo.sps_subWidthC  = 1;
		            configInfo.sps_subHeightC = 1;
		            break;
	        }
	        configInfo.pic_width_in_luma_samples = reader.readExpGolomb();
	        configInfo.pic_height_in_luma_samples = reader.readExpGolomb();
	        // When the conformance flag is clear, the four offsets are not read and keep whatever
	        // configInfo already held.
	        if (reader.getInt(1) > 0)	// conformance_window_flag
	        {
	        	configInfo.conf_win_left_offset = reader.readExpGolomb();
	        	configInfo.conf_win_right_offset = reader.readExpGolomb();
	        	configInfo.conf_win_top_offset = reader.readExpGolomb();
	        	configInfo.conf_win_bottom_offset = reader.readExpGolomb();
	        }
	        // Cropping is offset times sub-sampling factor. E.g. 4:2:0, 1920x1088 coded,
	        // conf_win_bottom_offset 4: cropBottom = 4 × 2 = 8, adjHeight = 1088 − 8 = 1080,
	        // adjWidth stays 1920.
	        configInfo.sps_cropLeft = configInfo.conf_win_left_offset * configInfo.sps_subWidthC;
	        configInfo.sps_cropRight = configInfo.conf_win_right_offset * configInfo.sps_subWidthC;
	        configInfo.sps_cropTop = configInfo.conf_win_top_offset * configInfo.sps_subHeightC;
	        configInfo.sps_cropBottom = configInfo.conf_win_bottom_offset * configInfo.sps_subHeightC;
	        configInfo.sps_adjWidth = configInfo.pic_width_in_luma_samples - (configInfo.sps_cropLeft + configInfo.sps_cropRight);
	        configInfo.sps_adjHeight = configInfo.pic_height_in_luma_samples - (configInfo.sps_cropTop + configInfo.sps_cropBottom);
	        configInfo.sps_bit_depth_luma_minus8 = reader.readExpGolomb();
	        configInfo.sps_bit_depth_chroma_minus8 = reader.readExpGolomb();
	        configInfo.sps_log2_max_pic_order_cnt_lsb_minus4 = reader.readExpGolomb();
	        int sub_layer_ordering_info_present_flag = reader.getInt(1);
	        // With the ordering-info flag set, one triple is read for each sub-layer 0..max;
	        // otherwise only the highest sub-layer's. E.g. max_sub_layers_minus1 = 2 gives 3
	        // triples or 1.
	        int dec_pic_buffering = (sub_layer_ordering_info_present_flag > 0) ? 0 : configInfo.sps_max_sub_layers_minus1;
        	for (int i = dec_pic_buffering; i <= configInfo.sps_max_sub_layers_minus1; i++)
            {
	        	reader.readExpGolomb();	// max_dec_pic_buffering
	        	reader.readExpGolomb();	// max_num_reorder_pics
	        	reader.readExpGolomb();	// max_latency_increase_plus1
	        }
	        
	        // Coding-block and transform sizes are read only to advance the reader.
	        reader.readExpGolomb();	// log2_min_luma_coding_block_size_minus3
	        reader.readExpGolomb();	// log2_diff_max_min_luma_coding_block_size
	        reader.readExpGolomb();	// log2_min_luma_transform_block_size_minus2
	        reader.readExpGolomb();	// log2_diff_max_min_luma_transform_block_size
	        reader.readExpGolomb();	// max_transform_hierarchy_depth_inter
	        reader.readExpGolomb();	// max_transform_hierarchy_depth_intra
	        if (reader.getInt(1) > 0)	// scaling_list_enabled_flag
	        {
	            if (reader.getInt(1) > 0) // sps_scaling_list_data_present_flag: scaling_list_data
	            {
	                int size_id;
	                int matrix_id;
	                // Skips scaling_list_data: 4 size ids with 6 matrices each, except size 3,
	                // where the step of 3 visits matrices 0 and 3 only.
	                for (size_id = 0; size_id < 4; size_id++)
	                {
	                    for (matrix_id = 0; matrix_id < 6; matrix_id += (size_id == 3) ? 3 : 1) 
	                    {
	                        int flag= reader.getInt(1);
	                        // Flag 0 means the list is predicted from another, costing one ue(v);
	                        // otherwise its coefficients follow explicitly.
	                        if(flag == 0)
	                        {
	                        	reader.readExpGolomb();	// scaling_list_pred_setId_delta[size_id][matrix_id]: 0..
	                        }
	                        else
	                        {
	                            // The count is 1 << (4 + 2·size_id) capped at 64: size 0 gives 16,
	                            // size 1 gives 64, sizes 2 and 3 give 256 capped to 64.
	                            int coefNum = Math.min(64, (1 << (4 + (size_id << 1))));
	                            
	                            // Sizes 2 and 3 carry an extra DC coefficient before the list.
	                            if (size_id > 1)
	                            {
		                        	reader.readExpGolombSigned();	// scaling_list_dc_coef_minus8[sizeId - 2][matrixId]: -7..247
	                            }
	                            for(int i= 0; i < coefNum; i++)
	                            {
	                            	reader.readExpGolombSigned();	// scaling_list_delta_coef: -128..127
	                            }
	                        }
	                    }
	                }
	            }
	        }
	        
	        reader.getInt(1);	// amp_enabled_flag
	        reader.getInt(1);	// sample_adaptive_offset_enabled_flag
	        // PCM parameters appear only when pcm_enabled_flag is set: 4 + 4 bits, two ue(v)
	        // values and one flag.
	        if (reader.getInt(1) > 0)  // pcm_enabled_flag
	        {
	        	reader.getInt(4);	// pcm_sample_bit_depth_luma_minus1
	        	reader.getInt(4);	// pcm_sample_bit_depth_chroma_minus1
	        	reader.readExpGolomb();	// log2_min_pcm_luma_coding_block_size_minus3
	        	reader.readExpGolomb();	// log2_diff_max_min_pcm_luma_coding_block_size
	        	reader.getInt(1);	// pcm_loop_filter_disabled_flag
	        }
	        // A negative count or one above 64 throws, ending SPS parsing through the catch block;
	        // the count also sizes delta_poc.
	        int num_short_term_ref_pic_sets = checkRange(reader.readExpGolomb(), 64);	// num_short_term_ref_pic_sets: 0..64
	        if (num_short_term_ref_pic_sets > 0)
	        {
	        	// delta_poc[k] records how many delta POCs set k carries, so a later predicted set
	        	// knows how many entries to read for its reference.
	        	int[] delta_poc = new int[num_short_term_ref_pic_sets];
	        	int inter_ref_pic_set_prediction_flag;
	        	for (int st_rps_idx = 0; st_rps_idx < num_short_term_ref_pic_sets; st_rps_idx++)
	        	{
	        		inter_ref_pic_set_prediction_flag = 0;
	                // Set 0 cannot be predicted, so its prediction flag is never read and stays 0.
	                if (st_rps_idx > 0)
	                {
	                	inter_ref_pic_set_prediction_flag = reader.getInt(1);
	                }
	                if (inter_ref_pic_set_prediction_flag > 0)
	                {
	                	int delta_idx_minus1 = 0;
	                    if (st_rps_idx == num_short_term_ref_pic_sets)
	                    {
	                    	delta_idx_minus1 = reader.readExpGolomb();
	                    }

	                	reader.getInt(1);	// delta_rps_sign
	                	
	                	// The referenced set lies delta_idx_minus1 + 1 sets back; with
	                	// delta_idx_minus1 = 0, set 3 refers to set 2.
	                	int ref_rps_idx = st_rps_idx - (delta_idx_minus1 + 1);
	                	reader.readExpGolomb();	// abs_delta_rps_minus1
	                    int num_delta_pocs = delta_poc[ref_rps_idx];
	                    // A predicted set reads num_delta_pocs + 1 entries, each a used flag plus
	                    // use_delta_flag when the used flag is 0. E.g. a reference set with 2
	                    // negative and 1 positive pictures has delta_poc 3, so j runs 0..3 and 4
	                    // entries are read.
	                    for (int j = 0; j <= num_delta_pocs; j++)
	                    {
	                    	int used_by_curr_pic_flag = reader.getInt(1);
	                        if (used_by_curr_pic_flag == 0)
	                        {
	                        	reader.getInt(1);	// use_delta_flag
	                        }
	                    }
	                }	
	        		else
	        		{
	        	        // For explicit sets each count is limited to 15 by checkRange and their
	        	        // sum is stored for later prediction; each picture costs one ue(v) plus a
	        	        // flag.
	        	        int num_negative_pics = checkRange(reader.readExpGolomb(), 15);	// num_negative_pics: 0..15
	        	        int num_positive_pics = checkRange(reader.readExpGolomb(), 15);	// num_positive_pics: 0..15
	        	        delta_poc[st_rps_idx] = num_negative_pics + num_positive_pics;
	        	        for (int cnt = 0; cnt < num_negative_pics; cnt++)
	        	        {
	        	        	reader.readExpGolomb();	// delta_poc_s0_minus1
	        	        	reader.getInt(1);	// used_by_curr_pic_s0_flag
	        	        }
	        	        for (int cnt = 0; cnt < num_positive_pics; cnt++)
	        	        {
	        	        	reader.readExpGolomb();	// delta_poc_s1_minus1
	        	        	reader.getInt(1);	// used_by_curr_pic_s1_flag
	        	        }
	        		}
	        	}
	        }	        
	        
	        // Long-term candidates: up to 32, enforced by checkRange, each read as a ue(v) and a
	        // flag.
	        if (reader.getInt(1) > 0)    // long_term_ref_pics_present_flag u(1)
            {
                int num_long_term_ref_pics_sps = checkRange(reader.readExpGolomb(), 32);	// num_long_term_ref_pics_sps: 0..32
                for (int cnt = 0; cnt < num_long_term_ref_pics_sps; cnt++)
                {
                	reader.readExpGolomb(); // lt_ref_pic_poc_lsb_sps ue(v)
                	reader.getInt(1);	// used_by_curr_pic_lt_sps_flag u(1)
                }
            }
	        
	        reader.getInt(1);	// sps_temporal_mvp_enabled_flag
	        reader.getInt(1);	// strong_intra_smoothing_enabled_flag
	        
	        // The VUI object is created only when VUI is present; otherwise vuiProfile keeps its
	        // earlier value.
	        if (reader.getInt(1) > 0)	// vui_parameters_present_flag
	        {
	        	configInfo.vuiProfile = new H265CodecConfigInfoVUIProfile();
	        	configInfo.vuiProfile.aspect_ratio_info_present_flag = reader.getInt(1);
		        if (configInfo.vuiProfile.aspect_ratio_info_present_flag > 0)
		        {
		        	configInfo.vuiProfile.aspect_ratio_idc = reader.getInt(8);
		            // 255 means an explicit 16-bit width and height follow; any other idc indexes
		            // H264Utils.pixel_aspect for the pair.
		            if (configInfo.vuiProfile.aspect_ratio_idc == EXTENDED_SAR)
		            {
		            	configInfo.vuiProfile.sar_width = reader.getInt(16);
		            	configInfo.vuiProfile.sar_height = reader.getInt(16);
		            }
		            else
		            {
		            	configInfo.vuiProfile.sar_width = H264Utils.pixel_aspect[configInfo.vuiProfile.aspect_ratio_idc][0];
		            	configInfo.vuiProfile.sar_height = H264Utils.pixel_aspect[configInfo.vuiProfile.aspect_ratio_idc][1]; 
		            }
		        }
	        	configInfo.vuiProfile.aspect_ratio_info_present_flag = reader.getInt(1);
		        if (configInfo.vuiProfile.aspect_ratio_info_present_flag > 0)
		        {
		        	configInfo.vuiProfile.overscan_appropriate_flag = reader.getInt(1);
		        }
		        // The colour description bytes, 8 bits each, are read only under
		        // video_signal_type_present_flag and colour_description_present_flag.
		        configInfo.vuiProfile.video_signal_type_present_flag = reader.getInt(1);
		        if (configInfo.vuiProfile.video_signal_type_present_flag > 0)
		        {
		        	configInfo.vuiProfile.video_format = reader.getInt(3);
		        	configInfo.vuiProfile.video_full_range_flag = reader.getInt(1);
		        	configInfo.vuiProfile.colour_description_present_flag = reader.getInt(1);
		            if (configInfo.vuiProfile.colour_description_present_flag > 0)
		            {
		            	configInfo.vuiProfile.colour_primaries = reader.getInt(8);
		            	configInfo.vuiProfile.transfer_characteristics = reader.getInt(8);
		            	configInfo.vuiProfile.matrix_coeffs = reader.getInt(8);
		            }
		        }
		        configInfo.vuiProfile.chroma_loc_info_present_flag = reader.getInt(1);
		        if (configInfo.vuiProfile.chroma_loc_info_present_flag > 0)
		        {
		            configInfo.vuiProfile.chroma_sample_loc_type_top_field = reader.readExpGolomb();
		            configInfo.vuiProfile.chroma_sample_loc_type_bottom_field = reader.readExpGolomb();
		        }
		        configInfo.vuiProfile.neutral_chroma_indication_flag = reader.getInt(1);
		        configInfo.vuiProfile.field_seq_flag = reader.getInt(1);
		        configInfo.vuiProfile.frame_field_info_present_flag = reader.getInt(1);
		        // The default display window offsets are read as ue(v) only when its flag is set.
		        configInfo.vuiProfile.default_display_window_flag = reader.getInt(1);
		        if (configInfo.vuiProfile.default_display_window_flag > 0)
		        {
		        	configInfo.vuiProfile.def_disp_win_left_offset = reader.readExpGolomb();
		        	configInfo.vuiProfile.def_disp_win_right_offset = reader.readExpGolomb();
		        	configInfo.vuiProfile.def_disp_win_top_offset = reader.readExpGolomb();
		        	configInfo.vuiProfile.def_disp_win_bottom_offset = reader.readExpGolomb();
		        }
		        // Timing holds a 32-bit num_units_in_tick and time_scale, stored as int, then the
		        // POC proportionality flag.
		        configInfo.vuiProfile.vui_timing_info_present_flag = reader.getInt(1);
		        if(configInfo.vuiProfile.vui_timing_info_present_flag > 0)
		        {
		        	configInfo.vuiProfile.vui_num_units_in_tick = reader.getInt(32);
		        	configInfo.vuiProfile.vui_time_scale = reader.getInt(32);
		        	configInfo.vuiProfile.vui_poc_proportional_to_timing_flag = reader.getInt(1);
		        }
	        }
		}
		catch (Exception e)
		{
			// The error is logged with the exception, not rethrown, so the caller goes on with
			// whatever fields were filled.
			WMSLoggerFactory.getLogger(CLASS).error(Base64.split(28 + 65, ""), e);
		}
	}
	
	/**
	 * Parses a VPS NAL unit, header included, into configInfo's vps_ fields, with its own
	 * profile_tier_level and optional timing info; ordering and layer-set fields are read only to
	 * advance. Exceptions are caught and logged as in decodeSPS, leaving earlier fields set.
	 */
	public static void decodeVPS(H265CodecConfigInfo configInfo, BitReader reader)
	{
		try
		{
	        reader.skip();  // forbidden_zero_bit u(1)
	        reader.getInt(6);	// nal_unit_type u(6)
	        configInfo.vps_nuh_layer_id = reader.getInt(6);	// nuh_layer_id u(6)
	        configInfo.vps_nuh_temporal_id_plus1 = reader.getInt(3);	//nuh_temporal_id_plus1 u(3)
	        configInfo.vps_video_parameter_set_id = reader.getInt(4);	// vps_video_parameter_set_id u(4)
	        configInfo.vps_reserved_three_2bits = reader.getInt(2);	// vps_reserved_three_2bits u(2)
	        configInfo.vps_max_layers_minus1 = reader.getInt(6);	// vps_max_layers_minus1 u(6)
	        configInfo.vps_max_sub_layers_minus1 = reader.getInt(3);	// vps_max_sub_layers_minus1 u(3)
	        configInfo.vps_temporal_id_nesting_flag = reader.getInt(1);	// vps_temporal_id_nesting_flag u(1)
	        // The 16-bit reserved field is stored as read; profile_tier_level then starts at the
	        // reader's current position.
	        configInfo.vps_reserved_0xffff_16bits = reader.getInt(16);	// vps_reserved_0xffff_16bits u(16)
	        configInfo.vps_profile_tier_level = decodeProfileTierLevel(configInfo, reader, configInfo.vps_max_sub_layers_minus1);
	        
            // The same ordering-info rule as the SPS applies: triples for all sub-layers when the
            // flag is set, for the highest only otherwise.
            int sub_layer_ordering_info_present_flag = reader.getInt(1);
	        int dec_pic_buffering = (sub_layer_ordering_info_present_flag > 0) ? 0 : configInfo.vps_max_sub_layers_minus1;
        	for (int i = dec_pic_buffering; i <= configInfo.vps_max_sub_layers_minus1; i++)
            {
	        	reader.readExpGolomb();	// max_dec_pic_buffering
	        	reader.readExpGolomb();	// max_num_reorder_pics
	        	reader.readExpGolomb();	// max_latency_increase_plus1
	        }
        	
        	int vps_max_layer_id = reader.getInt(6);
        	// Up to 1023 extra layer sets are allowed, and checkRange throws above that. Set 0 has
        	// no flags, so the loop starts at 1 and reads vps_max_layer_id + 1 bits per set; e.g.
        	// max layer id 0 with 2 extra sets reads 2 bits.
        	int vps_number_layer_sets_minus1 = checkRange(reader.readExpGolomb(), 1023);	// vps_num_layer_sets_minus1: 0..1023
	        
        	for (int cnt = 1; cnt <= vps_number_layer_sets_minus1; cnt++)
            {
        		for (int i = 0; i <= vps_max_layer_id; i++)
                {
        			reader.getInt(1);	// layer_id_included_flag
                }
            }
            
            if (reader.getInt(1) > 0)	// vps_timing_info_present_flag
            {
            	configInfo.vps_num_units_in_tick = reader.getInt(32);	// vps_num_units_in_tick
            	configInfo.vps_time_scale = reader.getInt(32);	// vps_time_scale
            	configInfo.vps_poc_proportional_to_timing_flag = reader.getInt(1);	// vps_poc_proportional_to_timing_flag
            	// vps_num_ticks_poc_diff_one_minus1 is present only when the proportionality flag
            	// is set.
            	if (configInfo.vps_poc_proportional_to_timing_flag > 0)
                {
            		configInfo.vps_num_ticks_poc_diff_one_minus1 = reader.readExpGolomb();	// vps_num_ticks_poc_diff_one_minus1
                }
            }
            
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(CLASS).error(Base64.split(30 + 51, ""), e);
		}
	}

	/**
	 * Returns value unchanged when 0 ≤ value ≤ max and throws IllegalArgumentException otherwise;
	 * the callers' catch blocks turn this into a logged, partial decode.
	 */
	private static int checkRange(int value, int max)
	{
		if (value < 0 || value > max)
			throw new IllegalArgumentException("value out of range: " + value);
		return value;
	}

	/**
	 * Treats the whole array as one record; a null buffer fails before any try block.
	 */
	public static H265CodecConfigInfo decodeHVCC(byte[] buffer)
	{
		return decodeHVCC(buffer, 0, buffer.length);
	}
	
	/**
	 * Decodes from offset to the end of the array.
	 */
	public static H265CodecConfigInfo decodeHVCC(byte[] buffer, int offset)
	{
		return decodeHVCC(buffer, offset, buffer.length-offset);
	}
	
	/**
	 * Walks a configuration record's NAL arrays and decodes each VPS and SPS into one new
	 * H265CodecConfigInfo; positions are relative to offset and bounded by length, and other unit
	 * types are stepped over. postParse runs after the walk, also when the record is too short to
	 * hold arrays. Any exception is logged and the partly filled object is still returned.
	 */
	public static H265CodecConfigInfo decodeHVCC(byte[] buffer, int offset, int length)
	{
		H265CodecConfigInfo configInfo = new H265CodecConfigInfo();
		try
		{
			int idx = HVCC_HEADER_SIZE;
			// Arrays are read only when at least 24 bytes exist: the 22-byte header, numOfArrays
			// and one more.
			if (idx + 1 < length)
			{
				// The low 2 bits of the last header byte are lengthSizeMinusOne; e.g. 0xFF gives 3
				// + 1 = 4-byte length prefixes.
				configInfo.nalUnitLen = (buffer[offset+idx-1] & 3) + 1;
				int numOfArrays = buffer[offset+idx];
				idx ++;
				for (int j = 0; j < numOfArrays; j++)
				{
					// Stops when there is no room for a type byte, a two-byte count and at least
					// one more byte.
					if (idx + 3 >= length)
					{
						break;
					}
					// nal_unit_type of the NAL units: all of them should be of the same type
					int nal_unit_type = buffer[offset+idx];
					idx ++;

					// Number of NAL type units inside this array
					int numNalus = BufferUtils.byteArrayToInt(buffer, offset+idx, 2);
					idx += 2;
					for (int i = 0; i < numNalus; i++)
					{
						// Each unit needs its two-byte length before its data; a short record ends
						// only this array's unit loop, and the next array is tried from the same
						// idx.
						if (idx + 2 >= length)
						{
							break;
						}
						// NAL unit length
						int nalUnitLen = BufferUtils.byteArrayToInt(buffer, offset+idx, 2);
						idx += 2;

						// the data
						if (idx + nalUnitLen > length)
						{
							break;
						}
						
						// The mask keeps the 6-bit type and drops array_completeness and the
						// reserved bit; e.g. 0xA1 & 0x3F = 0x21, an SPS.
						switch(nal_unit_type & 0x3f)
						{
							case NAL_TYPE_SLICE_VPS:
							{
								// The unit begins with its two-byte NAL header, which decodeVPS
								// reads first; parsing runs on the array nalUnescape returns, not
								// on the record bytes.
								byte[] data = H264Utils.nalUnescape(buffer, offset+idx, nalUnitLen);
								decodeVPS(configInfo, new BitReader(data, 0, data.length));
								break;
							}
							case NAL_TYPE_SLICE_SPS:
							{
								byte[] data = H264Utils.nalUnescape(buffer, offset+idx, nalUnitLen);
								// Every SPS writes into the same configInfo fields, so the last
								// one parsed wins.
								decodeSPS(configInfo, new BitReader(data, 0, data.length));
								break;
							}
							default:
								break;
						}
						// idx always advances by the declared length, so skipped unit types do not
						// throw the walk out of step.
						idx += nalUnitLen;
					}
				}
			}

			configInfo.postParse();
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(CLASS).error(JSON.indexOf("", 22+115), e);
		}
		
		return configInfo;
	}
	
	/**
	 * Copies every VPS, SPS and PPS unit of a configuration record into a new H265CodecConfigParts
	 * through addVPS, addSPS and addPPS, in record order, with header bytes kept and length prefix
	 * dropped. Parameter-set contents are not parsed. Exceptions are logged and the parts gathered
	 * so far are returned.
	 */
	public static H265CodecConfigParts breakApartHVCC(byte[] buffer, int offset, int length)
	{
		H265CodecConfigParts configParts = new H265CodecConfigParts();
		try
		{
			int idx = HVCC_HEADER_SIZE;
			int value = 0;
			int value1 = 0;
			int vpsCount = 0;
			int psps = 0;
			int ppsCount = 0;
			// The outer loop reads numOfArrays again while at least two bytes remain past idx.
			while(idx+1 < length)
			{
				int numOfArrays = buffer[offset+idx];
				idx ++;
				for (int j = 0; j < numOfArrays; j++)
				{
					if (idx + 3 >= length)
					{
						break;
					}
					// nal_unit_type of the NAL units: all of them should be of the same type
					int nal_unit_type = buffer[offset+idx];
					idx ++;
					
					// Number of NAL type units inside this array
					value = BufferUtils.byteArrayToInt(buffer, offset+idx, 2);
					idx += 2;
					for (int i = 0; i < value; i++)
					{
						if (idx + 2 >= length)
						{
							break;
						}

						// NAL unit length
						value1 = BufferUtils.byteArrayToInt(buffer, offset+idx, 2);
						idx += 2;

						if(idx + value1 > length)
							break;
						
						// Uses the same 6-bit mask as decodeHVCC; other unit types match no case
						// and are skipped.
						switch(nal_unit_type & 0x3f)
						{
							case NAL_TYPE_SLICE_VPS:
							{
								vpsCount++;
								// Each unit is copied into its own array, so the parts do not
								// point into the caller's buffer.
								byte [] nalUnit = new byte[value1];
								System.arraycopy(buffer, offset+idx, nalUnit, 0, value1);
								configParts.addVPS(nalUnit);
								break;
							}
							case NAL_TYPE_SLICE_SPS:
							{
								psps++;
								byte [] nalUnit = new byte[value1];
								System.arraycopy(buffer, offset+idx, nalUnit, 0, value1);
								configParts.addSPS(nalUnit);
								break;
							}
							case NAL_TYPE_SLICE_PPS:
							{
								ppsCount++;
								byte [] nalUnit = new byte[value1];
								System.arraycopy(buffer, offset+idx, nalUnit, 0, value1);
								configParts.addPPS(nalUnit);
								break;
							}
							
						}
						
						// Moves past the unit data whether or not it was kept.
						idx += value1;
						
					}
				}
				
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(CLASS).error(JSON.indexOf("", -56 - 43), e);
		}
		
		return configParts;
	}	
	
	/**
	 * Builds a configuration record from loose parameter sets and returns null unless both vps and
	 * sps are set and decoding yields a profile-tier-level. The VPS and SPS are decoded first so
	 * configInfo can supply profile, chroma format, bit depths and nesting flag; then the 22-byte
	 * header, the array count and one array per parameter-set type are written. The buffer size is
	 * worked out before any byte is written and must match what the writing steps emit.
	 */
	public static final byte[] codecConfigInfoToHVCC(RTPPacketCodecConfigInfo codecConfigInfo)
	{
		int sps_length = 0;
		int numOfNalus = 0;
		// Starts at 23: the 22-byte header plus the numOfArrays byte.
		int NALUnitLen = 23;

		if(codecConfigInfo.vps == null || codecConfigInfo.sps == null)
			return null;
		
		H265CodecConfigInfo configInfo = new H265CodecConfigInfo();
		if (codecConfigInfo.vps != null)
		{
			// 5 bytes are for NAL length and NAL idx header
			sps_length = codecConfigInfo.vps.length;
			// A single-unit array costs 3 bytes (type byte and two-byte count) plus a two-byte
			// length and the data; e.g. a 24-byte VPS adds 2 + 24 + 3 = 29, giving 52.
			NALUnitLen += (2 + sps_length + 3);
			numOfNalus++;

			byte[] data = H264Utils.nalUnescape(codecConfigInfo.vps, 0, codecConfigInfo.vps.length);
			decodeVPS(configInfo, new BitReader(data, 0, data.length));
		}
		// When psps is set it supplies the SPS array: one 3-byte array header plus 2 + length per
		// unit. Only sps, the single array, is decoded.
		if (codecConfigInfo.psps != null)
		{
			// E.g. going on from 52 with one 40-byte SPS: 52 + 3 + 42 = 97.
			NALUnitLen += 3;
			numOfNalus++;
			for (byte[] sps : codecConfigInfo.psps)
			{
				NALUnitLen += (2 + sps.length);
			}

			byte[] data = H264Utils.nalUnescape(codecConfigInfo.sps, 0, codecConfigInfo.sps.length);
			decodeSPS(configInfo, new BitReader(data, 0, data.length));
		}
		else if (codecConfigInfo.sps != null)
		{
			// 5 bytes are for NAL length and NAL idx header
			sps_length = codecConfigInfo.sps.length;
			NALUnitLen += (2 + sps_length + 3);
			numOfNalus++;

			byte[] data = H264Utils.nalUnescape(codecConfigInfo.sps, 0, codecConfigInfo.sps.length);
			decodeSPS(configInfo, new BitReader(data, 0, data.length));
		}
		// PPS units count toward the size but are not decoded; e.g. one 7-byte PPS takes 97 to
		// 109.
		if (codecConfigInfo.ppss != null)
		{
			NALUnitLen += 3;
			numOfNalus++;
			for (byte[] sps : codecConfigInfo.ppss)
			{
				NALUnitLen += (2 + sps.length);
			}
		}

		// The profile values come from getProfileTier; when it gives null no record is built.
		H265CodecConfigInfoProfileTierLevel pt = configInfo.getProfileTier();
		if (pt == null)
		{
			return null;
		}
		/*
			bits 2 general_profile_space;
			bit 1 general_tier_flag; 
			bits5 general_profile_idc; 
			bits 32 general_profile_compatibility_flags; 
			bit 1 general_progressive_source_flag; 
			bit 1 general_interlaced_source_flag; 
			bit 1 general_non_packed_constraint_flag; 
			bit 1 general_frame_only_constraint_flag; 
			bits 44 reserved_zero_44bits; 
			bits 8 general_level_idc; 
			bit 4 reserved = '1111'b;
			bits 12 min_spatial_segmentation_idc; 
			bit 6 reserved = '111111'b;
			bits 2 parallelismType;
			bit 6 reserved = '111111'b; 
			bit 2 chromaFormat;
			bit 5 reserved = '11111'b;
			bits 3 bitDepthLumaMinus8;
			bit 5 reserved = '11111'b;
			bits 3 bitDepthChromaMinus8;
			bits 16 avgFrameRate;
			bits 2 constantFrameRate; 
			bits 3 numTemporalLayers;
			bit 1 temporalIdNested; 
			bits 2 lengthSizeMinusOne; 
			
			bits 8 numOfArrays;
			for (j=0; j < numOfArrays; j++) {
				bits 1 array_completeness; 
				bit 1 reserved = 0; 
				bits 6 NAL_unit_type;
				bits 16 numNalus;
				for (i=0; i < numNalus; i++) {
					bits 16 nalUnitLength;
					for (j=0; j < nalUnitLength; j++)
						bits 8 nalUnit;
				} 
			} 
		*/
		int configIdx = 0;
		// New Java arrays are zero-filled, so bytes that configIdx skips over stay 0.
		byte[] configBuffer = new byte[NALUnitLen];
		// configurationVersion is written as 1.
		configBuffer[configIdx++] = 1;
		// E.g. profile space 0, tier 0 and profile idc 1 pack to 0x01; profile_idc must fit in 5
		// bits or it spills into the tier bit.
		configBuffer[configIdx++] = (byte) (
				(pt.general_profile_space << 6) |
				(pt.general_tier_flag << 5) |
				pt.general_profile_idc);
		
		// The 32 compatibility flags are written most significant byte first.
		int compat_flags = pt.getCompatibilityFlags();
		
		configBuffer[configIdx++] = (byte)((compat_flags >> 24) & 0xFF);
		configBuffer[configIdx++] = (byte)((compat_flags >> 16) & 0xFF);
		configBuffer[configIdx++] = (byte)((compat_flags >> 8) & 0xFF);
		configBuffer[configIdx++] = (byte)(compat_flags & 0xFF);

		// The four source and constraint flags fill the top nibble; the low nibble and the next 5
		// bytes make up the 44 reserved bits, left zero by advancing configIdx.
		configBuffer[configIdx++] = (byte)
			(
				(pt.general_progressive_source_flag << 7) |
				(pt.general_interlaced_source_flag << 6) |
				(pt.general_non_packed_constraint_flag << 5) |
				(pt.general_frame_only_constraint_flag << 4)
			);

		configIdx += 5;
		configBuffer[configIdx++] = (byte)pt.general_level_idc;
		int min_spatial_segmentation_idc = 0;
		// Reserved bits are written as ones above min_spatial_segmentation_idc, which is 0 here,
		// giving 0xF0 then 0x00.
		configBuffer[configIdx++] = (byte)(0xF0 | (min_spatial_segmentation_idc >> 8));
		configBuffer[configIdx++] = (byte)(min_spatial_segmentation_idc & 0xFF);

		int parallelismType = 0;
		// parallelismType, chroma format and both bit depths are ORed under their reserved-ones
		// masks; e.g. 4:2:0 gives 0xFC | 1 = 0xFD and 8-bit luma gives 0xF8.
		configBuffer[configIdx++] = (byte)(0xFC | parallelismType);
		configBuffer[configIdx++] = (byte)(0xFC | configInfo.chroma_format_idc);
		configBuffer[configIdx++] = (byte)(0xF8 | configInfo.sps_bit_depth_luma_minus8);
		configBuffer[configIdx++] = (byte)(0xF8 | configInfo.sps_bit_depth_chroma_minus8);
		// avgFrameRate is written as 0.
		configBuffer[configIdx++] = (byte)0;
		configBuffer[configIdx++] = (byte)0;

		int numTemporalLayers = configInfo.sps_temporal_id_nesting_flag;
		int constantFrameRate = 0;

		// E.g. nesting flag 1: (0 << 6) | (1 << 3) | (1 << 2) | 3 = 0x0F. The low value 3 is
		// lengthSizeMinusOne, i.e. 4-byte length prefixes as in DEFAULT_NALUNITSIZE_LENGTH.
		configBuffer[configIdx++] = (byte)((constantFrameRate << 6) | 
				(numTemporalLayers << 3) | 
				(configInfo.sps_temporal_id_nesting_flag << 2) | 
				3);

		// numOfNalus counts arrays, one per parameter-set type present, not single units.
		configBuffer[configIdx++] = (byte)numOfNalus;

		if (codecConfigInfo.vps != null)
		{
			byte[] data = codecConfigInfo.vps;
			// The top bit sets array_completeness and the type comes from the unit's own header;
			// e.g. a first byte of 0x40 gives (0x40 >> 1) & 0x3F = 0x20 and a type byte of 0xA0.
			configBuffer[configIdx++] = (byte)( (1 << 7) | ((data[0] >> 1) & 0x3F)); 	// array_completeness | NAL_unit_type
			BufferUtils.intToByteArray(1, configBuffer, configIdx, 2);
			configIdx += 2;	// numNalus
			BufferUtils.intToByteArray(data.length, configBuffer, configIdx, 2);
			configIdx += 2;	// NALU Length
			System.arraycopy(data, 0, configBuffer, configIdx, data.length);
			configIdx += data.length;
		}
		// The type byte and count are written once, before the first unit, with the list size as
		// numNalus; every unit then gets its own length and data.
		if (codecConfigInfo.psps != null)
		{
			boolean first = true;
			for (byte[] sps : codecConfigInfo.psps)
			{
				if (first)
				{
					configBuffer[configIdx++] = (byte)( (1 << 7) | ((sps[0] >> 1) & 0x3F)); 	// array_completeness | NAL_unit_type
					BufferUtils.intToByteArray(codecConfigInfo.psps.size(), configBuffer, configIdx, 2);
					configIdx += 2;	// numNalus
					first = false;
				}
				BufferUtils.intToByteArray(sps.length, configBuffer, configIdx, 2);
				configIdx += 2;	// NALU Length
				System.arraycopy(sps, 0, configBuffer, configIdx, sps.length);
				configIdx += sps.length;
			}
		}
		else if (codecConfigInfo.sps != null)
		{
			byte[] data = codecConfigInfo.sps;
			configBuffer[configIdx++] = (byte)( (1 << 7) | ((data[0] >> 1) & 0x3F)); 	// array_completeness | NAL_unit_type
			BufferUtils.intToByteArray(1, configBuffer, configIdx, 2);
			configIdx += 2;	// numNalus
			BufferUtils.intToByteArray(data.length, configBuffer, configIdx, 2);
			configIdx += 2;	// NALU Length
			System.arraycopy(data, 0, configBuffer, configIdx, data.length);
			configIdx += data.length;
		}
		// PPS units are written like the SPS list: one shared type byte and count, then each
		// length and data.
		if (codecConfigInfo.ppss != null)
		{
			boolean first = true;
			for (byte[] sps : codecConfigInfo.ppss)
			{
				if (first)
				{
					configBuffer[configIdx++] = (byte)( (1 << 7) | ((sps[0] >> 1) & 0x3F)); 	// array_completeness | NAL_unit_type
					BufferUtils.intToByteArray(codecConfigInfo.ppss.size(), configBuffer, configIdx, 2);
					configIdx += 2;	// numNalus
					first = false;
				}
				BufferUtils.intToByteArray(sps.length, configBuffer, configIdx, 2);
				configIdx += 2;	// NALU Length
				System.arraycopy(sps, 0, configBuffer, configIdx, sps.length);
				configIdx += sps.length;
			}
		}
		
		return configBuffer;
	}
	
	/**
	 * Scans a frame of length-prefixed NAL units and returns 1 for key, 2 for inter or 3 for
	 * disposable, starting from 2. Every unit may change the result, so the last deciding unit
	 * wins: a delimiter matching 0x50 followed by an IDR slice returns 1.
	 */
	public static final int extractFrameType(byte[] buffer, int offset, int length, int nalUnitSize)
	{
		int packetSize = length;
		int frameType = 2;	// inter frame

		int idx = 0;
		do
		{
			// The do-while reads the first prefix before any bound test, so at least nalUnitSize
			// bytes must be readable at offset; a negative length or a unit running past length
			// ends the scan.
			int nalLen = BufferUtils.byteArrayToInt(buffer, offset+idx, nalUnitSize);
			if (nalLen < 0 || idx+nalLen+nalUnitSize > packetSize)
				break;
			// The H.265 type is bits 1..6 of the first header byte; e.g. 0x26 gives (0x26 >> 1) &
			// 0x3F = 0x13, an IDR slice.
			int nalType = (buffer[offset+idx+nalUnitSize] >> 1) & 0x3F;
			switch (nalType)
			{
				case NAL_TYPE_SLICE_IDR_19:
				case NAL_TYPE_SLICE_IDR_20:
					frameType = 1;	// key frame
					break;
				case NAL_TYPE_SLICE_AUD:
					// Only delimiters of at least 3 bytes are checked, on the byte after the
					// two-byte header; other values leave frameType as it was.
					if(nalLen >= 3)
					{
						if(buffer[offset+idx+nalUnitSize+2] == (byte)0x10)
						{
							frameType = 1;	// key frame
						}
						else if(buffer[offset+idx+nalUnitSize+2] == (byte)0x50)
						{
							frameType = 3;	// disposable inter frame
						}
					}
					break;
				default:
					break;
			}
			
			// A zero-length unit still advances by nalUnitSize, so the loop always moves forward.
			idx += (nalLen + nalUnitSize);
		}
		while(idx<packetSize);
			
		return frameType;
	}
	
	
	/**
	 * Assumes 4-byte length prefixes.
	 */
	public static final RTPPacketCodecConfigInfo extractCodecConfigFromFrame(byte[] buffer, int offset, int length)
	{
		return extractCodecConfigFromFrame(buffer, offset, length, DEFAULT_NALUNITSIZE_LENGTH);
	}
	
	/**
	 * Gathers the parameter sets carried in a frame into an RTPPacketCodecConfigInfo created
	 * lazily, so a frame with no VPS, SPS or PPS returns null. Only the first VPS is kept and
	 * later ones are logged as warnings; every SPS goes into psps and every PPS into ppss. Copies
	 * keep the NAL header and drop the length prefix.
	 */
	public static final RTPPacketCodecConfigInfo extractCodecConfigFromFrame(byte[] buffer, int offset, int length, int nalUnitSize)
	{
		RTPPacketCodecConfigInfo configInfo = null;

		int idx = 0;
		do
		{
			int nalLen = BufferUtils.byteArrayToInt(buffer, offset+idx, nalUnitSize);
			// Same bound test as extractFrameType: a negative length or a unit past length stops
			// the scan with what has been gathered.
			if (nalLen < 0 || idx+nalLen+nalUnitSize > length)
				break;
			int nalType = (buffer[offset+idx+nalUnitSize] >> 1) & 0x3F;
			switch (nalType)
			{
				case NAL_TYPE_SLICE_VPS:
				{
					if (configInfo == null)
					{
						configInfo = new RTPPacketCodecConfigInfo();
					}
					if (configInfo.vps == null)
					{
						configInfo.vps = new byte[nalLen];
						System.arraycopy(buffer, offset+idx+nalUnitSize, configInfo.vps, 0, nalLen);
					}
					else
					{
						WMSLoggerFactory.getLogger(null).warn(JSON.indexOf("", 46 - -15));
					}
					break;
				}
				case NAL_TYPE_SLICE_SPS:
				{
					if (configInfo == null)
					{
						configInfo = new RTPPacketCodecConfigInfo();
					}
					byte[] sps = new byte[nalLen];
					System.arraycopy(buffer, offset+idx+nalUnitSize, sps, 0, nalLen);
					// The first SPS both creates the list and becomes sps, the unit
					// codecConfigInfoToHVCC decodes.
					if (configInfo.psps == null)
					{
						configInfo.psps = new ArrayList<byte[]>();
						configInfo.sps = sps;
					}
					
					configInfo.psps.add(sps);
					break;
				}
				case NAL_TYPE_SLICE_PPS:
				{
					if (configInfo == null)
					{
						configInfo = new RTPPacketCodecConfigInfo();
					}
					byte[] pps = new byte[nalLen];
					System.arraycopy(buffer, offset+idx+nalUnitSize, pps, 0, nalLen);
					if (configInfo.ppss == null)
					{
						configInfo.ppss = new ArrayList<byte[]>();
					}
					configInfo.ppss.add(pps);
					break;
				}
				default:
					break;
			}
			
			idx += (nalLen + nalUnitSize);
		}
		while(idx<length);
		
		return configInfo;
	}
	
	/**
	 * Assumes 4-byte length prefixes.
	 */
	public static final void getSEINALUnits(byte[] buffer, int offset, int length, List<IPacketFragment> fragments)
	{
		getSEINALUnits(buffer, offset, length, fragments, DEFAULT_NALUNITSIZE_LENGTH);
	}
	
	/**
	 * Appends a PacketFragment over a fresh copy of each prefix or suffix SEI unit, header
	 * included, in frame order; fragments must accept additions and is not cleared first.
	 */
	public static final void getSEINALUnits(byte[] buffer, int offset, int length, List<IPacketFragment> fragments, int nalUnitSize)
	{
		int idx = 0;
		do
		{
			int nalLen = BufferUtils.byteArrayToInt(buffer, offset+idx, nalUnitSize);
			if (nalLen < 0 || idx+nalLen+nalUnitSize > length)
				break;
			int nalType = (buffer[offset+idx+nalUnitSize] >> 1) & 0x3F;
			if ( (nalType == NAL_TYPE_SLICE_SEI_PREFIX || nalType == NAL_TYPE_SLICE_SEI_SUFFIX) && (idx + nalUnitSize + nalLen <= length) )
			{
				byte[] sei = new byte[nalLen];
				System.arraycopy(buffer, offset+idx+nalUnitSize, sei, 0, nalLen);
				fragments.add(new PacketFragment(sei, 0, sei.length));
			}
			
			idx += (nalLen + nalUnitSize);
		}
		while(idx<length);
	}

	/**
	 * Assumes 4-byte length prefixes.
	 */
	public static final void debugNALUnits(byte[] buffer, int offset, int length)
	{
		debugNALUnits(buffer, offset, length, DEFAULT_NALUNITSIZE_LENGTH);
	}
	
	/**
	 * Logs the frame length, then each unit's type name from nalTypeToString and its length, then
	 * the frame type decided by the switch below. It only logs; nothing is returned and the buffer
	 * is left as it was.
	 */
	public static final void debugNALUnits(byte[] buffer, int offset, int length, int nalUnitSize)
	{
		int frameType = 2;	// inter frame
		
		WMSLogger logger = WMSLoggerFactory.getLogger(null);
		logger.info(Base64.split(25 * 25, "") + length);

		int idx = 0;
		do
		{
			int nalLen = BufferUtils.byteArrayToInt(buffer, offset+idx, nalUnitSize);
			if (nalLen < 0 || idx+nalLen+nalUnitSize > length)
				break;
			int nalType = (buffer[offset+idx+nalUnitSize] >> 1) & 0x3F;
			logger.info(Base64.split(40 - 5, "") + nalTypeToString(nalType) + Base64.split(91 + 85, "") + nalLen);
			// the type checks below use H.264 NAL unit type numbers (1: slice, 5: IDR, 9: AUD)
			switch (nalType)
			{
				case 1:
				{
					// Copies at most 20 bytes after the first header byte into srcbuffer, fewer
					// when the unit is shorter.
					byte[] srcbuffer = new byte[20];
					byte[] dstbuffer = new byte[20];
					int dstl = srcbuffer.length;
					
					if (dstl > nalLen - 1)
						dstl = nalLen - 1;
					
					System.arraycopy(buffer, offset+idx+nalUnitSize+1, srcbuffer, 0, dstl);
					int l = 0;
					// Drops each 0x03 that follows two zero bytes in srcbuffer; e.g. 00 00 03 01
					// becomes 00 00 01. The f < 2 test keeps the first two bytes and avoids
					// negative indexes.
					for (int f = 0; f < dstl; f++)
					{
						if (f < 2 || srcbuffer[f] != (byte) 0x03 || (srcbuffer[f - 1] != 0 || srcbuffer[f - 2] != 0))
						{
							dstbuffer[l] = srcbuffer[f];
							l++;
						}
					}
					// The reader covers only the l bytes kept.
					BitReader reader = new BitReader(dstbuffer, l);
					reader.readExpGolomb();	// first_mb_in_slice
					int slice_type = reader.readExpGolomb(); 
					logger.info(Base64.split(1442 / 242, "") + slice_type);
					// slice_type 2 or 7 counts as key and 1 or 6 as disposable; other values leave
					// frameType unchanged.
					if (slice_type == 2 || slice_type == 7)
					{
						frameType = 1;	// key frame
					}
					else if (slice_type == 1 || slice_type == 6)
					{
						frameType = 3;	// disposable inter frame
					}
					break;
				}
				case 5:
					frameType = 1;	// key frame
					break;
				case 9:
					// Here the byte right after the first header byte is compared, with a 2-byte
					// minimum.
					if(nalLen >= 2)
					{
						if(buffer[offset+idx+nalUnitSize+1] == (byte)0x10)
						{
							frameType = 1;	// key frame
						}
						else if(buffer[offset+idx+nalUnitSize+1] == (byte)0x50)
						{
							frameType = 3;	// disposable inter frame
						}
					}
					break;
				default:
					break;
			}
			
			idx += (nalLen + nalUnitSize);
		}
		while(idx<length);
		
		// The final frameType is logged through FLVUtils.frameTypeToString.
		logger.info(JSON.indexOf("", 57 * 7) + FLVUtils.frameTypeToString(frameType));
	}

	/**
	 * Returns a display name for each NAL_TYPE_SLICE_ constant and one shared fallback for every
	 * other value, e.g. 10..15, 22..31 and 41 upward.
	 */
	public static String nalTypeToString(int nal)
	{
		switch(nal)
		{
			case NAL_TYPE_SLICE_ORD_0:
				return Base64.split(-66 - -53, "");
			case NAL_TYPE_SLICE_ORD_1:
				return JSON.indexOf("", 35 - 44);
			case NAL_TYPE_SLICE_TSA_2:
				return JSON.indexOf("", -3 - -17);
			case NAL_TYPE_SLICE_TSA_3:
				return Base64.split(138 / 41, "");
			case NAL_TYPE_SLICE_STSA_4:
				return JSON.indexOf("", 3 * 61);
			case NAL_TYPE_SLICE_STSA_5:
				return JSON.indexOf("", 41 * 61);
			case NAL_TYPE_SLICE_RADL_6:
				return Base64.split(31 * 19, "");
			case NAL_TYPE_SLICE_RADL_7:
				return JSON.indexOf("", -13 - -49);
			case NAL_TYPE_SLICE_RASL_8:
				return Base64.split(-35 - 53, "");
			case NAL_TYPE_SLICE_RASL_9:
				return JSON.indexOf("", 31 - 14);
			case NAL_TYPE_SLICE_BLA_16:
				return Base64.split(47 * 61, "");
			case NAL_TYPE_SLICE_BLA_17:
				return JSON.indexOf("", 1145 / 210);
			case NAL_TYPE_SLICE_BLA_18:
				return JSON.indexOf("", 59 - 12);
			case NAL_TYPE_SLICE_IDR_19:
				return Base64.split(61 - -2, "");
			case NAL_TYPE_SLICE_IDR_20:
				return Base64.split(36 + 113, "");
			case NAL_TYPE_SLICE_CRA:
				return Base64.split(21 + 77, "");
			case NAL_TYPE_SLICE_VPS:
				return JSON.indexOf("", -33 - -39);
			case NAL_TYPE_SLICE_SPS:
				return JSON.indexOf("", -13 - -46);
			case NAL_TYPE_SLICE_PPS:
				return Base64.split(102 + 2, "");
			case NAL_TYPE_SLICE_AUD:
				return JSON.indexOf("", 120 + 92);
			case NAL_TYPE_SLICE_EOS:
				return Base64.split(1043 / 153, "");
			case NAL_TYPE_SLICE_EOB:
				return JSON.indexOf("", 107 - 37);
			case NAL_TYPE_SLICE_FILLER:
				return JSON.indexOf("", 52 - 49);
			case NAL_TYPE_SLICE_SEI_PREFIX:
				return JSON.indexOf("", 43 + 56);
			case NAL_TYPE_SLICE_SEI_SUFFIX:
				return JSON.indexOf("", 116 + 1);
		}
		
		return Base64.split(53 * 43, "");
	}
}
