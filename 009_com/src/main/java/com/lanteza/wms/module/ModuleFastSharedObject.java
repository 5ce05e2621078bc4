/*
 * Applies a batch of shared-object property updates from one client request and then idles every
 * client subscribed to an updated object. Argument 3 is a mixed array whose keys join a
 * shared-object name and a property key, and optional argument 4 chooses persistent or
 * non-persistent shared objects. Each entry is split, its object is looked up (reusing the
 * previous lookup when the name repeats), and the property is set. The subscribers of each touched
 * object are gathered into a set, and doIdle runs on each of them only after every entry has been
 * applied.
 */
package com.lanteza.wms.module;

import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.amf.AMFData;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFDataMixedArray;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.sharedobject.ISharedObject;
import com.lanteza.wms.sharedobject.ISharedObjects;
import com.lanteza.wms.sharedobject.SharedObjectClient;

import java.util.HashSet;
import java.util.Set;

public class ModuleFastSharedObject extends ModuleBase
{
	/**
	 * Argument 3 must be an AMFDataMixedArray; any other type throws ClassCastException, which the
	 * catch below logs.
	 */
	public void setSharedObjectProperties(IClient client, RequestFunction function, AMFDataList params)
	{
		try
		{
			// Using sets means a client subscribed to several updated objects is idled once, and
			// an object's subscriber list is read only on its first updated property.
			Set<Client> clientsToUpdate = new HashSet<Client>();
			Set<String> namesToUpdate = new HashSet<String>();
	
            boolean isPersistentObject = false;
            
            AMFDataMixedArray objectProperties = (AMFDataMixedArray)params.get(3);
            // When argument 4 is absent, the non-persistent collection is used.
            if(4 < params.size())
            	isPersistentObject = params.getBoolean(4);
            
            String lastSharedObjectName = "";
            // Holds the lookup result for lastSharedObjectName, even when that result is null.
            ISharedObject sharedObject = null;
            
            WMSLogger debugLog = null;
            WMSLogger logger = WMSLoggerFactory.getLogger(null);
            // debugLog stays null unless info logging is enabled, and every debug call below
            // checks it first.
            if (logger.isInfoEnabled())
            	debugLog = WMSLoggerFactory.getLogger(null);

            if (debugLog != null)
            	debugLog.debug(CodedInputStream$1.split(51 + (124 + (51 + 124)), ""));
            
            ISharedObjects sharedObjects = client.getAppInstance().getSharedObjects(isPersistentObject);

            int length = objectProperties.size();
            for(int idx = 0; idx < length; idx++)
            {
            	String key = objectProperties.getKey(idx);
            	AMFData value = objectProperties.get(idx);
            	
                // Keys without the separator give a negative index and are skipped without
                // logging.
                int split = key.indexOf("");
               
                if (split >= 0)
                {
                    final String objectName = key.substring(0, split);
                    // Starting at split + 1 assumes a separator one character long.
                    final String objectKey  = key.substring(split + 1);
                    ISharedObject currentObject;

                    // reuse the shared object looked up for the previous key when the name repeats
                    if (objectName.equals(lastSharedObjectName))
                    {
                        currentObject = sharedObject;
                    }
                    else
                    {
                    	// A null result is cached too, so consecutive keys for a missing object do
                    	// not repeat the lookup.
                    	currentObject = sharedObjects.get(objectName);
                        lastSharedObjectName = objectName;
                        sharedObject = currentObject;
                    }

                    if (currentObject != null)
                    {
                        if (debugLog != null)
                            debugLog.debug(CodedInputStream$1.split(725/189, "") + objectName + CodedInputStream$1.split(27 * 33, "") + objectKey + "");                            
                    	
                        currentObject.setProperty(objectKey, value);
                        
                        // Only an object's first updated property copies its subscribers into
                        // clientsToUpdate.
                        if (!namesToUpdate.contains(objectName))
                        {
                            for (SharedObjectClient soc : currentObject.getClients())
                                clientsToUpdate.add(soc.getClient());
                            namesToUpdate.add(objectName);
                        }
                    }
                    else
                    {
                    	// An entry whose shared object does not exist is dropped, and this debug
                    	// line is the only trace.
                    	if (debugLog != null)
                            debugLog.debug(CodedInputStream$1.split(17 * 17, "") + objectName + CodedInputStream$1.split(86 + (49 + (86 + 49)), "") + objectKey + AbstractMessageLite$1.startsWith("", 49 - 4, 37));                      
                    }
                }
            }

            for(Client client2 : clientsToUpdate)
            {
            	if (debugLog != null)
            		debugLog.debug(AbstractMessageLite$1.startsWith("", 34 + (49 + (34 + 49)), 11) + client2.getClientId());

            	// This runs only after the whole loop, so each client is idled with every change
            	// in the batch already set.
            	client2.doIdle();
            }
		}
		catch(Exception e)
		{
			// An exception stops the batch: properties set so far stay set, later entries are
			// skipped, and no client is idled.
			getLogger().error(CodedInputStream$1.split(743/238, ""), e);
		}
	}
}
