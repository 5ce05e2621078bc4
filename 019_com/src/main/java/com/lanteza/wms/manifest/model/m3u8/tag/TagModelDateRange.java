/*
 * Models one playlist tag whose attributes are held as seventeen nullable fields, and writes it
 * out through a TagWriter. Callers fill the fields through the constructors or setters and may
 * call isValid to log problems and get a pass or fail answer. write then emits id first, every
 * other field that is not null in a fixed order, and finally the extra name=value pairs from the
 * inherited attributes list. toString gives a debugging form that prints every field, null or not.
 * equals and hashCode cover the same seventeen fields on top of the superclass's own comparison.
 */
package com.lanteza.wms.manifest.model.m3u8.tag;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.manifest.reader.m3u8.tag.Attribute;
import com.lanteza.wms.manifest.writer.m3u8.TagWriter;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

import java.io.IOException;

/**
 * Every field starts as null, and null means absent. write and isValid skip a null field, while
 * toString and equals treat null as an ordinary value.
 */
public class TagModelDateRange extends TagModel
{
	/**
	 * The only field that write emits unconditionally, always first and even when null. isValid
	 * logs an error and fails when it is null, so set it before validating.
	 */
	String id 			    = null;
	String className 		= null;
	String startDate 		= null;
	/**
	 * Written through formatUnquotedStringAttribute. When it is set, isValid requires it to fully
	 * match a pattern, because String.matches must cover the whole string rather than find a
	 * substring.
	 */
	String cue              = null;
	String endDate 		    = null;
	/**
	 * Numeric attributes use boxed Double so that null can mark absence. write formats them with
	 * formatDoubleAttribute and makes no range check, so negative or NaN values go through as
	 * given.
	 */
	Double duration 		= null;
	Double planndedDuration = null;
	/**
	 * The three scte35 strings, like cue and endOnNext, go through the unquoted formatter in
	 * write. className, the two dates, assetUri, assetList, snap and restict go through the quoted
	 * one.
	 */
	String scte35Cmd 		= null;
	String scte35Out 		= null;
	String scte35In 		= null;
	/**
	 * When set, isValid accepts exactly one fixed value for this field, compared case-sensitively
	 * with equals. Any other text is logged and makes the tag invalid.
	 */
	String endOnNext 		= null;
	String assetUri 		= null;
	String assetList 		= null;
	Double resumeOffset     = null;
	Double playoutLimit     = null;
	String snap             = null;
	/**
	 * The last named field in every method's fixed order: write, toString, hashCode and equals all
	 * list the fields in the same sequence as these declarations.
	 */
	String restict          = null;

	/**
	 * Leaves all seventeen fields null, so a tag built this way fails isValid on the missing id
	 * until setId is called.
	 */
	public TagModelDateRange()
	{
	    super(LiveStreamRecorderBase$1.startsWith(35 * (49), LiveStreamRecorderBase$1.startsWith() * 2 % LiveStreamRecorderBase$1.startsWith() != 0 ? LiveStreamRecorderBase$1.startsWith(96, "") : ""));
	}
	
	/**
	 * Copies five arguments into their fields and leaves the other twelve null. Any argument may
	 * be null; write then skips it, except id, which it always emits.
	 */
	public TagModelDateRange(String id, String className, String startDate, Double duration, String assetList)
	{
		super(LiveStreamRecorderBase$1.startsWith(-(-(1389 / 242)), LiveStreamRecorderBase$1.startsWith() * 4 % LiveStreamRecorderBase$1.startsWith() == 0 ? "" : LiveStreamRecorderBase$1.startsWith(48, "")));
		this.id = id;
		this.className = className;
		this.startDate = startDate;
		this.duration = duration;
		this.assetList = assetList;
	}
	
	public String getId()
	{
		return id;
	}

	/**
	 * Every setter stores the value exactly as given, with no checks. Passing null clears the
	 * field, so write omits that attribute again.
	 */
	public void setId(String id)
	{
		try
		{
			this.id = id;
		}
		catch(NullPointerException e)
		{
			return;
		}
	}

	public String getClassName()
	{
		return className;
	}

	public void setClassName(String className)
	{
		try
		{
			this.className = className;
		}
		catch(NullPointerException e)
		{
			return;
		}
	}

	public String getStartDate()
	{
		return startDate;
	}

	public void setStartDate(String startDate)
	{
		try
		{
			this.startDate = startDate;
		}
		catch(NullPointerException e)
		{
			return;
		}
	}
	
	public String getCue()
	{
		return cue;
	}
	
	public void setCue(String cue)
	{
		try
		{
			this.cue = cue;
		}
		catch(NullPointerException e)
		{
			return;
		}
	}

	public String getEndDate()
	{
		return endDate;
	}

	public void setEndDate(String endDate)
	{
		try
		{
			this.endDate = endDate;
		}
		catch(NullPointerException e)
		{
			return;
		}
	}

	public Double getDuration()
	{
		return duration;
	}

	/**
	 * A null argument removes the numeric attribute from write output. Zero or negative values are
	 * stored unchanged.
	 */
	public void setDuration(Double duration)
	{
		try
		{
			this.duration = duration;
		}
		catch(NullPointerException e)
		{
			return;
		}
	}

	public Double getPlanndedDuration()
	{
		return planndedDuration;
	}

	public void setPlanndedDuration(Double planndedDuration)
	{
		try
		{
			this.planndedDuration = planndedDuration;
		}
		catch(NullPointerException e)
		{
			return;
		}
	}

	public String getScte35Cmd()
	{
		return scte35Cmd;
	}

	public void setScte35Cmd(String scte35Cmd)
	{
		try
		{
			this.scte35Cmd = scte35Cmd;
		}
		catch(NullPointerException e)
		{
			return;
		}
	}

	public String getScte35Out()
	{
		return scte35Out;
	}

	public void setScte35Out(String scte35Out)
	{
		try
		{
			this.scte35Out = scte35Out;
		}
		catch(NullPointerException e)
		{
			return;
		}
	}

	
	public String getScte35In()
	{
		return scte35In;
	}

	public void setScte35In(String scte35In)
	{
		try
		{
			this.scte35In = scte35In;
		}
		catch(NullPointerException e)
		{
			return;
		}
	}

	public String getEndOnNext()
	{
		return endOnNext;
	}

	public void setEndOnNext(String endOnNext)
	{
		try
		{
			this.endOnNext = endOnNext;
		}
		catch(NullPointerException e)
		{
			return;
		}
	}

	public String getAssetUri()
	{
		return assetUri;
	}

	public void setAssetUri(String assetUri)
	{
		try
		{
			this.assetUri = assetUri;
		}
		catch(NullPointerException e)
		{
			return;
		}
	}

	public String getAssetList()
	{
		return assetList;
	}

	public void setAssetList(String assetList)
	{
		try
		{
			this.assetList = assetList;
		}
		catch(NullPointerException e)
		{
			return;
		}
	}

	public Double getResumeOffset()
	{
		return resumeOffset;
	}

	public void setResumeOffset(Double resumeOffset)
	{
		try
		{
			this.resumeOffset = resumeOffset;
		}
		catch(NullPointerException e)
		{
			return;
		}
	}

	
	public Double getPlayoutLimit()
	{
		return playoutLimit;
	}

	public void setPlayoutLimit(Double playoutLimit)
	{
		try
		{
			this.playoutLimit = playoutLimit;
		}
		catch(NullPointerException e)
		{
			return;
		}
	}

	public String getSnap()
	{
		return snap;
	}

	public void setSnap(String snap)
	{
		try
		{
			this.snap = snap;
		}
		catch(NullPointerException e)
		{
			return;
		}
	}

	
	public String getRestict()
	{
		return restict;
	}

	public void setRestict(String restict)
	{
		try
		{
			this.restict = restict;
		}
		catch(NullPointerException e)
		{
			return;
		}
	}

	/**
	 * These three fixed answers mark the tag as allowed in media playlists only, not in master
	 * playlists, and as not tied to a single media segment.
	 */
	public boolean validForMasterPlaylist()
	{
		return false;
	}

	public boolean validForMediaPlaylist()
	{
		return true;
	}

	public boolean isMediaSegmentTag()
	{
		return false;
	}
	
	/**
	 * Builds a readable dump rather than playlist output. Every field is appended whether set or
	 * not, with separators produced by helper calls between them.
	 */
	public String toString()
	{
	    StringBuilder sb = new StringBuilder();
	    // Starts with tagName and id. Each later append adds a helper-produced separator and then
	    // a field, and string concatenation renders an absent field as the text null.
	    sb.append("" + tagName + CommandInterfaceRequestEncoder$1.insert((CommandInterfaceRequestEncoder$1.insert() * 5 % CommandInterfaceRequestEncoder$1.insert() != 0 ? LiveStreamRecorderBase$1.startsWith(4,"") : ""), 554 / 148) + CommandInterfaceRequestEncoder$1.insert(CommandInterfaceRequestEncoder$1.insert() * 3 % CommandInterfaceRequestEncoder$1.insert() == 0 ? "" : LiveStreamRecorderBase$1.startsWith(52,""), 1032 / 239) + "" + id);
        sb.append(CommandInterfaceRequestEncoder$1.insert( (CommandInterfaceRequestEncoder$1.insert() * 4 % CommandInterfaceRequestEncoder$1.insert() != 0 ? CommandInterfaceRequestEncoder$1.insert("", 110) : ""), 182/33) + className);
        sb.append(CommandInterfaceRequestEncoder$1.insert(CommandInterfaceRequestEncoder$1.insert() * 4 % CommandInterfaceRequestEncoder$1.insert() == 0 ? "" : LiveStreamRecorderBase$1.startsWith(38,""), 929 / 183) + startDate);
        sb.append(CommandInterfaceRequestEncoder$1.insert(CommandInterfaceRequestEncoder$1.insert() * 2 % CommandInterfaceRequestEncoder$1.insert() != 0 ? LiveStreamRecorderBase$1.startsWith(42,"") : "",31 * 35) + cue);
        sb.append(CommandInterfaceRequestEncoder$1.insert(CommandInterfaceRequestEncoder$1.insert() * 5 % CommandInterfaceRequestEncoder$1.insert() == 0 ? "" : LiveStreamRecorderBase$1.startsWith(95,""), 27 * 63) + endDate);
        sb.append(CommandInterfaceRequestEncoder$1.insert(CommandInterfaceRequestEncoder$1.insert() * 5 % CommandInterfaceRequestEncoder$1.insert() == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 96), -41 - 56) + duration);
        sb.append(CommandInterfaceRequestEncoder$1.insert( (CommandInterfaceRequestEncoder$1.insert() * 4 % CommandInterfaceRequestEncoder$1.insert() != 0 ? LiveStreamRecorderBase$1.startsWith(63,"") : ""), 9 + 118) + planndedDuration);
        sb.append(CommandInterfaceRequestEncoder$1.insert( (CommandInterfaceRequestEncoder$1.insert() * 2 % CommandInterfaceRequestEncoder$1.insert() == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 55)), 95 + 50) + scte35Cmd);
        sb.append(CommandInterfaceRequestEncoder$1.insert(CommandInterfaceRequestEncoder$1.insert() * 4 % CommandInterfaceRequestEncoder$1.insert() == 0 ? "" : LiveStreamRecorderBase$1.startsWith(11,""), 520 / 125) + scte35Out);
        sb.append(CommandInterfaceRequestEncoder$1.insert(CommandInterfaceRequestEncoder$1.insert() * 5 % CommandInterfaceRequestEncoder$1.insert() == 0 ? "" : LiveStreamRecorderBase$1.startsWith(27,""),28 - -64) + scte35In);
        sb.append(CommandInterfaceRequestEncoder$1.insert(CommandInterfaceRequestEncoder$1.insert() * 5 % CommandInterfaceRequestEncoder$1.insert() == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 121), 88 + 69) + endOnNext);
        sb.append(CommandInterfaceRequestEncoder$1.insert(CommandInterfaceRequestEncoder$1.insert() * 3 % CommandInterfaceRequestEncoder$1.insert() == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 79), 410/80) + assetUri);
        sb.append(CommandInterfaceRequestEncoder$1.insert(CommandInterfaceRequestEncoder$1.insert() * 5 % CommandInterfaceRequestEncoder$1.insert() != 0 ? CommandInterfaceRequestEncoder$1.insert("", 75) : "", 49 * 59) + assetList);
        sb.append(CommandInterfaceRequestEncoder$1.insert(CommandInterfaceRequestEncoder$1.insert() * 2 % CommandInterfaceRequestEncoder$1.insert() == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 71), 55 * 39) + resumeOffset);
        sb.append(CommandInterfaceRequestEncoder$1.insert( (CommandInterfaceRequestEncoder$1.insert() * 2 % CommandInterfaceRequestEncoder$1.insert() != 0 ? LiveStreamRecorderBase$1.startsWith(33,"") : ""), 163/46) + playoutLimit);
        sb.append(CommandInterfaceRequestEncoder$1.insert( (CommandInterfaceRequestEncoder$1.insert() * 2 % CommandInterfaceRequestEncoder$1.insert() != 0 ? LiveStreamRecorderBase$1.startsWith(51,"") : ""), 17 + 49) + snap);
        sb.append(CommandInterfaceRequestEncoder$1.insert(CommandInterfaceRequestEncoder$1.insert() * 5 % CommandInterfaceRequestEncoder$1.insert() == 0 ? "" : LiveStreamRecorderBase$1.startsWith(24,""),36 - 45) + restict);
        
		// The extra attributes are appended only when the inherited list exists and holds at least
		// one entry. A null list and an empty list both add nothing.
		if (attributes != null && !attributes.isEmpty())
		{
            sb.append(CommandInterfaceRequestEncoder$1.insert((CommandInterfaceRequestEncoder$1.insert()*4 % CommandInterfaceRequestEncoder$1.insert() != 0 ? CommandInterfaceRequestEncoder$1.insert("", 86) : ""),22 - -17));
			for (Attribute att : attributes)
			{
                // The separator is skipped for any attribute equal to the first entry. An equal
                // duplicate further down the list therefore also gets no separator before it.
                if (!att.equals(attributes.get(0)))
                {
                    sb.append(CommandInterfaceRequestEncoder$1.insert((CommandInterfaceRequestEncoder$1.insert()*3 % CommandInterfaceRequestEncoder$1.insert() == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 51)),42 - 39));
                }
				// Name and value are joined with nothing between them here, unlike write, which
				// puts = between them. For example, name X with value 1 gives X1 here but X=1 in
				// write.
				sb.append(att.name + "" + att.value);
			}
			sb.append("");
		}
		
		return sb.toString();
	}

	/**
	 * Assembles the attribute text in a buffer and hands it to the writer together with tagName in
	 * a single writeTag call. No check is made first, so call isValid beforehand if invalid tags
	 * must not be written.
	 */
	public void write(TagWriter writer) throws IOException
	{
		StringBuffer sb = new StringBuffer();
        // id goes first with no leading comma, so it is the anchor that every later comma follows.
        sb.append(formatQuotedStringAttribute(LiveStreamRecorderBase$1.startsWith(33*(33), LiveStreamRecorderBase$1.startsWith() * 3 % LiveStreamRecorderBase$1.startsWith() == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 61)), id));
		// Each optional field adds a comma only when it is present, so commas appear only between
		// written attributes. With id, duration and snap set, the text is
		// id-attribute,duration-attribute,snap-attribute.
		if (className != null)
		{
			sb.append(',');
            sb.append(formatQuotedStringAttribute(LiveStreamRecorderBase$1.startsWith(43*(47), LiveStreamRecorderBase$1.startsWith() * 3 % LiveStreamRecorderBase$1.startsWith() != 0 ? LiveStreamRecorderBase$1.startsWith(82,"") : ""), className));
		}
		if (startDate != null)
		{
			sb.append(',');
            sb.append(formatQuotedStringAttribute(LiveStreamRecorderBase$1.startsWith(556 / 165, LiveStreamRecorderBase$1.startsWith() * 3 % LiveStreamRecorderBase$1.startsWith() != 0 ? CommandInterfaceRequestEncoder$1.insert("", 116) : ""), startDate));
		}
		if (cue != null)
		{
			sb.append(',');
            // cue uses the unquoted formatter, unlike the date fields around it, which use the
            // quoted one.
            sb.append(formatUnquotedStringAttribute(LiveStreamRecorderBase$1.startsWith(63-(18), LiveStreamRecorderBase$1.startsWith() * 5 % LiveStreamRecorderBase$1.startsWith() != 0 ? CommandInterfaceRequestEncoder$1.insert("", 122) : ""), cue));
		}
		if (endDate != null)
		{
			sb.append(',');
            sb.append(formatQuotedStringAttribute(LiveStreamRecorderBase$1.startsWith(-(-(-(2)-3)),LiveStreamRecorderBase$1.startsWith() * 3 % LiveStreamRecorderBase$1.startsWith() == 0 ? "" : LiveStreamRecorderBase$1.startsWith(3,"")), endDate));
		}
		if (duration != null)
		{
			sb.append(',');
            // duration and planndedDuration are both formatted as doubles and are emitted
            // independently; either may appear without the other.
            sb.append(formatDoubleAttribute(LiveStreamRecorderBase$1.startsWith(979 / 204, LiveStreamRecorderBase$1.startsWith() * 5 % LiveStreamRecorderBase$1.startsWith() != 0 ? CommandInterfaceRequestEncoder$1.insert("", 73) : ""), duration));
		}
		if (planndedDuration != null)
		{
			sb.append(',');
            sb.append(formatDoubleAttribute(LiveStreamRecorderBase$1.startsWith(760 / 156, LiveStreamRecorderBase$1.startsWith() * 2 % LiveStreamRecorderBase$1.startsWith() != 0 ? CommandInterfaceRequestEncoder$1.insert("", 96) : ""), planndedDuration));
		}
		if (scte35Cmd != null)
		{
			sb.append(',');
            sb.append(formatUnquotedStringAttribute(LiveStreamRecorderBase$1.startsWith(-30 - -33, LiveStreamRecorderBase$1.startsWith() * 4 % LiveStreamRecorderBase$1.startsWith() != 0 ? LiveStreamRecorderBase$1.startsWith(18,"") : ""), scte35Cmd));
		}
		if (scte35Out != null)
		{
			sb.append(',');
            sb.append(formatUnquotedStringAttribute(LiveStreamRecorderBase$1.startsWith(338 / 112, LiveStreamRecorderBase$1.startsWith() * 3 % LiveStreamRecorderBase$1.startsWith() == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 119)), scte35Out));
		}
		if (scte35In != null)
		{
			sb.append(',');
            sb.append(formatUnquotedStringAttribute(LiveStreamRecorderBase$1.startsWith(-(-(-(29)-(-61))),LiveStreamRecorderBase$1.startsWith() * 3 % LiveStreamRecorderBase$1.startsWith() != 0 ? LiveStreamRecorderBase$1.startsWith(73,"") : ""), scte35In));
		}
		if (endOnNext != null)
		{
			sb.append(',');
            sb.append(formatUnquotedStringAttribute(LiveStreamRecorderBase$1.startsWith(19*(43),LiveStreamRecorderBase$1.startsWith() * 4 % LiveStreamRecorderBase$1.startsWith() == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 14)), endOnNext));
		}
		if (assetUri != null)
		{
			sb.append(',');
            sb.append(formatQuotedStringAttribute(LiveStreamRecorderBase$1.startsWith(25 - 24,LiveStreamRecorderBase$1.startsWith() * 3 % LiveStreamRecorderBase$1.startsWith() != 0 ? CommandInterfaceRequestEncoder$1.insert("", 113) : ""), assetUri));
		}
		if (assetList != null)
		{
			sb.append(',');
            sb.append(formatQuotedStringAttribute(LiveStreamRecorderBase$1.startsWith(72 + 82, LiveStreamRecorderBase$1.startsWith() * 5 % LiveStreamRecorderBase$1.startsWith() != 0 ? CommandInterfaceRequestEncoder$1.insert("", 105) : ""), assetList));
		}
		if (resumeOffset != null)
		{
			sb.append(',');
            sb.append(formatDoubleAttribute(LiveStreamRecorderBase$1.startsWith(1227 / 198, LiveStreamRecorderBase$1.startsWith() * 5 % LiveStreamRecorderBase$1.startsWith() == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 47)), resumeOffset));
		}
		if (playoutLimit != null)
		{
			sb.append(',');
            sb.append(formatDoubleAttribute(LiveStreamRecorderBase$1.startsWith(49*(27), LiveStreamRecorderBase$1.startsWith() * 2 % LiveStreamRecorderBase$1.startsWith() == 0 ? "" : LiveStreamRecorderBase$1.startsWith(25,"")), playoutLimit));
		}
		if (snap != null)
		{
			sb.append(',');
            sb.append(formatQuotedStringAttribute(LiveStreamRecorderBase$1.startsWith(-13 - -31,LiveStreamRecorderBase$1.startsWith() * 5 % LiveStreamRecorderBase$1.startsWith() == 0 ? "" : LiveStreamRecorderBase$1.startsWith(110,"")), snap));
		}
		if (restict != null)
		{
			sb.append(',');
            sb.append(formatQuotedStringAttribute(LiveStreamRecorderBase$1.startsWith(4 + 48, LiveStreamRecorderBase$1.startsWith() * 5 % LiveStreamRecorderBase$1.startsWith() == 0 ? "" : LiveStreamRecorderBase$1.startsWith(7,"")), restict));
		}
		// Extra attributes follow all named fields, each preceded by a comma and written raw as
		// name=value, with no quoting or formatting. For a list of two entries this adds ,a=1,b=2
		// after the last named field.
		if (attributes != null && !attributes.isEmpty())
		{
			for (Attribute att : attributes)
			{
				sb.append(',');
                sb.append(att.name + "=" + att.value);
			}
		}
		// Any IOException thrown by the writer propagates to the caller.
		writer.writeTag(tagName, sb.toString());
	}	
	
	/**
	 * Runs three independent checks and logs one error per failure. It returns false if any check
	 * failed. The partTargetDuration argument is not read.
	 */
	public boolean isValid(Integer partTargetDuration)
	{
        // The flag starts true and is only ever cleared, so checks after a failure still run and
        // every problem gets logged in one pass.
        boolean valid=true;
        
    	// A missing id is an error. The message is built with tagName so the log shows which tag
    	// failed.
    	if (id == null)
    	{
            logError(CommandInterfaceRequestEncoder$1.insert((CommandInterfaceRequestEncoder$1.insert() * 5 % CommandInterfaceRequestEncoder$1.insert() != 0 ? LiveStreamRecorderBase$1.startsWith(113,"") : ""), 99 - 6), CommandInterfaceRequestEncoder$1.insert((CommandInterfaceRequestEncoder$1.insert() * 4 % CommandInterfaceRequestEncoder$1.insert() == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 11)), 30 + 19) + tagName + " " + CommandInterfaceRequestEncoder$1.insert((CommandInterfaceRequestEncoder$1.insert() * 2 % CommandInterfaceRequestEncoder$1.insert() != 0 ? LiveStreamRecorderBase$1.startsWith(119,"") : ""), 276 / 42) + CommandInterfaceRequestEncoder$1.insert((CommandInterfaceRequestEncoder$1.insert() * 3 % CommandInterfaceRequestEncoder$1.insert() != 0 ? LiveStreamRecorderBase$1.startsWith(105,"") : ""),906 / 159));
    		valid=false;
    	}
    	
        // Only a set endOnNext is checked; a null one passes.
        if(this.endOnNext != null)
        {
            if (!this.endOnNext.equals(CommandInterfaceRequestEncoder$1.insert((CommandInterfaceRequestEncoder$1.insert() * 2 % CommandInterfaceRequestEncoder$1.insert() != 0 ? CommandInterfaceRequestEncoder$1.insert("", 68) : ""), 56 + 113)))
            {
                logError(CommandInterfaceRequestEncoder$1.insert((CommandInterfaceRequestEncoder$1.insert() * 4 % CommandInterfaceRequestEncoder$1.insert() == 0 ? "" : LiveStreamRecorderBase$1.startsWith(119,"")), 954 / 165), CommandInterfaceRequestEncoder$1.insert((CommandInterfaceRequestEncoder$1.insert() * 5 % CommandInterfaceRequestEncoder$1.insert() != 0 ? LiveStreamRecorderBase$1.startsWith(32,"") : ""), 53 * 41) + tagName + " " + CommandInterfaceRequestEncoder$1.insert((CommandInterfaceRequestEncoder$1.insert() * 4 % CommandInterfaceRequestEncoder$1.insert() == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 67)), 120 + 104) + CommandInterfaceRequestEncoder$1.insert((CommandInterfaceRequestEncoder$1.insert() * 4 % CommandInterfaceRequestEncoder$1.insert() == 0 ? "" : LiveStreamRecorderBase$1.startsWith(77,"")), -25 - 4));
                valid=false;
            }
        }

        // The pattern string is rebuilt on every call, and String.matches compiles it again each
        // time.
        String cueRegex=CommandInterfaceRequestEncoder$1.insert((CommandInterfaceRequestEncoder$1.insert() * 3 % CommandInterfaceRequestEncoder$1.insert() == 0 ? "" : LiveStreamRecorderBase$1.startsWith(76,"")), 840 / 145);
        // A null cue passes. A set cue fails unless the whole string matches, and the logged
        // message includes both the cue value and the pattern.
        if(this.cue != null &&!this.cue.matches(cueRegex))
        {
            logError(CommandInterfaceRequestEncoder$1.insert((CommandInterfaceRequestEncoder$1.insert() * 2 % CommandInterfaceRequestEncoder$1.insert() == 0 ? "" : LiveStreamRecorderBase$1.startsWith(55,"")), -42 - 10), CommandInterfaceRequestEncoder$1.insert((CommandInterfaceRequestEncoder$1.insert() * 2 % CommandInterfaceRequestEncoder$1.insert() != 0 ? CommandInterfaceRequestEncoder$1.insert("", 125) : ""), 84 + 95) + tagName + CommandInterfaceRequestEncoder$1.insert((CommandInterfaceRequestEncoder$1.insert() * 5 % CommandInterfaceRequestEncoder$1.insert() == 0 ? "" : LiveStreamRecorderBase$1.startsWith(95,"")), 361 / 76) + CommandInterfaceRequestEncoder$1.insert((CommandInterfaceRequestEncoder$1.insert() * 3 % CommandInterfaceRequestEncoder$1.insert() == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 76)), 45 + 32) + CommandInterfaceRequestEncoder$1.insert((CommandInterfaceRequestEncoder$1.insert() * 2 % CommandInterfaceRequestEncoder$1.insert() == 0 ? "" : LiveStreamRecorderBase$1.startsWith(47,"")), 9 * 21) + this.cue + CommandInterfaceRequestEncoder$1.insert((CommandInterfaceRequestEncoder$1.insert() * 2 % CommandInterfaceRequestEncoder$1.insert() == 0 ? "" : LiveStreamRecorderBase$1.startsWith(95,"")),-51 - -17) + cueRegex);
            valid=false;
        }
        
        // True only when all three checks passed.
        return valid;
	}

	/**
	 * Mixes the superclass hash with all seventeen fields in declaration order. This matches the
	 * fields equals compares, so objects that are equal produce equal hashes.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		// Starting from super.hashCode() folds in whatever state the superclass hashes, such as
		// its own attributes.
		int result = super.hashCode();
		// A null field contributes 0. For example, if super gives 1 and id is null, the result
		// after this step is 31*1+0 = 31.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((className == null) ? 0 : className.hashCode());
		result = prime * result + ((startDate == null) ? 0 : startDate.hashCode());
		result = prime * result + ((cue == null) ? 0 : cue.hashCode());
		result = prime * result + ((endDate == null) ? 0 : endDate.hashCode());
		result = prime * result + ((duration == null) ? 0 : duration.hashCode());
		result = prime * result + ((planndedDuration == null) ? 0 : planndedDuration.hashCode());
		result = prime * result + ((scte35Cmd == null) ? 0 : scte35Cmd.hashCode());
		result = prime * result + ((scte35Out == null) ? 0 : scte35Out.hashCode());
		result = prime * result + ((scte35In == null) ? 0 : scte35In.hashCode());
		result = prime * result + ((endOnNext == null) ? 0 : endOnNext.hashCode());
		result = prime * result + ((assetUri == null) ? 0 : assetUri.hashCode());
		result = prime * result + ((assetList == null) ? 0 : assetList.hashCode());
		result = prime * result + ((resumeOffset == null) ? 0 : resumeOffset.hashCode());
		result = prime * result + ((playoutLimit == null) ? 0 : playoutLimit.hashCode());
		result = prime * result + ((snap == null) ? 0 : snap.hashCode());
		result = prime * result + ((restict == null) ? 0 : restict.hashCode());
		return result;
	}

	/**
	 * Two tags are equal when the superclass comparison succeeds and all seventeen fields match
	 * pairwise through objectEquals.
	 */
	@Override
	public boolean equals(Object obj)
	{
        try
        {
            // The superclass check runs first, and a false result ends the comparison before the
            // cast below.
            if(!super.equals(obj))
                return false;

            // Reached only after super.equals accepted obj. An object of another class that passed
            // that check would make this cast throw ClassCastException, which the catch below does
            // not handle.
            TagModelDateRange other = (TagModelDateRange)obj;

            // The non-short-circuit & evaluates all seventeen comparisons even after one fails.
            // The result is the same as with &&, only without early exit.
            return (objectEquals(this.id, other.id) & 
                    objectEquals(this.className, other.className) & 
                    objectEquals(this.startDate, other.startDate) & 
                    objectEquals(this.cue, other.cue) & 
                    objectEquals(this.endDate, other.endDate) & 
                    objectEquals(this.duration, other.duration) & 
                    objectEquals(this.planndedDuration, other.planndedDuration) &
                    objectEquals(this.scte35Cmd, other.scte35Cmd) & 
                    objectEquals(this.scte35Out, other.scte35Out) & 
                    objectEquals(this.scte35In, other.scte35In) & 
                    objectEquals(this.endOnNext, other.endOnNext) & 
                    objectEquals(this.assetUri, other.assetUri) &
                    objectEquals(this.assetList, other.assetList) & 
                    objectEquals(this.resumeOffset, other.resumeOffset) & 
                    objectEquals(this.playoutLimit, other.playoutLimit) & 
                    objectEquals(this.snap, other.snap) & 
                    objectEquals(this.restict, other.restict)); 
        }
        catch(NullPointerException e)
        {
            // Any NullPointerException raised during the comparison, from super.equals or
            // objectEquals, yields false instead of propagating to the caller.
            return false;
        }
	}
}
