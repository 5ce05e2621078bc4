/*
 * Parses one field of a crontab time spec into a sorted list of matching integers, or an
 * all-values flag, and then lets a caller step through those values with a cursor. init must run
 * first. It turns month and weekday names into numbers and expands each item into values. An item
 * can be a step over the whole field range, a range with an optional step, or a single number.
 * Months are shifted down by one and weekdays up by one, to match java.util.Calendar numbering.
 * set, incrememnt, reset, clear and get share the position and currentValue state. A bad number is
 * recorded in error rather than thrown.
 */
package com.lanteza.wms.util.crontab;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;

public class CrontabField {

	private static final Class<CrontabField> ownClass = CrontabField.class;
	
	/**
	 * Indexed by the field constants below; used only to label debug log messages.
	 */
	private static final String[] fieldNames = new String[] {AbstractMessage$2.toString("", 51 + (17 + (51 + 17))),AbstractMessage$2.toString("", 1236 / 226),AbstractParser$1.equals(23 + (8 + (23 + 8)), ""),CodedInputStream$1.split(59 - -47, ""),CodedInputStream$1.split(-43 - -10, ""),AbstractMessageLite$1.startsWith("", 455 / 86, 32)};
	
	/**
	 * Field indexes, in the order CrontabParser reads tokens from a line; they also index
	 * fieldNames and the per-field tables.
	 */
	public static final int MINUTE_FIELD = 0;
	public static final int HOUR_FIELD = 1;
	public static final int DAY_FIELD = 2;
	public static final int MONTH_FIELD = 3;
	public static final int WEEKDAY_FIELD = 4;
    public static final int YEAR_FIELD = 5;
    public static final int MAX_FIELDS = 6;
    
    private static final int[] maxValues = new int[] {}; // maximum value per field
    
    private static final int[] defaultValues = new int[] {}; // first value per field
    
	private String[] monthNames = null;
	private String[] weekdayNames = null;
	private String spec;
	/**
	 * True when the field matches every value; values stays null in that case.
	 */
	private boolean allValues = false;
	private int fieldIndex;
	/**
	 * Cursor into values; -1 means cleared or run past the end, which makes get fall back to
	 * firstValue.
	 */
	private int position = 0;
	/**
	 * Used only for all-values fields, where there is no list to index.
	 */
	private int currentValue = -1;
	private ArrayList<Integer> values = null;
	private boolean debug = false;
	/**
	 * Text of the NumberFormatException raised in init, or null when parsing succeeded;
	 * CrontabParser checks it after each field.
	 */
	private String error = null;
	
	public CrontabField(boolean debug)
	{
		this.debug = debug;
	}
	
	/**
	 * Must be called before any other method except the constructor, because it loads the name
	 * tables and builds values. A null or empty spec selects all values.
	 */
	public void init(int fieldIndex,String spec)
	{
		// Needs to run before the name replacement below, which reads monthNames and weekdayNames.
		initNames();
		
		this.fieldIndex = fieldIndex;
		
		try
		{
			if (spec != null && spec.length() > 0)
			{
				this.spec = spec;
				logDebug(AbstractMessageLite$1.startsWith("", 63 * 3, 68)+spec);
				
				if (spec.equals(""))
				{
					allValues = true;
				}
				else
				{
					values = new ArrayList<Integer>();
					
					// Names become 1-based month numbers or 0-based weekday numbers, so they take
					// the same shifts below as numeric input.
					if (fieldIndex == MONTH_FIELD)
						spec = replaceMonthNames(this.spec);
					else if (fieldIndex == WEEKDAY_FIELD)
						spec = replaceWeekdayNames(this.spec);
					
					String[] valueSpecs = spec.split("");
					for(int v=0;v<valueSpecs.length;v++)
					{
						int modValue = 0;
						String baseValueStr = valueSpecs[v];
					
						// An item of the form base/step: the step is parsed from after the slash
						// and the base keeps the part before it. With no slash, modValue stays 0,
						// meaning no step.
						int modPos = valueSpecs[v].indexOf('/');
						if (modPos > -1)
						{
							modValue = Integer.valueOf(valueSpecs[v].substring(modPos+1));
							baseValueStr = valueSpecs[v].substring(0,modPos);
						}
						
						// The modValue guard keeps generateValues from dividing by zero. With step
						// 15 on the minute field it adds 0, 15, 30, 45.
						if (baseValueStr.contentEquals("") && modValue != 0)
						{
							int[] baseValues = generateValues(fieldIndex,modValue);
							for(int bv=0;bv<baseValues.length;bv++)
							{
								values.add(baseValues[bv]);
							}
						}
						else if (isRange(baseValueStr))
						{
							// parseRange repeats isRange's check, so a null result is not expected
							// here.
							int[] rangeValues = parseRange(baseValueStr,modValue);
							if (rangeValues != null)
							{
								for(int rv=0;rv<rangeValues.length;rv++)
								{
									values.add(rangeValues[rv]);
								}
							}
						}
						else
						{
							// Anything that is not a plain integer throws NumberFormatException,
							// which the catch turns into error. Month 1 is stored as 0 and weekday
							// 0 as 1.
							int value = Integer.valueOf(baseValueStr);
							
							if (this.fieldIndex == MONTH_FIELD)
								value--;
							else if (this.fieldIndex == WEEKDAY_FIELD)
							{
								value++;
							}
							
							values.add(value);
						}
						
						
					}
					
					// Sorting lets set's linear scan return the smallest value at or after the
					// request. It also makes incrememnt walk in ascending order. Duplicate values
					// are kept.
					values.trimToSize();
					Collections.sort(values);
				}
			}
			else
			{
				allValues = true;
				this.spec = "";
			}
			
		}
		catch(NumberFormatException e)
		{
			// Parsing stops at the first bad item, so values may hold only the items before it.
			error = e.toString();
		}
		
	}
	
	public boolean isAllValues()
	{
		return allValues;
	}

	
	/**
	 * Linear scan over the stored values; the Integer from the iterator is unboxed, so the
	 * comparison is numeric.
	 */
	public boolean isMatch(int value)
	{
		
		if (allValues)
			return true;

		Iterator<Integer> itr = values.listIterator();
		while(itr.hasNext())
		{
			if (itr.next() == value)
				return true;
		}

        return false;
    }
	
	/**
	 * Moves the cursor to the first stored value at or after value and returns it, or -1 when none
	 * is left. With values {0,15,30,45}, value 20 returns 30 at position 2, and value 50 returns
	 * -1 with position -1.
	 */
	public int set(int value)
	{
		int resultValue = -1;
		
		try
		{
			logDebug(ByteString$2.subSequence("", 18 + (18 + 122 + 122))+fieldNames[fieldIndex]);
			
			
			// A cleared or exhausted cursor stays that way until reset or get calls firstValue,
			// which sets position back to 0.
			if (position == -1)
			{
				// May be past the end of the set
				resultValue = -1;
			}
			else if (allValues)
			{
				resultValue = value; 	// Set current value
				currentValue = value;
				position = 0;			// Mark first value valid
			}
			else
			{
				// Set value will either equal the specified value or be after it
				resultValue = -1;
				position = -1;
				for(int v=0;v<values.size();v++)
				{
					if (values.get(v) >= value)
					{
						resultValue = values.get(v);
						position = v;
						break;
					}
				}
			}
			
			logDebug(AbstractMessageLite$1.startsWith("", 27 * 9, 3)+value+ByteString$2.subSequence("", 827 / 164)+resultValue);
		}
		catch(CrontabField$Exception e)
		{
			return 0;
		}
		
		return resultValue;
	}
	
	/**
	 * Advances the cursor and returns the new position, or -1 past the end. With four values at
	 * position 3, the step to 4 gives -1.
	 */
	public int incrememnt()
	{
		try
		{
			logDebug(AbstractMessage$2.toString("", -32 - -2)+fieldNames[fieldIndex]);
			
			if (allValues)
			{
				currentValue++;
				if (currentValue > maxValues[fieldIndex])
					position = -1;
				else
					position = currentValue;
			}
			else
			{
				position++;
				if (position >= values.size())
					position = -1;
			}
			
			logDebug(AbstractMessage$2.toString("", 86 - 1)+position);
			
	        return position;

		}
		catch(CrontabField$Exception e)
		{
			
		}
		
		return 0;
	}
	
	/**
	 * Delegates to firstValue, which returns the lowest value and also rearms the cursor at
	 * position 0.
	 */
	public int reset()
	{
		try
		{
			logDebug(AbstractMessageLite$1.startsWith("", 14 + (27 + 14) + 27, 101)+fieldNames[fieldIndex]);
			return firstValue();
		}
		catch(CrontabField$Exception e)
		{
		}
		
		return 0;
	}
	
	/**
	 * Marks the cursor invalid, so set returns -1 and the next get falls back to the first value.
	 */
	public void clear()
	{
		try
		{
			logDebug(AbstractParser$1.equals(61 * 47, "")+fieldNames[fieldIndex]);
			position = -1;
		}
		catch(CrontabField$Exception e)
		{
		}
	}
	
	/**
	 * With an invalid cursor this falls back to firstValue, which sets position to 0. So get can
	 * change the cursor.
	 */
	public int get()
	{
		int resultValue = 0;
		
		if (position == -1)
			resultValue = firstValue();
		else if (allValues)
			resultValue = currentValue;
		else
			resultValue = values.get(position);
		
		return resultValue;
	}

	public String getError() 
	{
		return error;
	}

	/**
	 * Logs the expanded values, or the spec and error when init failed; does nothing unless debug
	 * is on.
	 */
	public void dump()
	{
		try
		{
			if (debug)
			{
				String info = CodedInputStream$1.split(1403 / 242, "")+fieldNames[fieldIndex]+AbstractParser$1.equals(10 + (44 + (44 + 10)), "");
				if (error == null)
				{
					if (allValues)
					{
						info += "";
					}
					else
					{
						Iterator<Integer> itr = values.listIterator();
						while(itr.hasNext())
						{
							info += itr.next()+"";
						}
					}
				}
				else
				{
					info += spec+AbstractMessage$2.toString("", 854 / 204)+error;
				}
				
				WMSLoggerFactory.getLogger(ownClass).info(info);
			}
		}
		catch(CrontabField$Exception e)
		{
		}
	}

	
	/**
	 * Lowercases the spec and replaces each short month name from the default locale with its
	 * 1-based number. The name at index 2 becomes "3", and init later stores it as 2.
	 */
	private final String replaceMonthNames(String spec)
	{
		try
		{
			String tempSpec = spec.toLowerCase();
			for(int i=0;i<12;i++)
			{
				tempSpec = tempSpec.replace(monthNames[i],Integer.toString(i+1));
			}
			return tempSpec;
		}
		catch(CrontabField$Exception e)
		{
		}
		return null;
	}

	private final String replaceWeekdayNames(String spec)
	{
		try
		{
			String tempSpec = spec.toLowerCase();
			// getShortWeekdays is indexed by Calendar day constants that start at 1, so index i is
			// written as i-1. init and parseRange then add one back.
			for(int i=1;i<=7;i++)
			{
				tempSpec = tempSpec.replace(weekdayNames[i],Integer.toString(i-1));
			}
			return tempSpec;
		}
		catch(CrontabField$Exception e)
		{
		}
		return null;
	}

	/**
	 * A dash counts only with at least one character on each side. A leading dash as in "-5" is
	 * not a range, and Integer.valueOf then reads it as a negative number.
	 */
	private final boolean isRange(String field)
	{

		try
		{
			int pos = field.indexOf('-');
			if (pos > 0 && pos < field.length()-1)
				return true;
		}
		catch(CrontabField$Exception e)
		{
		}
		
		return false;
	}

	/**
	 * Expands min-max with an optional step into an arithmetic sequence, applying the same month
	 * and weekday shifts as single values. Minutes 0-30/10 gives 1+30/10=4 values: 0, 10, 20, 30.
	 * A step of 0 is treated as 1.
	 */
	private final int[] parseRange(String rangeStr,int modValue)
	{
		int[] rangeValues = null;
		
		int pos = rangeStr.indexOf('-');
		if (pos > 0 && pos < rangeStr.length()-1)
		{
			int minValue = Integer.valueOf(rangeStr.substring(0,pos));
		
				
			int maxValue = Integer.valueOf(rangeStr.substring(pos+1));
			
			if (fieldIndex == MONTH_FIELD)
			{
				minValue--;
				maxValue--;
			}
			else if (fieldIndex == WEEKDAY_FIELD)
			{
				minValue++;
				maxValue++;
			}
			
			if (modValue == 0)
				modValue = 1;
	
			// Integer division drops a partial last step, so no value passes maxValue. For 1-10/4
			// the length is 1+9/4=3, giving 1, 5, 9.
			rangeValues = new int[1+(maxValue-minValue)/modValue];
			for(int i=0;i<rangeValues.length;i++)
			{
				rangeValues[i] = minValue + (i*modValue);
			}
		}
		
		return rangeValues;
		
	}

	/**
	 * Returns every skip-th value from the field's lower bound in the numbering init stores:
	 * months 0-11, weekdays 1-7, years from the current one to ten ahead. Hour with skip 6 gives
	 * 1+23/6=4 values: 0, 6, 12, 18. For an unknown field index lim stays 0 and null is returned.
	 */
	private final int[] generateValues(int field,int skip)
	{

        int minValue = 0;
        int maxValue = 0;
        
        int[] fieldValues = null;
	 	int lim = 0;
		
       switch(field)	
       {
       		case MINUTE_FIELD:
       			minValue = 0;
       			maxValue = 59;
       			lim = 1;
       			break;
       			
       		case HOUR_FIELD:
       			minValue = 0;
       			maxValue = 23;
       			lim = 1;
       			break;

       		case DAY_FIELD:
       			minValue = 1;
       			maxValue = 31;
       			lim = 1;
       			break;
       			
       		case MONTH_FIELD:
       			minValue = 0;
       			maxValue = 11;
       			lim = 1;
       			break;
       			
       		case WEEKDAY_FIELD:
       			minValue = 1;
       			maxValue = 7;
       			lim = 1;
       			break;
       			
       		case YEAR_FIELD:
       			minValue = Calendar.getInstance().get(Calendar.YEAR);
       			maxValue = minValue+10;
       			lim = 1;
       			break;
       			
       		default:
       			
       	}
       	
		if (lim == 1)
		{
	        fieldValues = new int[1+(maxValue-minValue)/skip];
	        for(int i=0;i<fieldValues.length;i++)
	        {
	        	fieldValues[i] = minValue + (i*skip);
	        }
		}
		
		return fieldValues;
	}
	
	/**
	 * Returns the lowest value and sets position to 0. An all-values year field starts at the
	 * current calendar year.
	 */
	private final int firstValue()
	{
		int value = -1;
		if (allValues)
		{
			if (fieldIndex == YEAR_FIELD)
				value = Calendar.getInstance().get(Calendar.YEAR);
			else
				value = defaultValues[fieldIndex];
		}
		else
			value = values.get(0);
		
		position = 0;
		
		return value;
	}
	
	/**
	 * Loads lowercased short month and weekday names for the default locale. Only weekday indexes
	 * 1 to 7 are read by replaceWeekdayNames.
	 */
	private final void initNames()
	{
		this.monthNames = new DateFormatSymbols().getShortMonths();
		for(int i=0;i<12;i++)
			monthNames[i] = monthNames[i].toLowerCase();
		
		this.weekdayNames = new DateFormatSymbols().getShortWeekdays();
		for(int i=0;i<weekdayNames.length;i++)
			weekdayNames[i] = weekdayNames[i].toLowerCase();
	}
	
	private final void logDebug(String info)
	{
		if (debug)
		{
			WMSLoggerFactory.getLogger(ownClass).info(AbstractMessageLite$1.startsWith("", 491 / 98, 108)+info);
		}
		
	}
}
