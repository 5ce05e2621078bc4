/*
 * Supplies static helpers that module classes use to handle client calls: reading typed arguments
 * from an AMFDataList by position, replying to a call, passing a call on through ModuleFunctions,
 * and reporting errors. A call list holds the method name at index 0 and the caller's result id as
 * a number at index 1. User arguments start at index 3, which the PARAM constants encode. Callback
 * lists start their arguments at index 1. The typed getters test AMFData.getType() codes (0
 * number, 1 boolean, 2 string, 5 null, 11 date) and fall back to a default for a short list or an
 * unexpected type. Replies and status messages are built as ResponseFunction objects and added to
 * the client's response function list.
 */
package com.lanteza.wms.module;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.amf.AMFData;
import com.lanteza.wms.amf.AMFDataItem;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFDataMixedArray;
import com.lanteza.wms.amf.AMFDataObj;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.response.ResponseFunction;
import com.lanteza.wms.stream.IMediaStream;

/**
 * Abstract base with static helpers and a single instance method; subclasses supply the handler
 * methods.
 */
public abstract class ModuleBase
{
    public static final int PARAMMETHODNAME = 0;
    /**
     * User argument positions: PARAM1 is index 3 because indexes 0 to 2 hold the method name, the
     * result id and the entry at index 2.
     */
    public static final int PARAM1 = 3;
    public static final int PARAM2 = 4;
    public static final int PARAM3 = 5;
    public static final int PARAM4 = 6;
    public static final int PARAM5 = 7;
    public static final int PARAM6 = 8;
    public static final int PARAM7 = 9;
    public static final int PARAM8 = 10;
    public static final int PARAM9 = 11;
    public static final int PARAM10 = 12;
    
    /**
     * Callback argument positions follow index 0, so CALLBACK_PARAM1 is index 1.
     */
    public static final int CALLBACK_PARAM1 = 1;
    public static final int CALLBACK_PARAM2 = 2;
    public static final int CALLBACK_PARAM3 = 3;
    public static final int CALLBACK_PARAM4 = 4;
    public static final int CALLBACK_PARAM5 = 5;
    public static final int CALLBACK_PARAM6 = 6;
    public static final int CALLBACK_PARAM7 = 7;
    public static final int CALLBACK_PARAM8 = 8;
    public static final int CALLBACK_PARAM9 = 9;
    public static final int CALLBACK_PARAM10 = 10;
    
	/**
	 * Integer play transition codes, some paired with name strings; the codes are not contiguous
	 * (4 to 9 and 11 are not assigned here).
	 */
	public static final int PLAYTRANSITION_APPEND = 0;
	public static final String PLAYTRANSITIONSTR_APPEND = "";
	public static final int PLAYTRANSITION_RESET = 1;
	public static final String PLAYTRANSITIONSTR_RESET = "";
	public static final int PLAYTRANSITION_APPEND_IMMEDIATE = 2;
	public static final int PLAYTRANSITION_RESET_IMMEDIATE = 3;
	public static final int PLAYTRANSITION_STOP = 10;
	public static final String PLAYTRANSITIONSTR_STOP = "";
	public static final int PLAYTRANSITION_SWAP = 12;
	public static final String PLAYTRANSITIONSTR_SWAP = "";
	public static final int PLAYTRANSITION_SWITCH = 13;
	public static final String PLAYTRANSITIONSTR_SWITCH = "";
	public static final int PLAYTRANSITION_UNKNOWN = 14;
	public static final String PLAYTRANSITIONSTR_UNKNOWN = "";

    
    protected static int getParamCount(AMFDataList params)
    {
    	try
    	{
    		// Counts the entries after the three fixed leading ones: a list of 5 gives 2, and a
    		// list shorter than 3 gives a negative number.
    		return params.size()-3;
    	}
    	catch (ListAccessException e)
    	{
    		return 0;
    	}
    }
    
    protected static int getCallbackParamCount(AMFDataList params)
    {
    	try
    	{
    		// Only index 0 comes before callback arguments, so a list of 4 gives 3.
    		return params.size()-1;
    	}
    	catch (ListAccessException e)
    	{
    		return 0;
    	}
    }
    
    protected static int getParamType(AMFDataList params,int index)
    {
    	try
    	{
    		// An out-of-range index and a null entry both fall through to the missing-parameter
    		// code below.
    		if (params.size()>index)
    		{
    			AMFData x = (AMFData)params.get(index);
        		if (x!=null)
        			return x.getType();
    		}
    		
    		// type code 5 is reported for missing parameters
    		return 5;
    	}
    	catch (ListAccessException e)
    	{
    		return 0;
    	}
    }

    
    protected static AMFData getParam(AMFDataList params,int index)
    {
    	AMFData result = null;
    	// Returns the raw entry, or null past the end; no type check is made.
    	if (params.size()>index)
    		result = (AMFData)params.get(index);
        	
    	return result;
    }
    
    protected static AMFDataMixedArray getParamMixedArray(AMFDataList params,int index)
    {
    	AMFDataMixedArray result = null;
    	// The cast throws ClassCastException if the entry is not a mixed array; only an
    	// out-of-range index gives null.
    	if (params.size()>index)
    		result = (AMFDataMixedArray)params.get(index);
        	
    	return result;
    }
    
    
    protected static AMFDataObj getParamObj(AMFDataList params,int index)
    {
    	AMFDataObj result = null;
    	// Same rule as getParamMixedArray, applied to AMFDataObj entries.
    	if (params.size()>index)
    		result = (AMFDataObj)params.get(index);
    	
    	return result;
    }
    
    protected static String getParamString(AMFDataList params,int index)
    {
    	try
    	{
    		// Delegates with a null default, so a missing argument and an argument of another type
    		// both give null.
    		return getParamString(params, index, null);
    	}
    	catch (ListAccessException e)
    	{
    		return null;
    	}
    }

    
    protected static String getParamString(AMFDataList params,int index,String defaultValue)
    {
    	String result = defaultValue;
    	if (params.size()>index)
    	{
    		AMFData amfData = (AMFData)params.get(index);
    		// A string entry gives its value, a type 5 entry gives null even when a default was
    		// passed, and any other type keeps the default.
    		if (amfData.getType() == 2)
	    		result = ((String)amfData.getValue());
    		else if (amfData.getType() == 5)
	    		result = null;
	    			
    	}
    	
    	return result;
    }
    
    protected static java.util.Date getParamDate(AMFDataList params,int index)
    {
    	try
    	{
    		java.util.Date result = null;
    		if (params.size()>index)
    		{
    			AMFData x = (AMFData)params.get(index);
	    		// Only a type 11 entry is read as a Date; other types and a short list give null.
	    		if (x.getType() == 11)
	    			result = ((java.util.Date)x.getValue());    		
    		}
    		
    		return result;
    	}
    	catch (ListAccessException e)
    	{
    		return null;
    	}
    }

    
    protected static int getParamInt(AMFDataList params,int index)
    {
    	try
    	{
    		// With the default of 0, a missing argument and a literal 0 look the same to the
    		// caller.
    		return getParamInt(params, index, 0);
    	}
    	catch (ListAccessException e) {}
    	
    	return 0;
    }

    
    protected static int getParamInt(AMFDataList params,int index,int defaultValue)
    {
    	int result = defaultValue;
    	if (params.size()>index)
    	{
    		AMFData x = (AMFData)params.get(index);
    		// Numbers arrive as Double and are truncated toward zero, so 2.9 gives 2 and -2.9
    		// gives -2; Double.intValue clamps values outside the int range.
    		if (x.getType() == 0)
    			result = ((Double)x.getValue()).intValue();
    	}
    	
    	return result;
    }
    
    protected static double getParamDouble(AMFDataList params,int index)
    {
    	try
    	{
    		return getParamDouble(params, index, 0);
    	}
    	catch (ListAccessException e) {}
    	
    	return 0;
    }
    
    
    protected static double getParamDouble(AMFDataList params,int index,double defaultValue)
    {
    	try
    	{
    		double result = defaultValue;
	    	if (params.size()>index)
	    	{
	    		AMFData x = (AMFData)params.get(index);
	    		// Only a number entry replaces the default; a numeric string does not.
	    		if (x.getType() == 0)
	    			result = ((Double)x.getValue()).doubleValue();
	    	}
	    	
	    	return result;
    	}
    	catch (ListAccessException e) {}
    	
    	return 0;
    }

    
    protected static long getParamLong(AMFDataList params,int index)
    {
    	try
    	{
    		return getParamLong(params, index, 0);
    	}
    	catch (ListAccessException e) {}
    	
    	return 0;
    }
    
    
    protected static long getParamLong(AMFDataList params,int index,long defaultValue)
    {
    	long result = defaultValue;
    	if (params.size()>index)
    	{
    		AMFData x = (AMFData)params.get(index);
    		// Truncates like getParamInt but keeps 64 bits, so 3e10 gives 30000000000 where the
    		// int form would clamp.
    		if (x.getType() == 0)
    			result = ((Double)x.getValue()).longValue();
    	}
    	
    	return result;
    }
    
    
    
    protected static boolean getParamBoolean(AMFDataList params,int index)
    {
    	try
    	{
    		return getParamBoolean(params, index, false);
    	}
    	catch (ListAccessException e) {}
    	
    	return false;
    }

    
    protected static boolean getParamBoolean(AMFDataList params,int index,boolean defaultValue)
    {
    	boolean result = defaultValue;
    	if (params.size()>index)
    	{
    		AMFData amfData = (AMFData)params.get(index);
    		
    		// A boolean entry is used directly. A string entry gives true only when it matches
    		// either of two fixed words, ignoring case. Any other string gives false rather than
    		// the default, and other types keep the default.
    		if (amfData.getType() == 1)
	    			result = ((Boolean)amfData.getValue()).booleanValue();
	    	else if (amfData.getType() == 2)
	    	{
	    		String stringValue = (String)amfData.getValue();
	    		result = (stringValue.compareToIgnoreCase(AbstractParser$1.equals(59 * 47, "")) == 0 || stringValue.compareToIgnoreCase(CodedInputStream$1.split(8 - 58, "")) == 0);
	    	}
    	}
    	
    	return result;
    }
        
    protected static IApplicationInstance getAppInstance(IClient client)
    {
    	try
    	{
    		return client.getAppInstance();
    	}
    	catch (ListAccessException e)
    	{
    		return null;
    	}
    }
    
    protected static IApplication getApplication(IClient client)
    {
    	try
    	{
    		return client.getAppInstance().getApplication();
    	}
    	catch (ListAccessException e)
    	{
    		return null;
    	}
    }
    
    protected static boolean isSendResult(AMFDataList params)
    {
    	// Index 1 holds the caller's result id as a Double; only a positive id gives true, and 0
    	// or below gives false.
    	Double clientId = (Double)((AMFData)params.get(1)).getValue();
    	if (clientId.doubleValue()>0)
    		return true;
    	return false;
    }
    
    
    protected static com.lanteza.wms.vhost.IVHost getVHost(IClient client)
    {
    	try
    	{
    		return client.getAppInstance().getApplication().getVHost();
    	}
    	catch (ListAccessException e)
    	{
    		return null;
    	}
    }
    
    
    protected static boolean sendResult(IClient client,AMFDataList params,String result)
    {
    	try
    	{
    		// Only a positive result id gets a reply. The ResponseFunction is addressed to that id
    		// with a fixed command name and carries the value as one AMFDataItem body. It is
    		// queued on the client, and true reports that it was queued.
    		Double clientId = (Double)((AMFData)params.get(1)).getValue();
        	if (clientId.doubleValue()>0)
        	{
        		ResponseFunction funcObj = new ResponseFunction(client);
        		funcObj.createDefaultMessage(AbstractMessage$2.toString("", 12 + (54 + (12 + 54))), clientId.doubleValue());										            	
        		funcObj.addBody(new AMFDataItem(result));
        		client.getRespFunctions().add(funcObj);
        		return true;
        	}
    	}
    	catch (ListAccessException e) {}
    	
    	return false;
    }

    
    protected static boolean sendResult(IClient client,AMFDataList params,boolean result)
    {
    	try
    	{
    	    Double clientId = (Double)((AMFData)params.get(1)).getValue();
        	if (clientId.doubleValue()>0)
        	{
        		ResponseFunction funcObj = new ResponseFunction(client);
        		// Same reply path as the String overload, with the boolean wrapped as the body.
        		funcObj.createDefaultMessage(AbstractParser$1.equals(671 / 142, ""), clientId.doubleValue());										            	
        		funcObj.addBody(new AMFDataItem(result));
        		client.getRespFunctions().add(funcObj);
        		return true;
        	}
    	}
    	catch (ListAccessException e) {}    	
    	
    	return false;
    }
    
    protected static boolean sendResult(IClient client,AMFDataList params,int result)
    {
    	try
    	{
    		// Widens to double and uses the number overload, so 7 is sent as 7.0.
    		return sendResult(client, params, (double)result);
    	}
    	catch (ListAccessException e) {}    	
    	
    	return false;
    }

    
    protected static boolean sendResult(IClient client,AMFDataList params,double result)
    {
    	try
    	{
    		Double clientId = (Double)((AMFData)params.get(1)).getValue();
        	if (clientId.doubleValue()>0)
        	{
        		ResponseFunction funcObj = new ResponseFunction(client);
        		funcObj.createDefaultMessage(CodedInputStream$1.split(58 + (25 + (58 + 25)), ""), clientId.doubleValue());										            	
        		funcObj.addBody(new AMFDataItem(result));
        		client.getRespFunctions().add(funcObj);
        		return true;
        	}
    	}
    	catch (ListAccessException e) {}
    	
    	return false;
    }
    
    
    protected static boolean sendResult(IClient client,AMFDataList params,AMFData result)
    {
    	try
    	{
    		Double clientId = (Double)((AMFData)params.get(1)).getValue();
        	if (clientId.doubleValue()>0)
        	{
        		ResponseFunction funcObj = new ResponseFunction(client);
        		funcObj.createDefaultMessage(ByteString$2.subSequence("", 47 * 59), clientId.doubleValue());										            	
        		// The AMFData goes in as the body unchanged, so objects, arrays or lists can be
        		// returned as they are.
        		funcObj.addBody(result);
        		client.getRespFunctions().add(funcObj);
        		return true;
        	}
    	}
    	catch (ListAccessException e) {}
    	
    	return false;
    }

    protected static com.lanteza.wms.logging.WMSLogger getLogger()
    {
    	// Asks the logger factory with a null argument.
    	return com.lanteza.wms.logging.WMSLoggerFactory.getLogger(null);
    }

    
    protected static IMediaStream getStream(IClient client,RequestFunction function)
    {
    	try
    	{
	    	int streamSrc = function.getSrc();
	        // Only a positive source id is looked up in the client's application instance streams;
	        // 0 or below returns null.
	        if (streamSrc>0)
	            return getAppInstance(client).getStreams().getStream(client,streamSrc);        		
    	}
    	catch (ListAccessException e) {}
    	
    	return null;
    }
    
    protected static void invokePrevious(Object obj,IClient client,RequestFunction function, AMFDataList params)
    {
       	try
       	{
       		// Does nothing when the client, its application instance or its module function table
       		// is missing. Otherwise it passes the method name from index 0, together with obj, the
       		// client, the function and the list, to ModuleFunctions.invokePrevious.
       		if (client != null)
       		{
	            IApplicationInstance appInstance = client.getAppInstance();
	            if (appInstance != null)
	            {
	            	ModuleFunctions modFunctions = appInstance.getModFunctions();
	                if (modFunctions != null)
		                modFunctions.invokePrevious(params.getString(PARAMMETHODNAME),obj,client,function,params);
	            }
       		}
       	}
       	catch (ListAccessException e) {}
    }
    
    
    protected void invokePrevious(IClient client,RequestFunction function, AMFDataList params)
    {
       	try
       	{
    		// Passes this module instance as the handler object to the static form.
    		invokePrevious((Object)this,client,function,params);
       	}
       	catch (ListAccessException e) {}
    }

	/**
	 * Queues a status message with result id 0. Its body is an object with four entries: a fixed
	 * first value, the given code, the description and the client's id as a number. Any exception
	 * while building or queuing it is logged, not thrown.
	 */
	protected static void sendClientOnStatusError(IClient client, String code,String description)
	{
		try
		{
			ResponseFunction clientInvoke = new ResponseFunction(client);		            				
			clientInvoke.createDefaultMessage(AbstractMessage$2.toString("", -48 - -11), 0);										            	
			AMFDataObj parameters = null;
			parameters = new AMFDataObj();		            					
			parameters.put(CodedInputStream$1.split(11 - 6, ""), new AMFDataItem(AbstractMessageLite$1.startsWith("", 28 + (46 + (28 + 46)), 114)));		            					
			parameters.put(AbstractMessageLite$1.startsWith("", 31 + (26 + (26 + 31)), 126), new AMFDataItem(code));		            					
			parameters.put(AbstractParser$1.equals(105 + (6 + 105) + 6, ""), new AMFDataItem(description));		            					
			parameters.put(AbstractParser$1.equals(31 + (71 + (31 + 71)), ""), new AMFDataItem((double)client.getClientId()));		            					
			clientInvoke.addBody(parameters);
			client.getRespFunctions().add(clientInvoke);
		}
		catch(Exception e)
		{
	    	com.lanteza.wms.logging.WMSLoggerFactory.getLogger(null).error(AbstractParser$1.equals(60 + (60 + 88 + 88), ""), e);
		}
	}
	
	
	protected static void sendStreamOnStatusError(IMediaStream stream, String errCode, String description)
	{
		stream.getName();
		IClient client = stream.getClient();
		try
		{
			// Unlike the client form, the message is built with the stream's response data object
			// and carries the stream's source id; the body has the same four entries and is queued
			// on the stream's client.
			ResponseFunction streamInvoke = new ResponseFunction(stream.getClient(), stream.getRespAMFDataObj());		            				
			streamInvoke.createDefaultMessage(AbstractParser$1.equals(30 + (24 + (30 + 24)), ""), 0);
			streamInvoke.setSrc(stream.getSrc());
			AMFDataObj parameters = null;
			parameters = new AMFDataObj();		            					
			parameters.put(ByteString$2.subSequence("", 15 + (61 + (15 + 61))), new AMFDataItem(CodedInputStream$1.split(38 + 16, "")));		            					
			parameters.put(AbstractMessageLite$1.startsWith("", 114 + (114 + 25 + 25), 18), new AMFDataItem(errCode));		            					
			parameters.put(CodedInputStream$1.split(84 - 61, ""), new AMFDataItem(description));		            					
			parameters.put(AbstractMessage$2.toString("", 29 * 61), new AMFDataItem((double)client.getClientId()));		            					
			streamInvoke.addBody(parameters);
			client.getRespFunctions().add(streamInvoke);
		}
		catch(Exception e)
		{
	    	com.lanteza.wms.logging.WMSLoggerFactory.getLogger(null).error(CodedInputStream$1.split(108 + (58 + (108 + 58)), ""), e);
		}
	}
	
}
