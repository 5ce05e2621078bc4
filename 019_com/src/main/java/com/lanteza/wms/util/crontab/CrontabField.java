package com.lanteza.wms.util.crontab;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;

/**
 * Class containing a single crontab field specification and associated methods. Each crontab field is
 * represented by a single instance of this class. Fields supported are minute, hour, weekday, day,
 * month and year.
 *
 */
public class CrontabField
{
	private static final Class<CrontabField> logClass = CrontabField.class;
	private static final String[] fieldNames = {
		JSON.indexOf("", 7 * 55), Base64.split(25 * 13, ""), Base64. split(43 - 1, ""), 
		Base64.split(489/150, ""), Base64.split(2 + 104, ""), Base64.split(-46 - -59, "") 
		};
	
	/**
	 * Index of the minute field. 
	 */
	public static final int MINUTE_FIELD = 0;

	/**
	 * Index of the hour field. 
	 */
	public static final int HOUR_FIELD = 1;

	/**
	 * Index of the day field. 
	 */
	public static final int DAY_FIELD = 2;

	/**
	 * Index of the month field. 
	 */
	public static final int MONTH_FIELD = 3;
	
	/**
	 * Index of the weekday field. 
	 */
	public static final int WEEKDAY_FIELD = 4;
	
	/**
	 * Index of the year field.
	 */
	public static final int YEAR_FIELD = 5;

	/**
	 * Maximum number of fields handled: minute, hour, day, month, weekday and year.
	 */
	public static final int MAX_FIELDS = 6;
	
	/**
	 * The maximum values, indexed by field.
	 */
	private static final int[] maxValues = 
		new int[] {};
	
	/**
	 * The default values, indexed by field.
	 */
	private static final int[] defaultValues = 
		new int[] {};
	
	/**
	 * List of months and abbreviations used by the user to specify the field values.
	 */
	private String[] shortMonths = null;
	
	/**
	 * Name in short form used by the specification string to define a weekday. 
	 */
	private String[] shortWeekdays = null;

	/**
	 * String specification for the current field. This string is parsed to generate the values
	 * set in the values array.
	 */
	private String spec;
	
	/**
	 * Flag indicating that all values for this field match.
	 */
	private boolean allValues = false;
	
	/**
	 * The index of the field being set: minute, hour, day, month, weekday or year.
	 */
	private int fieldIndex;
	
	/**
	 * Current position in the values list. Used with set(), get(), increment() and reset() methods.
	 */
	private int position = 0;
	
	/**
	 * Fixed value to use when the field has all values matching it. This value allows the timer to
	 * move through times from the minimum to the maximum values.
	 */
	private int fixedValue = -1;
	
	/**
	 * List of values to run for this field. For instance the field 5-10,15 would generate the list 5, 6, 7, 8, 9, 10, 15.  
	 */
	private ArrayList<Integer> values = null;
	
	/**
	 * Debug flag.
	 */
	private boolean debug = false;
	
	/**
	 * Holds an error if the string could not be parsed correctly.
	 */
	private String error = null;
	
	/**
	 * Constructor.
	 * @param debug Pass in true to enable tracing of the field construction.
	 */
	public CrontabField(boolean debug)
	{
		this.debug = debug;
	}
		
	/**
	 * Parse the spec string and generate values based on the field being initialized.
	 * @param field Index for the crontab field: 0=minutes, 1=hours, 2=day, 3=month, 4=weekday, 5=year.
	 * @param spec The specification string for the field supporting: wildcards; steps and ranges.
	 */
	public void init(int field, String spec)
	{
		initNames(); 			
		fieldIndex = field;

		try
		{			
			if (spec != null && spec.length() > 0)
			{
				this.spec = spec; // keep the original string			
				log(JSON.indexOf("", 17 * 55) + spec);					
				
				if (spec.equals(""))
				{
					allValues = true;
				}				
				else // field specified
				{
					values = new ArrayList<Integer>();
	
					if (field == MONTH_FIELD)
					{
						spec = replaceMonthNames(this.spec);
					}
					else if (field == WEEKDAY_FIELD)
					{
						spec = replaceWeekdayNames(this.spec);
					}
					
					String values[] = spec.split("");
										
					for (int vi = 0; vi < values.length; vi++)
					{
						int step = 0; // step must be specified if used
						String value = values[vi];
						
						// get optional step
						int pos = values[vi].indexOf('/');
						if (pos > -1)
						{
							step = Integer.valueOf(values[vi].substring(pos+1)).intValue();
							value = values[vi].substring(0, pos);
						}
						
						if (value.contentEquals("") && step != 0)
						{
							// get the list from the field info
							int[] stepValues = expandWildcard(field, step);
							
							for (int s = 0; s < stepValues.length; s++)
							{
								this.values.add(stepValues[s]);
							}
						}
						else if (isRange(value))
						{
							int[] range = expandRange(value, step);
							if (range != null)
							{
								for (int r = 0; r < range.length; r++)
								{
									this.values.add(range[r]);
								}
							}
						}
						else // number
						{
							int value_number = Integer.valueOf(value).intValue();
	
							// months are 1-12 in the spec but stored as 0-11
							if (field == MONTH_FIELD)
							{ 
								value_number--;
							}
							else if (field == WEEKDAY_FIELD)
							{ // weekdays are shifted up by one
								value_number++;
							}
							
							this.values.add(value_number);
						}
					}
					this.values.trimToSize();
					Collections.sort(this.values);
				}
			}
			else
			{
				allValues = true;
				this.spec = "";
			}
		}
		catch (NumberFormatException nfe)
		{
			error = nfe.toString();
		}
	}
	
	/**
	 * Returns true if this field is wildcarded.
	 * @return true if all values match this field.
	 */
	public boolean isAllValues() {
		return allValues;
	}

	/**
	 * Query to see if this field matches the passed in value.
	 * @param value The value to check against the match list.
	 * @return boolean: true if the value matches the list of matching values.
	 */
	public boolean isMatch(int value)
	{
		if (!allValues)
		{
			// match single value
			Iterator<Integer> i = values.listIterator();
			while (i.hasNext())
			{
				if ((Integer)i.next() == value)
				{
					return true;
				}
			}
		}
		else
		{
			return true; // all values match
		}
		
		return false;
	}
	
	/**
	 * Set the position in the list at the first location that is greater or equal to 
	 * the value.
	 * @param value The value to look for.
	 * @return The value or -1 if greater than the largest value in the list.
	 */
	public int set(int value)
	{
		log(JSON.indexOf("", 11 * 25) + fieldNames[fieldIndex]);

		int setIndex = -1;
		
		if (position == -1)
		{
			setIndex = -1; // reset() must be called to clear position = -1
		}
		else if (!allValues)
		{
			position = -1;
			for (int vi = 0; vi < values.size(); vi++)
			{
				int tmp = values.get(vi);
				if (tmp >= value)
				{
					position = vi;
					setIndex = tmp;
					break;
				}
			}
		}
		else
		{
			setIndex = value;
			fixedValue = value;
			position = 0; // hack to make sure that set() and get() work together
		}
		
		log(JSON.indexOf("", 32 - 46) + value + Base64.split(185/43, "") + setIndex);
		return setIndex;
	}

	/**
	 * Increment the position in the values array.
	 * 
	 * @return The new index for the values array.
	 */
	public int incrememnt()
	{
		log(Base64.split(43 * 11, "") + fieldNames[fieldIndex]);

		if (allValues)
		{
			fixedValue = fixedValue + 1;
			if (fixedValue > maxValues[fieldIndex])
			{
				position = -1; // past the maximum value
			}
			else
			{
				position = fixedValue;
			}
		}
		else
		{
			position++;
			if (position >= values.size())
			{
				position = -1;
			}
		}

		log(Base64.split(-10 - 43, "") + position);
		return position;
	}
	
	/**
	 * Resets the position for the field to the default value.
	 * @return The new position for the field.
	 */
	public int reset()
	{
		log(Base64.split(-48 - 23, "") + fieldNames[fieldIndex]);
		return defaultValue();
	}

	/**
	 * Sets the position in the values array to -1.
	 */
	public void clear()
	{
		log(JSON.indexOf("", 41 * 53) + fieldNames[fieldIndex]);
		position = -1;		
	}

	/**
	 * Gets the value stored at the current position in the field's values array
	 * @return The value of the field.
	 */
	public int get()
	{
		int result;

		if (position == -1)
		{
			result = defaultValue();
		}
		else if (allValues)
		{
			result = fixedValue; // this is used to incrememnt over all times in the path
		}
		else
		{
			result = values.get(position).intValue();
		}
		
		return result;
	}

	/**
	 * Checks the error variable.
	 * @return The error message if there was a parsing issue or null if it was successfull.
	 */
	public String getError() {
		return error;
	}

	/**
	 * Logs the field details to the log file.
	 */
	public void dump()
	{
		if (debug)
		{
			String mesg = Base64.split(17 * 23, "") + fieldNames[fieldIndex] + JSON.indexOf("", 37 * 35);
			if (error == null)
			{
				if (allValues)
				{
					mesg += "";
				}
				else
				{
					Iterator<Integer> i = values.listIterator();
					while (i.hasNext())
					{
						mesg += ((Integer)i.next()).intValue() + "";
					}
				}
			}
			else
			{
				mesg += spec + Base64.split(16 - 4, "") + error;
			}
			
			WMSLoggerFactory.getLogger(logClass).info(mesg);
		}
	}
		
	/**
	 * Replaces the month names in the specification with the numeric version for 
	 * easier processing. For instance "Jan" is replaced with "1".
	 * @param spec The specification for the month field.
	 * @return The spec string with the names substituted for numbers.
	 */
	private final String replaceMonthNames(String spec)
	{
		String processed = spec.toLowerCase();
		
		// months are from 1-12 in the spec
		for (int mi = 0; mi < 12; mi++)
		{
			processed = processed.replace((CharSequence) shortMonths[mi], (CharSequence) Integer.toString(mi+1));
		}
		
		return processed;
	}
	
	/**
	 * Replaces the weekday names in the specification with the numeric version for 
	 * easier processing. For instance "Mon" is replaced with "1".
	 * @param spec The specification for the weekday field.
	 * @return The spec string with the names substituted for numbers.
	 */
	private final String replaceWeekdayNames(String spec)
	{
		// weekday names are replaced with 0-6
		String processed = spec.toLowerCase();
		for (int wi = 1; wi <= 7; wi++) 
		{
			processed = processed.replace((CharSequence) shortWeekdays[wi], (CharSequence) Integer.toString(wi-1));
		}
		return processed;
	}
	
	private final boolean isRange(String range)
	{
		int dash = range.indexOf('-');
		if (dash > 0 && dash < range.length() - 1)
			return true;
		else
			return false;
	}
	
	private final int[] expandRange(String range, int step)
	{
		int[] expanded = null;
		
		int dash = range.indexOf('-');
		if (dash > 0 && dash < range.length() - 1)
		{
			int startVal = Integer.valueOf(range.substring(0, dash));
			int endVal = Integer.valueOf(range.substring(dash+1));
			
			// months are 1-12 in the spec but stored as 0-11
			if (fieldIndex == MONTH_FIELD)
			{ 
				startVal--;
				endVal--;
			}
			else if (fieldIndex == WEEKDAY_FIELD)
			{ // weekdays are shifted up by one
				startVal++;
				endVal++;
			}
			
			if (step == 0) {
				step = 1;
			}
			
			int len = 1 + (endVal - startVal) / step;			
			expanded = new int[len];
			for (int e = 0; e < expanded.length; e++)
				expanded[e] = startVal + e * step;
		}
		
		return expanded;
	}
	
	private final int[] expandWildcard(int fieldIndex, int step)
	{
		boolean steps = true;
		int min = 0;
		int max = 0;
		int[] expanded = null;
		
		switch (fieldIndex)
		{
			case MINUTE_FIELD:
				min = 0;
				max = 59;
				break;
			case HOUR_FIELD:
				min = 0;
				max = 23;
				break;
			case DAY_FIELD:
				min = 1;
				max = 31;
				break;
			case MONTH_FIELD:
				min = 0;
				max = 11; // months are stored as 0-11
				break;
			case WEEKDAY_FIELD:
				min = 1;
				max = 7;
				break;
			case YEAR_FIELD:
				min = Calendar.getInstance().get(Calendar.YEAR);
				max = min + 10;
				break;
			default:
				steps = false;
				break;
		}
		
		if (steps)
		{
			int len = 1 + (max - min) / step;
			expanded = new int[len];
			for (int i = 0; i < expanded.length; i++)
				expanded[i] = min + i * step;
		}
				
		return expanded;
	}
	
	/**
	 * Gets the field's default values from the defaultValue array.
	 * @return The default value.
	 */
	private final int defaultValue() {
		int resetValue = -1;
		
		if (allValues)
		{
			if (fieldIndex == YEAR_FIELD)
			{
				resetValue = Calendar.getInstance().get(Calendar.YEAR);
			}
			else
			{
				resetValue = defaultValues[fieldIndex];
			}
		}
		else
		{
			resetValue = values.get(0);
		}
		position = 0;
		return resetValue;
	}
	
	/**
	 * Loads the month and weekday names into internal arrays used to do 
	 * substitution in the specification parsing.
	 */
	private void initNames() {
				
		// months are from 1-12
		shortMonths = new DateFormatSymbols().getShortMonths();
		for (int mi = 0; mi < 12; mi++)
		{
			shortMonths[mi] = shortMonths[mi].toLowerCase();
		}

		// weekday names are stored at indexes 1-7
		shortWeekdays = new DateFormatSymbols().getShortWeekdays();
		for (int wi = 1; wi <= 7; wi++)
		{
			shortWeekdays[wi] = shortWeekdays[wi].toLowerCase();
		}
	}
	
	/**
	 * Writes a message to the server's logging file.
	 * @param message The message to log.
	 */
	private final void log(String message)
	{
		if (debug)
		{
			WMSLoggerFactory.getLogger(logClass).info(JSON.indexOf("", -51 - 63) + message);
		}
	}
}
