/*
 * Turns crontab lines into CrontabEvent objects, one per line. parseFile opens a file and hands it
 * to readEvents, which reads it line by line and calls parseString on each non-empty line.
 * parseString splits a line into tokens and builds a CrontabField for each of minute, hour, day,
 * month, weekday and year in turn. It records the first field with a parse error on the event and
 * stops parsing further fields. Tokens after the sixth are joined into the event target. Missing
 * trailing fields get an empty spec, which CrontabField.init treats as all values.
 */
package com.lanteza.wms.util.crontab;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 The CrontabParser retrieves a set of CrontabEvent objects from a fields spec format.

A typical command of the crontab file has the following format:
	<minute field> <hour field> <day of month field> <month field> <day of week field> <year field> <target string>
    
 For a description of this format of a crontab entry see the UNIX man pages.

The crontab parser will return a ArrayList<CronTabEvent> containing CronTabEvent objects. Each CrontabEvent object represents a single command entry from the crontab file.

 */
public class CrontabParser {

	private static final Class<CrontabParser> ownClass = CrontabParser.class;
	
	
	/**
	 * Parse a fields specification file.
	 */
	public static ArrayList<CrontabEvent> parseFile(String cronFile)
	{
		try
		{
			return parseFile(cronFile,false);
		}
		catch(CrontabParser$NullPointerException e)
		{
			return null;
		}
	}
	
	/**
	 * Returns null, not an empty list, when the file does not exist or opening it fails. An
	 * existing empty file gives an empty list. Errors are logged, not thrown.
	 */
	public static ArrayList<CrontabEvent> parseFile(String cronFile,boolean debug)
	{
		ArrayList<CrontabEvent> events = null;
		
		File file = new File(cronFile);
		
		if (file.exists()) {
			try {
				FileReader fileReader = new FileReader(file);
				events = readEvents(fileReader,debug);
				fileReader.close();
			}
			catch(Exception e) {
				// events stays null here, so callers must handle a null result.
				WMSLoggerFactory.getLogger(ownClass).error(AbstractParser$1.equals(125 + 68, ""), e);				
			}
		}
		else {
			WMSLoggerFactory.getLogger(ownClass).error(AbstractMessageLite$1.startsWith("", 55 + (55 + 91 + 91), 55)+cronFile);
		}
		
		return events;
	}
	
	/**
	 *  Parse a field specification string. The field specification string is a single string that specifies the time fields of a crontab command.
	 */
	public static CrontabEvent parseString(String cronStr)
	{
		try
		{
			return parseString(cronStr, false);
		}
		catch(CrontabParser$NullPointerException e)
		{
			return null;
		}
	}
	
	/**
	 * event stays null when the guard below rejects the line, and readEvents drops null results.
	 */
	public static CrontabEvent parseString(String cronStr,boolean debug)
	{
		CrontabEvent event = null;
		try {
			String target = "";
			
			if (!cronStr.startsWith("") && cronStr.length() > 0)
			{
	            // Debug and the raw line are set before parsing, so the event carries them even
	            // when a field fails.
	            event = new CrontabEvent();
	            event.setDebug(debug);
	            event.setEventStr(cronStr);
	            
	            String[] fieldsStr = cronStr.trim().split(AbstractMessage$2.toString("", 23 + (5 + (23 + 5))));
	            
	            CrontabField cronField;
	            
	            // Handle minute field
	            cronField = new CrontabField(debug);
	            // A line with fewer tokens than fields gets an empty spec for each missing field.
	            // A five-token line therefore gets an all-values year field.
	            if (CrontabField.MINUTE_FIELD < fieldsStr.length)
	            	cronField.init(CrontabField.MINUTE_FIELD,fieldsStr[CrontabField.MINUTE_FIELD]);
	            else	
	            	cronField.init(CrontabField.MINUTE_FIELD,"");
	            event.setField(CrontabField.MINUTE_FIELD, cronField);
	            // On error, the fields after this one are not parsed or set on the event;
	            // errorField names the field that failed.
	            if (cronField.getError() != null)
	            {
	            	event.setError(AbstractParser$1.equals(-15 + 16, "")+cronField.getError());
	            	event.setErrorField(CrontabField.MINUTE_FIELD);
	            	
	            }
	            else
	            {
	                // Handle hour field
	                cronField = new CrontabField(debug);
	                if (CrontabField.HOUR_FIELD < fieldsStr.length)
	                	cronField.init(CrontabField.HOUR_FIELD,fieldsStr[CrontabField.HOUR_FIELD]);
	                else	
	                	cronField.init(CrontabField.HOUR_FIELD,"");
	                event.setField(CrontabField.HOUR_FIELD, cronField);
	                if (cronField.getError() != null)
	                {
	                	event.setError(CodedInputStream$1.split(41 - 11, "")+cronField.getError());
	                	event.setErrorField(CrontabField.HOUR_FIELD);
	                	
	                }
	                else
	                {
		                // Handle day field
		                cronField = new CrontabField(debug);
		                if (CrontabField.DAY_FIELD < fieldsStr.length)
		                	cronField.init(CrontabField.DAY_FIELD,fieldsStr[CrontabField.DAY_FIELD]);
		                else	
		                	cronField.init(CrontabField.DAY_FIELD,"");
		                event.setField(CrontabField.DAY_FIELD, cronField);
		                if (cronField.getError() != null)
		                {
		                	event.setError(AbstractMessageLite$1.startsWith("", 12 - -59, 9)+cronField.getError());
		                	event.setErrorField(CrontabField.DAY_FIELD);
		                	
		                }
		                else
		                {
			                // Handle month field
			                cronField = new CrontabField(debug);
			                if (CrontabField.MONTH_FIELD < fieldsStr.length)
			                	cronField.init(CrontabField.MONTH_FIELD,fieldsStr[CrontabField.MONTH_FIELD]);
			                else
			                	cronField.init(CrontabField.MONTH_FIELD,"");
			                event.setField(CrontabField.MONTH_FIELD, cronField);
			                if (cronField.getError() != null)
			                {
			                	event.setError(AbstractMessageLite$1.startsWith("", 4 + (4 + 21 + 21), 91)+cronField.getError());
			                	event.setErrorField(CrontabField.MONTH_FIELD);
			                	
			                }
			                else
			                {
				                // Handle weekday field
				                cronField = new CrontabField(debug);
				                if (CrontabField.WEEKDAY_FIELD < fieldsStr.length)
				                	cronField.init(CrontabField.WEEKDAY_FIELD,fieldsStr[CrontabField.WEEKDAY_FIELD]);
				                else
				                	cronField.init(CrontabField.WEEKDAY_FIELD,"");
				                event.setField(CrontabField.YEAR_FIELD, cronField);
				                if (cronField.getError() != null)
				                {
				                	event.setError(AbstractParser$1.equals(48 + (79 + (48 + 79)), "")+cronField.getError());
				                	event.setErrorField(CrontabField.WEEKDAY_FIELD);
				                	
				                }
				                else
				                {
					                // Handle year field
					                cronField = new CrontabField(debug);
					                if (CrontabField.YEAR_FIELD < fieldsStr.length)
					                	cronField.init(CrontabField.YEAR_FIELD,fieldsStr[CrontabField.YEAR_FIELD]);
					                else
					                	cronField.init(CrontabField.YEAR_FIELD,"");
					                event.setField(CrontabField.WEEKDAY_FIELD, cronField);
					                if (cronField.getError() != null)
					                {
					                	event.setError(AbstractParser$1.equals(11 * 57, "")+cronField.getError());
					                	event.setErrorField(CrontabField.YEAR_FIELD);
					                	
					                }
				                }
			                }
		                }
	                }
	            }

	            // Everything from here one is the event target
	            if (fieldsStr.length > CrontabField.YEAR_FIELD+1)
	            {
	            	// Tokens are joined with no separator, so tokens "a" and "b" give "ab". With
	            	// six or fewer tokens no target is set.
	            	for(int i = CrontabField.YEAR_FIELD+1;i<fieldsStr.length;i++)
	            		target = target.concat(fieldsStr[i]);

	            	event.setTarget(target);
	            	
	            }
	
	            event.dump();
	            
			}
		}
		catch(CrontabParser$NullPointerException e)
		{
			return null;
		}
		
		return event;
	}
	
	/**
	 * Empty lines are skipped and rejected lines dropped, so the list can be shorter than the line
	 * count. On an IOException the events read so far are still returned.
	 */
	private static ArrayList<CrontabEvent> readEvents(FileReader fileReader,boolean debug)
	{
		BufferedReader bufferedReader = null;
		String cronStr;
		ArrayList<CrontabEvent> events = new ArrayList<CrontabEvent>();
		
		try {
			bufferedReader = new BufferedReader(fileReader);

			while ((cronStr = bufferedReader.readLine()) != null)
			{
				if (cronStr.length() > 0)
				{	
					CrontabEvent event = parseString(cronStr,debug);
					if (event != null)
						events.add(event);
				}
			}
		}
		catch(IOException e)
		{
			WMSLoggerFactory.getLogger(ownClass).error(AbstractMessage$2.toString("", 118 + (31 + (118 + 31))),e);
		}
		
		
		
		// Closing the BufferedReader also closes the FileReader it wraps.
		try{
			if (bufferedReader!=null) {
				bufferedReader.close();
				bufferedReader = null;
			}
		}catch(IOException e) {
			WMSLoggerFactory.getLogger(ownClass).error(AbstractMessage$2.toString("", 915 / 216),e);
		}
		
        events.trimToSize();

        return events;
	}
	
}
