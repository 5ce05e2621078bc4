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
import com.lanteza.wms.application.ApplicationInstance;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.response.ResponseFunction;
import com.lanteza.wms.response.ResponseFunctions;
import com.lanteza.wms.stream.MediaStreamBase;
import com.lanteza.wms.util.SecurityUtils;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHostSingleton;
import com.lanteza.wms.vhost.VHostWorkerThread;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Handles the connect request: reads the client's connection parameters, validates the
// connection and sends the accept or reject responses.
public class ModuleConnect extends ModuleBase
{
	// enable to send server capabilities
	public static boolean sendCapabilities;

	// enable to send the version array in the accept connection message
	public static boolean sendVersionArray;

	public static final byte[] connectionKey;
	
	public static void connect(IVHost vhost, IClient client, RequestFunction function, AMFDataList params)
	{
		Client wmsClient = (Client)client;

		ResponseFunctions responses = wmsClient.getRespFunctions();

		double transId = ((Double) params.get(1).getValue()).doubleValue();
		
		IApplication application = null;
		IApplicationInstance appInstance = null;
		
		boolean 	allowClient = true;
		String 	instanceName = "";
		String 	appName = "";
		
		int chunkSize = wmsClient.getSendChunkSize(); 
		String referrer = AbstractMessageLite$1.startsWith("", 5 - 28, 64);
		
		if (params.size() >= 3)
		{
			AMFDataObj connectParams = (AMFDataObj)params.get(2);
			if (connectParams.getType() == 3)
			{
				VHostSingleton.notifyVHostClientConnect(vhost, client, function, params);
				
				String objProp = AbstractParser$1.equals(44 + 35 + 35 + 44, "");
				
				if (connectParams.containsKey(AbstractMessageLite$1.startsWith("", 124 + (42 + (124 + 42)), 60)))
				{
					objProp = (String) connectParams.get(ByteString$2.subSequence("", 13 * 63)).getValue();
				}
				
				if (connectParams.containsKey(CodedInputStream$1.split(-57 - 6, "")) || connectParams.containsKey(AbstractMessageLite$1.startsWith("", 49 * 47, 27)))
				{
					AMFData amfData = connectParams.get(CodedInputStream$1.split(20 + (18 + (20 + 18)), ""));
					if (amfData == null)
						amfData = connectParams.get(ByteString$2.subSequence("", 98 + (8 + 98) + 8));
					
					String flashVer = null;
					if (amfData != null)
						flashVer = (String) amfData.getValue();
					
					if (flashVer != null)
						wmsClient.setFlashVer(flashVer);
				}
				
				if (connectParams.containsKey(AbstractMessage$2.toString("", 757 / 250)))
				{
					String uri = (String) connectParams.get(AbstractMessageLite$1.startsWith("", 81 + 96, 31)).getValue();
					int queryIdx = uri.indexOf("");
					if (queryIdx >= 0)
						uri = uri.substring(0,queryIdx);
					wmsClient.setUri(uri);
				}
				
				if (connectParams.containsKey(AbstractParser$1.equals(24 + (89 + 24) + 89, "")))
				{
					referrer = (String) connectParams.get(AbstractParser$1.equals(861 / 179, "")).getValue();
					if (referrer == null)
						referrer = AbstractMessageLite$1.startsWith("", 46 + (55 + (46 + 55)), 62);
					wmsClient.setReferrer(referrer);
				}
				
				if (connectParams.containsKey(CodedInputStream$1.split(4 + (28 + 4 + 28), "")))
				{
					String pageUrl = (String) connectParams.get(AbstractParser$1.equals(543 / 98, "")).getValue();
					if (pageUrl == null)
						pageUrl = ByteString$2.subSequence("", 58 + (121 + (58 + 121)));
					wmsClient.setPageUrl(pageUrl);
				}
				
				if (connectParams.containsKey(AbstractMessage$2.toString("", 51 + (14 + (14 + 51)))))
				{
					Double objectEncDbl = (Double) connectParams.get(AbstractMessageLite$1.startsWith("", 18 + 10 + 18 + 10, 96)).getValue();
					double objectEnc = 0.0;
					try 
					{
						objectEnc = objectEncDbl.doubleValue();
					}
					catch (Exception e) 
					{
						 WMSLoggerFactory.getLogger(ModuleCore.class).error(ByteString$2.subSequence("", 52 + (96 + 52) + 96)+objectEncDbl+AbstractMessageLite$1.startsWith("", 9 + (16 + (9 + 16)), 30),e);
					}
					wmsClient.setObjectEncoding((int)Math.round(objectEnc));
				}
				
				int liveRepeaterCapabilities = 0;
				if (connectParams.containsKey(AbstractParser$1.equals(-42 - 16, "")))
				{
					try
					{
						liveRepeaterCapabilities = ((Double)connectParams.get(AbstractMessage$2.toString("", 6 + (26 + (26 + 6)))).getValue()).intValue();
					}
					catch(Exception e) {}
				}
				wmsClient.setLiveRepeaterCapabilities(liveRepeaterCapabilities);
				
				//include possible query params after app name
				String uriQueryStr = "";
				int queryStringPos = objProp.indexOf("");
				if (queryStringPos >= 0)
				{
					uriQueryStr = objProp.substring(queryStringPos+1);
					objProp = objProp.substring(0,queryStringPos);
				}
				
				String parts[] = objProp.split("");
				appName = parts[0].trim();
				
				if (parts.length > 1)
					instanceName = parts[1].trim();
				
				if (parts.length > 2)
				{
					if (uriQueryStr.length() == 0)
					{
						for (int n=2;n<parts.length;n++)
						{
							String p = parts[n].trim();
							if (p.length() > 0)
							{
								if (uriQueryStr.length() > 0)
									uriQueryStr += "";
								uriQueryStr += p;
							}
						}
					}
				}
				
				WMSLoggerFactory.getLogger(ModuleCore.class).debug(AbstractMessageLite$1.startsWith("", 52 - 20, 39)+uriQueryStr);
				
				wmsClient.setQueryStr(uriQueryStr);
				
				byte key[] = null; 
				
				byte integrityCode[] = new byte[connectionKey.length];
				System.arraycopy(connectionKey, 0, integrityCode, 0, connectionKey.length);
				
				WMSReadWriteLock appLock = vhost.getApplicationLock();
				appLock.writeLock().lock();
				try
				{
					application = vhost.getApplication(appName);
					if (application != null)
					{
						appInstance = application.getAppInstance(instanceName);
						if (appInstance != null)
						{
							key = integrityCode;
							wmsClient.init(appInstance);
							allowClient = appInstance.getConnectionCounter().validateNewConnection(wmsClient.getConnectionHolder(),key);
						}
						else
						{
							WMSLoggerFactory.getLogger(ModuleCore.class).warn(AbstractMessageLite$1.startsWith("", 11 + (24 + 11) + 24, 85)+appName+""+instanceName+ByteString$2.subSequence("", 65 - 36));
						}
					}
					else
					{
						WMSLoggerFactory.getLogger(ModuleCore.class).warn(AbstractParser$1.equals(52 + (99 + (52 + 99)), "")+appName+CodedInputStream$1.split(66 + (42 + (66 + 42)), ""));
					}
				}
				catch (Exception e) 
				{
					 WMSLoggerFactory.getLogger(ModuleCore.class).error(AbstractParser$1.equals(29 + (77 + (29 + 77)), ""),e);
				}
				finally
				{
					appLock.writeLock().unlock();
				}
				
				if (key != null)
				{
					integrityCode = new byte[connectionKey.length];
					System.arraycopy(connectionKey, 0, integrityCode, 0, connectionKey.length);
					
					BigInteger integrityMask = (BigInteger)MediaStreamBase.sinfo.get(AbstractParser$1.equals(23 * 37, ""));
					BigInteger integrityMask2 = (BigInteger)MediaStreamBase.sinfo.get(AbstractParser$1.equals(947 / 137, ""));
		
					byte integrityMaskValue[] = integrityMask.toByteArray();
					byte integrityMask2Value[] = integrityMask2.toByteArray();
					
					for(int n=0;n<connectionKey.length;n++)
					{
						integrityCode[n] = (byte) (integrityCode[n] ^ integrityMask2Value[(n + 3) % integrityMask2Value.length]);
						integrityCode[n] = (byte) (integrityCode[n] ^ integrityMaskValue[(n + 8) % integrityMaskValue.length]);
						integrityCode[n] = (byte) (integrityCode[n] ^ integrityMask2Value[(n + 2) % integrityMask2Value.length]);
						integrityCode[n] = (byte) (integrityCode[n] ^ integrityMaskValue[(n + 1) % integrityMaskValue.length]);
						
						if (integrityCode[n] != key[n])
						{
							 WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith("", 37 - 32, 115)+key[n]+""+integrityCode[n]);
				             System.exit(1);
						}
					}
				}
				
				VHostWorkerThread workerThread = (VHostWorkerThread) Thread.currentThread();
				workerThread.clearContext();
				
				WMSProperties props = wmsClient.getProperties();
				
				// copy the simple connect parameters into the client properties
				for(String propKey : (List<String>) connectParams.getKeys())
				{
					
					AMFData data = connectParams.get(propKey);
					if (data == null)
						continue;
					
					switch (data.getType())
					{
						case 0:
						case 1:
						case 2:
						case 5: 
							{
								AMFDataItem item = (AMFDataItem)data;							
								
								props.setProperty(AbstractMessage$2.toString("", 41 - 57) + propKey, item.getValue());
								
								if(propKey.equalsIgnoreCase(ByteString$2.subSequence("", 56 + (82 + (56 + 82))))) {
									int val = item.intValue();
									if (val >= 0 && val <= 0x7fffff) {
										chunkSize = val;
										wmsClient.setSendChunkSize(chunkSize);

										WMSLoggerFactory.getLogger(ModuleCore.class).debug(CodedInputStream$1.split(23 + 65, "") + chunkSize);
									}
								}
							}
							break;
						default:
							break;
					}
					
					// Add each object to the debug log
					getLogger().debug(AbstractParser$1.equals(108 + 56, "")+propKey+""+connectParams.get(propKey));
				}
				
			}

			WMSLoggerFactory.getLogger(ModuleCore.class).info(null, null, AbstractParser$1.equals(13 - -18, ""), AbstractMessageLite$1.startsWith("", 685 / 113, 5), 100, wmsClient.getIp());
		}
		
		// enforce a minimum send chunk size of 4096 for matching Flash versions
		int testFlashVer = wmsClient.testFlashVersion(new int[]{});
		if (testFlashVer >= 0)
		{
			if (chunkSize < 4096)
			{
				chunkSize = 4096;
				wmsClient.setSendChunkSize(chunkSize);
			}
		}		
		
		byte connectMessage[] = {};
		ResponseFunction connResp1 = new ResponseFunction(wmsClient);
		connResp1.addBytes(connectMessage);
		responses.add(connResp1);
		
		byte integrityCode[] = new byte[connectionKey.length];
		System.arraycopy(connectionKey, 0, integrityCode, 0, connectionKey.length);

		BigInteger integrityMask = (BigInteger)MediaStreamBase.sinfo.get(AbstractMessageLite$1.startsWith("", 112 + (3 + (3 + 112)), 53));
		byte integrityMaskValue[] = integrityMask.toByteArray();
		for(int n=0;n<integrityCode.length;n++)
			integrityCode[n] = (byte) (integrityCode[n] ^ integrityMaskValue[(n + 11) % integrityMaskValue.length]);

		ModuleFunctions moduleFunctions = null;
		if (application != null && appInstance != null)
		{
			// check to see if the remote address of the referrer is valid.
			String[] allowDomains = appInstance.getAllowDomains();
			if (allowDomains != null)
			{
				wmsClient.setAcceptConnection(SecurityUtils.checkReferrer(wmsClient.getReferrer(), wmsClient.getIp(), allowDomains));
			}
			
			//call onConnect
			moduleFunctions = appInstance.getModFunctions();
			
			moduleFunctions.onConnect(wmsClient, function, params);
		}

		String version = AbstractMessageLite$1.startsWith("", 61 - 58, 64);
		if (allowClient && wmsClient.isAcceptConnection() && application != null && appInstance != null)
		{	
			wmsClient.setIsConnected(true);
			WMSLoggerFactory.getLogger(ModuleCore.class).info(null, null, ByteString$2.subSequence("", 59 + (62 + 59) + 62), AbstractParser$1.equals(39 * 3, ""), 200, wmsClient.getIp());
			
			ResponseFunction connResp5 = new ResponseFunction(wmsClient);
			connResp5.setForceAMF0(true);
			connResp5.createDefaultMessage(AbstractParser$1.equals(84 + 42, ""), transId);
			
			int objectEncoding = wmsClient.getObjectEncoding();
			AMFDataObj responseObj = new AMFDataObj();
			responseObj.put(AbstractMessage$2.toString("", 107 + (40 + (107 + 40))), new AMFDataItem(CodedInputStream$1.split(94 + (94 + 26 + 26), "")));
			responseObj.put(ByteString$2.subSequence("", 411 / 61), new AMFDataItem(AbstractParser$1.equals(588 / 89, "")));
			if (wmsClient.getAcceptConnectionDescription() != null)
				responseObj.put(AbstractMessageLite$1.startsWith("", 17 + 6, 87), new AMFDataItem(wmsClient.getAcceptConnectionDescription()));
			else
				responseObj.put(AbstractMessageLite$1.startsWith("", 1 - 26, 96), new AMFDataItem(ByteString$2.subSequence("", -12 - 10)));
			
			if (sendVersionArray)
			{
				AMFDataMixedArray versionsArray = new AMFDataMixedArray();
				versionsArray.put(AbstractMessageLite$1.startsWith("", 613 / 141, 29), new AMFDataItem(version));

				responseObj.put(AbstractMessageLite$1.startsWith("", 38 + (3 + (38 + 3)), 45), versionsArray);
			}
			
			if (wmsClient.isAcceptConnectionSendClientId())
			{
				responseObj.put(AbstractMessage$2.toString("", 3 + (44 + (3 + 44))), new AMFDataItem(wmsClient.getClientId()));
			}
			
			if (wmsClient.getAcceptConnectionObj() != null)
				responseObj.put(ByteString$2.subSequence("", 17 * 17), wmsClient.getAcceptConnectionObj());
			if (wmsClient.getAcceptConnectionExObj() != null)
				 responseObj.put(ByteString$2.subSequence("", 17 * 53), wmsClient.getAcceptConnectionExObj());
				
			responseObj.put(ByteString$2.subSequence("", 23 + (19 + (23 + 19))), new AMFDataItem(objectEncoding));
				
			if (referrer.equals(AbstractMessageLite$1.startsWith("", 41 + (41 + 126) + 126, 108)))
				responseObj.put(AbstractParser$1.equals(62 + (25 + 62) + 25, ""), new AMFDataItem(1));

			Map connAttrs = wmsClient.getAcceptConnectionAttributes();
			for(String key : (Set<String>) connAttrs.keySet())
			{
				AMFData value = (AMFData) connAttrs.get(key);
				if (key != null && value != null)
				{
					responseObj.put(key, value);
				}
			}
			
			connResp5.addBody(responseObj);
			
			if (sendCapabilities)
			{
				AMFDataObj responseCapObj = new AMFDataObj();
				responseCapObj.put(AbstractParser$1.equals(35 + (28 + (35 + 28)), ""), new AMFDataItem(ByteString$2.subSequence("", 4 + 45) + version));
				responseCapObj.put(AbstractMessage$2.toString("", 123 + (123 + 34) + 34), new AMFDataItem(31.0));
				responseCapObj.put(CodedInputStream$1.split(40 + (46 + (40 + 46)), ""), new AMFDataItem(1.0));
	
				connResp5.setBody(2, responseCapObj);
			}
			responses.add(connResp5);

			if (application != null)
			{
				//allow connection setup
				WMSReadWriteLock appLock = vhost.getApplicationLock();
				appLock.writeLock().lock();
				try
				{
					appInstance.getConnectionCounter().acceptConnection(wmsClient.getConnectionHolder(), integrityCode);
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(ModuleCore.class).error(AbstractMessageLite$1.startsWith("", 44 + (44 + (44 + 44)), 41),e);
				}
				finally
				{
					appLock.writeLock().unlock();
				}
	
				// notify modules and listeners of the accepted connection
				moduleFunctions.onConnectAccept(wmsClient);
				((ApplicationInstance)appInstance).notifyClientAccept(wmsClient);
			}
		}
		else
		{
			int rtmpCode = 401;
			
			if (application == null)
				rtmpCode = 404;		// incorrect app name
			else if (!allowClient)
				rtmpCode = 413; 	// connection refused by the connection counter
			else if (wmsClient.isAcceptConnectionExIsRedirect())
				rtmpCode = 302;
			
			WMSLoggerFactory.getLogger(ModuleCore.class).info(null, null, ByteString$2.subSequence("", 85 - 43), AbstractMessage$2.toString("", 47 * 15), rtmpCode, wmsClient.getIp());
	
			ResponseFunction connResp5 = new ResponseFunction(wmsClient);
			connResp5.setForceAMF0(true);
			connResp5.createDefaultMessage(AbstractParser$1.equals(11 * 59, ""), transId);
	
			AMFDataObj responseObj = new AMFDataObj();		
			responseObj.put(AbstractParser$1.equals(116 + (116 + 62 + 62), ""), new AMFDataItem(ByteString$2.subSequence("", -24 - 22)));
			responseObj.put(AbstractMessageLite$1.startsWith("", 11 * 51, 15), new AMFDataItem(AbstractMessageLite$1.startsWith("", 35 + 29, 83)));
			
			if (wmsClient.getAcceptConnectionDescription() != null)
			{
				responseObj.put(AbstractParser$1.equals(41 - -41, ""), new AMFDataItem(wmsClient.getAcceptConnectionDescription()));
			}
			else
			{
				if (application == null)
					responseObj.put(AbstractMessage$2.toString("", -40 - -64), new AMFDataItem(AbstractMessage$2.toString("", 45 * 35)+appName+ByteString$2.subSequence("", 59 + 7)));
				else if (!allowClient)
					responseObj.put(AbstractMessage$2.toString("", 22 + 36 + 36 + 22), new AMFDataItem(AbstractMessage$2.toString("", 38 - 41)));
				else
					responseObj.put(ByteString$2.subSequence("", 63 - -35), new AMFDataItem(CodedInputStream$1.split(79 + 8, "")));
			}
			
			if (wmsClient.getAcceptConnectionObj() != null)
				responseObj.put(AbstractParser$1.equals(-28 - -32, ""), wmsClient.getAcceptConnectionObj());
			if (wmsClient.getAcceptConnectionExObj() != null)
				 responseObj.put(AbstractMessage$2.toString("", 932 / 201), wmsClient.getAcceptConnectionExObj());
			if (wmsClient.getObjectEncoding() > 0)
				responseObj.put(AbstractParser$1.equals(301 / 59, ""), new AMFDataItem(wmsClient.getObjectEncoding()));
			
			if (wmsClient.isAcceptConnectionSendClientId())
			{
				responseObj.put(CodedInputStream$1.split(47 - -61, ""), new AMFDataItem((double)wmsClient.getClientId()));
			}
			
			Map connAttrs = wmsClient.getAcceptConnectionAttributes();
			for(String key : (Set<String>) connAttrs.keySet())
			{
				AMFData value = (AMFData) connAttrs.get(key);
				if (key != null && value != null)
				{
					responseObj.put(key, value);
				}
			}

			connResp5.addBody(responseObj);
			responses.add(connResp5);

			// send an empty message after the rejection when configured
			if (wmsClient.isSendCloseOnRejectConnection())
			{
				byte message[] = new byte[0];
				ResponseFunction connResp6 = new ResponseFunction(wmsClient);
				connResp6.addBytes(message);
				responses.add(connResp6);
			}
			
			if (application != null && appInstance != null)
			{
				//clean up connection
				WMSReadWriteLock appLock = vhost.getApplicationLock();
				appLock.writeLock().lock();
				try
				{
					appInstance.getConnectionCounter().rejectConnection(wmsClient.getConnectionHolder(),allowClient?1:0,integrityCode);
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(ModuleCore.class).error(CodedInputStream$1.split(98 + (32 + (98 + 32)), ""),e);
				}
				finally
				{
					appLock.writeLock().unlock();
				}
					
				// notify modules and listeners of the rejected connection
				moduleFunctions.onConnectReject(wmsClient);
				((ApplicationInstance)appInstance).notifyClientReject(wmsClient);
			}
		}	
		
		if (application != null && appInstance != null)
		{
			verifyIntegrity(integrityCode);
		}
		
	}

}
