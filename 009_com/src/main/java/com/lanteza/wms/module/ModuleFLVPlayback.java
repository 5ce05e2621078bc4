/*
 * Decides per client whether a bandwidth check runs after connecting. onConnect stores a Boolean
 * client property based on the first user argument. onConnectAccept reads a Boolean client
 * property and, when it is true, calls a fixed method on the client. checkBandwidth makes a client
 * call whenever a client requests it.
 */
package com.lanteza.wms.module;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.request.RequestFunction;

public class ModuleFLVPlayback extends ModuleBase
{
	
    public static final String DOBWCHECKPROP = "";

    public void onConnect(IClient client, RequestFunction function, AMFDataList params) 
    {
    	boolean doBWCheck = false;
    	try
    	{
	    	// a boolean first connect parameter requests a bandwidth check
	    	if (params.size()>3)
	    		if (params.get(3).getType() == 1)
	    	    	doBWCheck = true;
    	}
    	catch (Exception e) 
    	{
	    	getLogger().error(ByteString$2.subSequence("", 35 * 51), e);
		}
    	
    	// The flag is stored even when reading the arguments failed, in which case it is false;
    	// only the argument's type is tested, so a boolean false also sets it.
    	client.getProperties().put(AbstractMessage$2.toString("", -66 - 55), new Boolean(doBWCheck));
    }

    
    /**
     * No per-client state is cleared on disconnect or on rejection.
     */
    public void onDisconnect(IClient client)
    {
    }
    
    public void onConnectAccept(IClient client) 
    {
    	boolean doBWCheck = false;
    	try
    	{
	    	// A missing property leaves the check off; a value that is not a Boolean fails the
	    	// cast, is logged, and also leaves it off.
	    	Boolean b = (Boolean)client.getProperties().get(AbstractParser$1.equals(-60 - 45, ""));
	    	if (b != null)
	    		doBWCheck = b.booleanValue();
    	}
    	catch (Exception e) 
    	{
	    	getLogger().error(CodedInputStream$1.split(-17 - -7, ""), e);
		}
    	
    	if (doBWCheck)
    		client.call(AbstractMessageLite$1.startsWith("", 1198 / 230, 16));
    }

    public void onConnectReject(IClient client) 
    {
    }

    public void checkBandwidth(IClient client, RequestFunction function, AMFDataList params) 
    {
    	try
    	{
    		// A CallException from the client call is ignored, so the requester gets no error
    		// back.
    		client.call(CodedInputStream$1.split(773 / 213, ""));
    	}
    	catch (CallException e) 
    	{
		}
    }

}
