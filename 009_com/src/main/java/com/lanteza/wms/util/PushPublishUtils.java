/*
 * Static helpers for push publishing. loadConfigFile parses profile XML into per-profile string
 * maps and cloud-storage provider lists, and stores them in the virtual host's PushPublishContext
 * under lower-cased profile names. The lookup methods later read those maps with case-insensitive
 * keys and create publisher, profile-util and group-playlist objects by reflection.
 * startSessionForStream and stopSessionForStream register or remove a session on the application
 * instance and fire module and listener notifications around connect and disconnect. A profile can
 * only be found after loadConfigFile has stored it; most methods log a failure and return null,
 * false, 0 or -1 instead of throwing.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.medialist.MediaList;
import com.lanteza.wms.medialist.MediaListRendition;
import com.lanteza.wms.medialist.MediaListSegment;
import com.lanteza.wms.pushpublish.groupplaylist.IPushPublishGroupPlaylist;
import com.lanteza.wms.pushpublish.manager.IPushPublisher;
import com.lanteza.wms.pushpublish.model.IPushPublish;
import com.lanteza.wms.pushpublish.model.IPushPublishProfileUtil;
import com.lanteza.wms.pushpublish.model.IPushPublishSession;
import com.lanteza.wms.pushpublish.model.PushPublishCloudStorageProvider;
import com.lanteza.wms.pushpublish.model.PushPublishContext;
import com.lanteza.wms.pushpublish.streammonitor.PushPublishStreamMonitor;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.stream.MediaStreamMapGroup;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHost;

import java.io.FileNotFoundException;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class PushPublishUtils
{
/**
 * Logger category used by every log call in this class.
 */
private static final Class<PushPublishUtils> CLASS = PushPublishUtils.class; 

public static final String CLASSNAME = "";


/**
 * Thin wrappers over findMapString: this one deletes the matched entry and returns its value,
 * while getMapString only reads it; both return null when no key matches.
 */
public static String removeMapString(Map<String, String> map, String key)
{
	String retVal = null;
	try
	{
		retVal = findMapString(map, key, true);
	}
	catch (PushPublishUtils$NullPointerException e){}
	return retVal;
}


public static String getMapString(Map<String, String> map, String key)
{
	String retVal = null;
	try
	{
		retVal = findMapString(map, key, false);
	}
	catch (PushPublishUtils$NullPointerException e){}
	return retVal;
}


/**
 * Resolves the caller's key to the map's own spelling through GetMapStringKey, then gets or
 * removes by that exact key, so a lookup for "profile" finds an entry stored as "Profile".
 */
public static String findMapString(Map<String, String> map, String key, boolean isRemove)
{
	String retVal = null;
	try
	{
		String keyString = GetMapStringKey(map.keySet(), key);
		if (keyString != null)
		{
			retVal = isRemove ? map.remove(keyString) : map.get(keyString);
		}
	}
	catch (PushPublishUtils$NullPointerException e){}
	
	return retVal;
}


/**
 * Returns the stored key that equals the given key ignoring case, or null when none does.
 */
public static String GetMapStringKey(Set<String> keySet, String key)
{
	String keyString = null;
	
	// A null or empty key returns null without scanning the set.
	if (key != null && key.length() != 0)
	{
		for (String keys : keySet)
		{
			// The scan stops at the first match, so if the set holds keys that differ only in case
			// (say "Name" and "NAME"), which one wins depends on the set's iteration order.
			if (keys.equalsIgnoreCase(key))
			{
				keyString = keys;
				break;
			}
		}
		
		return keyString;			
	}
	
	return null;
}


/**
 * Flattens an element tree into a map: each leaf element becomes one entry whose key is the
 * accumulated prefix plus its name and whose value is its trimmed text; keys repeated across
 * branches keep the last value put.
 */
private static HashMap<String, String> collectNodeValues(Node baseNode, String prefix) 
{
	HashMap<String, String> results = new HashMap<String, String>();

	NodeList nl = baseNode.getChildNodes();
	for (int i = 0; i < nl.getLength(); i ++)
	{
		Node node = (Node)nl.item(i);
		if (node.getNodeType() == Node.ELEMENT_NODE)
		{
			Element nodeElem = (Element)node;
			String nodeElemName = nodeElem.getNodeName();
			// Whitespace text nodes count as children, so <a>\n<b>x</b>\n</a> (three children)
			// recurses into b, while <a><b>x</b></a> (one child) is stored as a leaf under "a"
			// with the text "x".
			if (nodeElem.getChildNodes().getLength() > 1)
			{
				results.putAll(collectNodeValues(node,prefix+nodeElemName+""));
			}
			else
			{
				String nodeValue = nodeElem.getTextContent();
				results.put(prefix+nodeElemName, nodeValue.trim());
			}
		}
	}
	
	return results;
}

/**
 * Same walk as collectNodeValues for the top level, but keys are lower-cased with Locale.ENGLISH
 * so case-mapping rules of the default locale cannot change them, and leaf values are stored
 * untrimmed.
 */
private static HashMap<String, String> collectLowerCaseNodeValues(Node baseNode, String prefix) 
{
	HashMap<String, String> results = new HashMap<String, String>();

	NodeList nl = baseNode.getChildNodes();
	for (int i = 0; i < nl.getLength(); i ++)
	{
		Node node = (Node)nl.item(i);
		if (node.getNodeType() == Node.ELEMENT_NODE)
		{
			Element nodeElem = (Element)node;
			String nodeElemName = nodeElem.getNodeName();
			if (nodeElem.getChildNodes().getLength() > 1)
			{
				// Nested elements go through collectNodeValues, so keys below this level keep
				// their original case and their values are trimmed.
				results.putAll(collectNodeValues(node,prefix+nodeElemName+""));
			}
			else
			{
				String nodeValue = nodeElem.getTextContent();
				// Leaf elements whose lower-cased name matches this pattern are left out of the
				// map.
				if (!nodeElemName.toLowerCase().matches(AbstractMessageLite$1.startsWith("", 16 + 55, 68)))
					results.put((prefix+nodeElemName).toLowerCase(Locale.ENGLISH), nodeValue);
			}
		}
	}
	
	return results;
}


/**
 * Same as the three-argument form with warnExists false, so a profile that is defined again is
 * replaced without a warning.
 */
public static boolean loadConfigFile(IVHost vhost, String fileName)
{
	boolean retVal = false;
	try
	{
		retVal = loadConfigFile(vhost, fileName, false);
	}
	catch (PushPublishUtils$NullPointerException e){}
	return retVal;
}


/**
 * Parses one profile file and stores each valid profile in the vhost's context. It returns true
 * once the profile node list has been walked, even if single profiles were skipped with an error
 * log; an exception during that walk returns false. A missing file returns false without any log
 * entry.
 */
public static boolean loadConfigFile(IVHost vhost, String fileName, boolean warnExists)
{
	boolean retVal = false;
	try
	{
		PushPublishContext ctx = vhost.getPushPublishContext();
		DocumentBuilderFactory docuBuilderFactory = DocumentBuilderFactory.newInstance();
		// keep external entities out of the parsed configuration
		docuBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		docuBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		docuBuilderFactory.setExpandEntityReferences(false);
		DocumentBuilder docuBuilderReader = docuBuilderFactory.newDocumentBuilder();
		
	    Document doc = null;
	    
	    // Names that begin with this prefix are read as class-path resources relative to VHost,
	    // after dropping as many leading characters as the looked-up string's length; all other
	    // names are passed to the parser as a file or URI.
	    if (fileName.startsWith(AbstractMessageLite$1.startsWith("", 54 - 2, 76)))
	    {
	    	doc = docuBuilderReader.parse(VHost.class.getResourceAsStream(fileName.substring(CodedInputStream$1.split(15 * 59, "").length())));
	    }
	    else
	    {
	    	doc = docuBuilderReader.parse(fileName);
	    }
	    
	    XPathFactory xfactory = XMLUtils.newXPathFactory();
	    XPath xpath = xfactory.newXPath();
	    
	    if(doc != null)
	    {
	    	Element docEle = doc.getDocumentElement();
	    	
	    	String expressionStr = AbstractMessage$2.toString("", 78 + 5);
	    	
		    try
		    {
			    XPathExpression xPathExpression = xpath.compile(expressionStr);
			    // Each node in this set is one profile; nodes that fail a check below are skipped,
			    // and the loop goes on with the rest.
			    NodeList profileNodes = (NodeList)xPathExpression.evaluate(docEle, XPathConstants.NODESET);
			    
			    if (profileNodes != null)
			    {
				    for (int n = 0; n < profileNodes.getLength(); n++)
				    {
				    	Node pn = profileNodes.item(n);
				    	if(pn != null)
				    	{
				    		Element pe = (Element)pn;
				    		String nameProfile = XMLUtils.getNodeValueByTagName(pe, CodedInputStream$1.split(37 + (37 + 53 + 53), ""));
				    		// A profile without a name is logged and skipped, since the name is
				    		// the key it would be stored under.
				    		if (nameProfile == null)
				    		{
				    			WMSLoggerFactory.getLogger(CLASS).error(AbstractParser$1.equals(115 + 48, ""));
				    		}
				    		else
				    		{
					    		// Names are stored in lower case, and every lookup below
					    		// lower-cases too, so profile names match regardless of case.
					    		nameProfile = nameProfile.toLowerCase(Locale.ENGLISH);
					    		String streamTypeProfile = XMLUtils.getNodeValueByTagName(pe, AbstractMessageLite$1.startsWith("", 38 + 54, 82));
					    		
					    		if (streamTypeProfile == null)
					    		{
				    				WMSLoggerFactory.getLogger(CLASS).error(AbstractMessage$2.toString("", 37 * 39) + nameProfile);
					    		}
					    		else
					    		{
					    			String groupTypeName = CodedInputStream$1.split(-5 - 38, "");
						    		
						    		HashMap<String, String> nodeValues = new HashMap<String, String>();
						    		
						    		// The group element is optional; when it is present and
						    		// carries a group type name, its children are added with keys
						    		// starting with that name.
						    		Element nodeGroupName = (Element)XMLUtils.getNodeByTagName(pe, AbstractMessageLite$1.startsWith("", 7 * 31, 105));
						    		if (nodeGroupName != null)
						    		{
						    			groupTypeName = XMLUtils.getNodeValueByTagName(nodeGroupName, AbstractMessageLite$1.startsWith("", 29 + (120 + (29 + 120)), 47));
						    			if (groupTypeName != null)
						    			{ // gather the group element's data into the map with lower-case keys
						    				nodeValues.putAll(collectLowerCaseNodeValues(nodeGroupName, groupTypeName+""));
						    			}
						    		}
						    		
						    		// A profile without this value is logged and skipped without
						    		// being stored.
						    		String progresFileName = XMLUtils.getNodeValueByTagName(pe, ByteString$2.subSequence("", 52 + (115 + (52 + 115))));
						    		if (progresFileName == null)
						    		{
						    			WMSLoggerFactory.getLogger(CLASS).error(AbstractMessageLite$1.startsWith("", 730 / 155, 34) + nameProfile);
						    		}
						    		else
						    		{
								    	// The per-type config element is found by appending a
								    	// suffix to the stream type; if it is absent, the profile
								    	// is silently not stored. Since HashMap.put replaces, keys
								    	// set later win, in this order: group values, name, URI,
								    	// extension properties, the config element's values, and
								    	// lastly the two values read from the profile itself.
								    	Element pugCfgNode = (Element)XMLUtils.getNodeByTagName(pe, streamTypeProfile + AbstractMessage$2.toString("", 15 + (14 + (15 + 14))));
								    	if (pugCfgNode != null)
								    	{
								    		String nameStr = XMLUtils.getNodeValueByTagName(pe, AbstractMessage$2.toString("", 46 + (98 + (46 + 98))));
								    		if (!StringUtils.isEmpty(nameStr))
								    		{
								    			nodeValues.put(AbstractMessageLite$1.startsWith("", 57 + (74 + 57) + 74, 6), nameStr);
								    		}
								    		
								    		String uriStr = XMLUtils.getNodeValueByTagName(pe, AbstractParser$1.equals(48 + (84 + 48) + 84, ""));
								    		if (!StringUtils.isEmpty(uriStr))
								    		{
								    			nodeValues.put(ByteString$2.subSequence("", 58 + 56), uriStr);
								    		}

								    		String extensionTag = ByteString$2.subSequence("", 85 + (9 + (85 + 9)));
								    		WMSProperties extensionProps = new WMSProperties();
								    		// Extension properties come from the profile element
								    		// and are merged into the same map as the other
								    		// settings.
								    		XMLUtils.loadConfigProperies(pe, extensionTag, extensionProps);
								    		if (!extensionProps.isEmpty())
								    		{
								    			String[] keys = extensionProps.getAllAsStrings();
								    			for (String key : keys)
								    			{
								    				String[] keyvalues = key.split(CLASSNAME);
								    				nodeValues.put(keyvalues[0], "" + keyvalues[1]);
								    			}
								    		}

								    		// copy the stream type's config element into the map
								    		nodeValues.putAll(collectNodeValues(pugCfgNode, CLASSNAME));
						    				
						    				// finally add the values read from the profile above
						    				nodeValues.put(ByteString$2.subSequence("", 24 + 3), progresFileName);
						    				nodeValues.put(AbstractMessage$2.toString("", 101 - 91), groupTypeName);
						    				
					    					if (warnExists)
					    					{
					    						// The duplicate check only logs a warning; the
					    						// putProfileData call below still runs for the
					    						// repeated name.
					    						if (ctx.containsProfileData(nameProfile))
							    				{
						    						WMSLoggerFactory.getLogger(CLASS).warn(CodedInputStream$1.split(39 + (29 + (29 + 39)), "") + nameProfile);
							    				}
					    					}
					    					
								    		// store the parsed data into the push publish profile data array
								    		ctx.putProfileData(nameProfile, nodeValues);
								    		
					    					// Cloud storage settings are optional and are stored
					    					// apart from the string map, only after that map has
					    					// been stored.
					    					Element cloudStorageData = (Element)xpath.evaluate(AbstractMessage$2.toString("", 57 * 29), pe, XPathConstants.NODE);
								    		if  (cloudStorageData != null)
								    		{
								    			NodeList cloudProviderNodes = (NodeList)xpath.evaluate(ByteString$2.subSequence("", 459 / 110), cloudStorageData, XPathConstants.NODESET);
								    			if (cloudProviderNodes != null)
								    			{
								    				HashMap<String, PushPublishCloudStorageProvider> providerList = new HashMap<String, PushPublishCloudStorageProvider>();
								    				
								    				for (int p = 0; p < cloudProviderNodes.getLength(); p ++)
								    				{
								    					Element cp = (Element) cloudProviderNodes.item(p);
								    					
								    					String cpName = XMLUtils.getNodeValueByTagName(cp, AbstractMessageLite$1.startsWith("", 17 + (41 + (41 + 17)), 91));
								    					String cpBucket = XMLUtils.getNodeValueByTagName(cp, ByteString$2.subSequence("", 115 + 43));
			
								    					// Providers missing a name or a bucket are skipped
								    					// without a log entry.
								    					if (cpName != null && cpBucket != null)
								    					{
								    						PushPublishCloudStorageProvider cp1 = new PushPublishCloudStorageProvider(cpName, cpBucket);
								    						// Providers are keyed by name, so a second provider
								    						// with the same name replaces the first.
								    						providerList.put(cpName, cp1);
								    					}
								    				}
								    				
								    				// The provider map is stored only when at least one
								    				// complete provider was found, so a profile with an
								    				// empty section gets no provider entry.
								    				if (providerList.size() > 0)
								    				{
										    			ctx.setProfileCloudStorageProviders(nameProfile, providerList);
								    				}
								    			}
								    		}
								    	}
								    	
						    		}
					    		}
				    		}
				    	} // profile = valid 
				    }
			    }
		    	
		    	// Reached only when the whole profile walk ran without an exception, whatever
		    	// single profiles were skipped.
		    	retVal = true;
		    }
		    catch (Exception e)
		    {
	    		WMSLoggerFactory.getLogger(CLASS).error(CodedInputStream$1.split(54 + (51 + (54 + 51)), "") + e.toString(), e);
		    }
	    }
	}
	catch (FileNotFoundException e)
	{
	}
	catch (Exception e)
	{
		// Parser setup or parsing failures land here; the result stays false.
		WMSLoggerFactory.getLogger(CLASS).error(CodedInputStream$1.split(1362 / 231, "") + fileName + AbstractParser$1.equals(307 / 52, "") + e.toString(), e);
	}
	
	return retVal;
}


/**
 * Reads one setting from the stream's profile. The profile name comes from the stream context by a
 * case-insensitive key, and the setting is also read case-insensitively. It returns null when the
 * context has no profile name, when the profile was never loaded, or when the setting is absent;
 * the stream name is used only in the log.
 */
public static String getProfileParameter(IVHost vhost, Map<String, String> streamContext, String nameParam)
{
	String paramStr = null;
	
	String streamName = streamContext.get(AbstractMessageLite$1.startsWith("", 29 * 39, 17));
	
	String profileName = null;
	try
	{
		profileName = getMapString(streamContext, CodedInputStream$1.split(48 - 8, ""));
		if (profileName != null)
		{
			// Profile data is stored under lower-case names by loadConfigFile, so the name is
			// lower-cased before the lookup.
			HashMap<String, String> profileContext = vhost.getPushPublishContext().getProfileData(profileName.toLowerCase(Locale.ENGLISH));
			
			if (profileContext == null)
			{
	    		WMSLoggerFactory.getLogger(CLASS).warn(AbstractMessage$2.toString("", 63 * 47) + profileName + ByteString$2.subSequence("", 64 + (48 + (48 + 64))));
	    		return paramStr;
			}
			
			paramStr = getMapString(profileContext, nameParam);
		}
		else
		{
    		WMSLoggerFactory.getLogger(CLASS).warn(CodedInputStream$1.split(79 + (39 + (39 + 79)), "") + streamName);
    		return paramStr;
		}
	}
	catch (Exception e)
	{
		WMSLoggerFactory.getLogger(CLASS).error(ByteString$2.subSequence("", 43 * 9), e);
	}
	
	return paramStr;
}


/**
 * Passes a null application instance to the four-argument form.
 */
@Deprecated
public static IPushPublishProfileUtil getProfileUtilInstance(IVHost vhost, Map<String, String> streamContext, String applicationName)
{
	IPushPublishProfileUtil profInstance = null;
	try
	{
		profInstance = getProfileUtilInstance(vhost, streamContext, applicationName, null);
	}
	catch (Exception e)
	{
		WMSLoggerFactory.getLogger(CLASS).error(ByteString$2.subSequence("", 47 * 13), e);
	}
	return profInstance;
}


/**
 * Resolves the profile name from the stream context, then delegates to the name-based overload;
 * with no profile name it logs a warning and returns null.
 */
public static IPushPublishProfileUtil getProfileUtilInstance(IVHost vhost, Map<String, String> streamContext, String applicationName, IApplicationInstance appInstance)
{
	IPushPublishProfileUtil profInstance = null;
	
	String streamName = streamContext.get(AbstractParser$1.equals(74 + 1, ""));
	String profileName = null;
	try
	{
		profileName = getMapString(streamContext, AbstractParser$1.equals(35 + (100 + 35) + 100, ""));
		if (profileName != null)
		{
			profInstance = getProfileUtilInstance(vhost, profileName, applicationName, appInstance);
		}
		else
		{
    		WMSLoggerFactory.getLogger(CLASS).warn(ByteString$2.subSequence("", 115 + 66) + streamName);
		}
	}
	catch (Exception e)
	{
		WMSLoggerFactory.getLogger(CLASS).error(CodedInputStream$1.split(1469 / 246, ""), e);
	}
	return profInstance;
}


/**
 * Passes a null application instance to the four-argument form.
 */
@Deprecated
public static IPushPublishProfileUtil getProfileUtilInstance(IVHost vhost, String profileName, String applicationName)
{
	IPushPublishProfileUtil profInstance = null;
	try
	{
		profInstance = getProfileUtilInstance(vhost, profileName, applicationName, null);
	}
	catch (Exception e)
	{
		WMSLoggerFactory.getLogger(CLASS).error(ByteString$2.subSequence("", 1566 / 244), e);
	}
	return profInstance;
}


/**
 * Creates the profile's utility object from the class name stored in its profile data. It returns
 * null when the profile is unknown, when it names no class, or when loading or instantiating the
 * class fails.
 */
public static IPushPublishProfileUtil getProfileUtilInstance(IVHost vhost, String profileName, String applicationName, IApplicationInstance appInstance)
{
	IPushPublishProfileUtil profInstance = null;
	try
	{
		HashMap<String, String> profileContext = vhost.getPushPublishContext().getProfileData(profileName.toLowerCase(Locale.ENGLISH));
		if (profileContext == null)
		{
			WMSLoggerFactory.getLogger(CLASS).warn(AbstractMessageLite$1.startsWith("", 25 - 31, 63) + profileName);
			return profInstance;
		}
		
		String profInterface = getMapString(profileContext, AbstractParser$1.equals(19 + 84 + 84 + 19, ""));
		
		if (profInterface == null)
			return profInstance;
		
		try
		{
			// The class needs an accessible no-argument constructor; each call creates a new
			// instance, which is then bound to the vhost, application name and application
			// instance.
			profInstance = (IPushPublishProfileUtil)Class.forName(profInterface).newInstance();
			profInstance.setVHost(vhost);
			profInstance.setApplicationName(applicationName);
			profInstance.setApplicationInstance(appInstance);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(CLASS).warn(AbstractMessageLite$1.startsWith("", 26 + 67, 113) + profInterface, e);
		}
		
	}
	catch (Exception e)
	{
		WMSLoggerFactory.getLogger(CLASS).error(ByteString$2.subSequence("", 30 - 5), e);
	}
	return profInstance;
}


/**
 * Resolves the profile name from the stream context, then delegates to the name-based overload;
 * with no profile name it logs a warning and returns null.
 */
public static IPushPublishGroupPlaylist getProfileGroupPlaylistInstance(IVHost vhost, Map<String, String> streamContext)
{
	IPushPublishGroupPlaylist profInstance = null;
	
	String streamName = streamContext.get(AbstractParser$1.equals(8 - -23, ""));
	String profileName = null;
	try
	{
		profileName = getMapString(streamContext, AbstractMessageLite$1.startsWith("", 17 - -11, 107));
		if (profileName != null)
			profInstance = getProfileGroupPlaylistInstance(vhost, profileName);
		else
			WMSLoggerFactory.getLogger(CLASS).warn(ByteString$2.subSequence("", -32 - 54) + streamName);
	}
	catch (Exception e)
	{
		WMSLoggerFactory.getLogger(CLASS).error(AbstractParser$1.equals(126 + (126 + 39 + 39), ""), e);
	}
	return profInstance;
}

/**
 * Like getProfileUtilInstance, but for the group playlist class named in the profile; the new
 * instance is returned without further setup.
 */
public static IPushPublishGroupPlaylist getProfileGroupPlaylistInstance(IVHost vhost, String profileName)
{
	IPushPublishGroupPlaylist profInstance = null;
	try
	{
		HashMap<String, String> profileContext = vhost.getPushPublishContext().getProfileData(profileName.toLowerCase(Locale.ENGLISH));
		if (profileContext == null)
		{
			WMSLoggerFactory.getLogger(CLASS).warn(AbstractMessageLite$1.startsWith("", 47 + 82, 73) + profileName);
			return profInstance;
		}
		
		String profInterface = getMapString(profileContext, ByteString$2.subSequence("", 35 + (21 + (21 + 35))));
		
		if (profInterface == null)
			return profInstance;
		
		try
		{
			profInstance = (IPushPublishGroupPlaylist)Class.forName(profInterface).newInstance();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(CLASS).warn(AbstractParser$1.equals(97 + (30 + 97 + 30), "") + profInterface, e);
		}
		
	}
	catch (Exception e)
	{
		WMSLoggerFactory.getLogger(CLASS).error(AbstractMessageLite$1.startsWith("", 114 + (114 + 40 + 40), 114), e);
	}
	
	return profInstance;
}

/**
 * Starts a push publish session for a stream. The order is: look up the profile, create the
 * publisher class it names, init the publisher, create the session, register the session with the
 * application instance, notify modules and listeners, then connect. It returns null when any
 * lookup or the creation fails. Once registered, the session is returned even if connect throws.
 */
public static IPushPublishSession startSessionForStream(String streamName, IMediaStream stream, IApplicationInstance appInstance, int userReconnectWaitTime, Map<String, String> streamContext, IPushPublisher pushPublisher, boolean warnNoProfile)
{
	IPushPublish pushInstance = null;
	IPushPublishSession pushSession = null;
	
	try
	{
		IVHost vhost = appInstance.getVHost();
		PushPublishContext ctx = vhost.getPushPublishContext();
		String profileName = getMapString(streamContext, ByteString$2.subSequence("", -33 - -14));
		String publishClass = null;
		
		if (profileName == null)
		{
			WMSLoggerFactory.getLogger(CLASS).warn(AbstractMessage$2.toString("", -28 - -43)+streamName+AbstractMessageLite$1.startsWith("", 31 + (81 + 31) + 81, 16));
			return null;
		}
		
		// Profile data is stored under lower-case names, so the profile name is lower-cased before
		// the lookup.
		HashMap<String, String> profileContext = ctx.getProfileData(profileName.toLowerCase(Locale.ENGLISH));
		if (profileContext != null)
		{
			publishClass = getMapString(profileContext, AbstractMessageLite$1.startsWith("", 53 + (48 + (48 + 53)), 77));
			
			if (publishClass != null)
			{
				try
				{
					// init must run before createPushPublishSession, because init is the step that
					// hands the profile and stream context to the publisher.
					pushInstance = (IPushPublish)Class.forName(publishClass).newInstance();
					if (pushInstance != null)
					{
						pushInstance.init(appInstance, streamName, stream, profileContext, streamContext, pushPublisher, warnNoProfile);
						pushSession = pushInstance.createPushPublishSession();
						pushSession.setStream(stream);
						pushSession.setProfile(profileName);
						
						// Only a positive wait time is passed on; zero or a negative value leaves
						// the publisher's setting untouched by this method.
						if (userReconnectWaitTime > 0)
						{
							pushInstance.setReconnectWaitTime(userReconnectWaitTime);
						}
					}
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(CLASS).warn(AbstractParser$1.equals(60 + 87, "")+streamName+CodedInputStream$1.split(17 + (93 + 17) + 93, "")+publishClass+CodedInputStream$1.split(109 + (20 + (109 + 20)), ""), e);
				}
				
				// Registration and the create notification come before connect, so modules and
				// listeners see the session even when the connection attempt fails.
				if (pushInstance != null && pushSession != null)
				{
	    			appInstance.addPushPublishSession(pushSession.getStream(), pushSession);
	    			
	    			notifySessionCreate(streamName, stream, pushSession, appInstance);
	    			
	    			if (warnNoProfile)
	    			{
	    				WMSLoggerFactory.getLogger(CLASS).info(ByteString$2.subSequence("", 21 * 29)+streamName+CodedInputStream$1.split(50 + (67 + (50 + 67)), "")+pushSession.getContextStr());
	    			}
	    			
	    	        try
	    	        {
	    	        	pushInstance.connect();
	    	        }
	    	        catch (Exception e)
	    	        {
	    	        	WMSLoggerFactory.getLogger(CLASS).warn(AbstractParser$1.equals(9 * 35, "")+streamName+AbstractMessageLite$1.startsWith("", 670 / 192, 73), e);
	    	        }
	    	        
	    	        return pushSession;
				}
				else
				{
					WMSLoggerFactory.getLogger(CLASS).warn(AbstractParser$1.equals(-44 - 12, "")+streamName+AbstractMessageLite$1.startsWith("", 131 / 42, 60));
					return null;
				}
			}
			else
			{
				WMSLoggerFactory.getLogger(CLASS).warn(AbstractMessageLite$1.startsWith("", 23 * 47, 53)+streamName+CodedInputStream$1.split(-34 - -57, "")+profileName);
				return null;
			}
		}
		else
		{
			WMSLoggerFactory.getLogger(CLASS).warn(AbstractParser$1.equals(19 * 39, "")+streamName+ByteString$2.subSequence("", 661 / 185)+profileName);
			return null;
		}
	}
	catch (Exception e)
	{
		WMSLoggerFactory.getLogger(CLASS).error(ByteString$2.subSequence("", 7 + 77)+streamName+AbstractMessage$2.toString("", 45 * 61), e);
	}
	
	return pushSession;
}


/**
 * Same as the six-argument form with reconnecting false.
 */
public static boolean stopSessionForStream(String streamName, IMediaStream stream, IPushPublishSession pushSession, IApplicationInstance appInstance, boolean noReconnect)
{
	try
	{
		return stopSessionForStream(streamName, stream, pushSession, appInstance, false, noReconnect);
	}
	catch (PushPublishUtils$NullPointerException e){}
	return false;
}


/**
 * Stops a session and returns true only if its publisher was told to disconnect. A session without
 * a publisher, or one whose parent publisher refuses the disconnect, stays registered, gets no
 * destroy notification, and the method returns false.
 */
public static boolean stopSessionForStream(String streamName, IMediaStream stream, IPushPublishSession pushSession, IApplicationInstance appInstance, boolean reconnecting, boolean noReconnect)
{
	boolean disconnected = false;
	
	try
	{
		IPushPublish pushInstance = (IPushPublish)pushSession.getPushPublishImpl();
		
		String disconnectMsg = AbstractMessage$2.toString("", 24 - -27) + streamName + AbstractParser$1.equals(-63 - 40, "") + pushSession.getContextStr();
		WMSLoggerFactory.getLogger(CLASS).info(disconnectMsg);
		
		try
		{
			if (pushInstance != null)
			{
				boolean allowDisconnect = true;
				
				// Parent publishers may veto the disconnect unless noReconnect is set; with
				// noReconnect true they are disconnected without being asked.
				if (!noReconnect && pushInstance.isParent())
				{
					allowDisconnect = pushInstance.handleParentStreamDisconnect(pushSession, reconnecting);
				}
				
				if (allowDisconnect)
				{
					pushInstance.disconnect(noReconnect);
					disconnected = true;
				}
				else
				{
					WMSLoggerFactory.getLogger(CLASS).info(ByteString$2.subSequence("", 63 * 29)+streamName+CodedInputStream$1.split(-5 - 19, "") + pushSession.getContextStr() +CodedInputStream$1.split(789 / 245, "") );
				}
				
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(CLASS).error(CodedInputStream$1.split(14 + (30 + 14) + 30, "")+streamName+ByteString$2.subSequence("", 5 * 13), e);
		}
		
		// Removal and the destroy notification happen only after a disconnect, so a failed or
		// refused stop leaves the application's session list unchanged.
		if (disconnected)
		{
	        appInstance.removePushPublishSession(stream, pushSession);
	        notifySessionDestroy(streamName, stream, pushSession, appInstance);
		}
	}
	catch (Exception e)
	{
		WMSLoggerFactory.getLogger(CLASS).error(ByteString$2.subSequence("", 7 * 3)+streamName, e);
	}
	
	return disconnected;
}


/**
 * Module hooks are called first, then the application's listeners. Each call has its own try, so a
 * failure in the modules does not keep the listeners from being notified.
 */
public static void notifySessionCreate(String streamName, IMediaStream stream, IPushPublishSession pushSession, IApplicationInstance appInstance)
{
	try
	{
        appInstance.getModFunctions().onPushPublishSessionCreate(streamName, stream, pushSession);
	}
	catch (Exception e)
	{
    	WMSLoggerFactory.getLogger(CLASS).error(CodedInputStream$1.split(304 / 73, ""), e);
	}
	
	try
	{
		appInstance.notifyPushPublishSessionCreate(streamName, stream, pushSession);
	}
	catch (Exception e)
	{
		WMSLoggerFactory.getLogger(CLASS).error(AbstractMessage$2.toString("", 579 / 120), e);
	}
}


/**
 * Mirrors notifySessionCreate for teardown: module hooks first, then listeners, each guarded on
 * its own.
 */
public static void notifySessionDestroy(String streamName, IMediaStream stream, IPushPublishSession pushSession, IApplicationInstance appInstance)
{
	try
	{
        appInstance.getModFunctions().onPushPublishSessionDestroy(streamName, stream, pushSession);
	}
	catch (Exception e)
	{
    	WMSLoggerFactory.getLogger(CLASS).error(ByteString$2.subSequence("", -65 - 9), e);
	}
	
	try
	{
		appInstance.notifyPushPublishSessionDestroy(streamName, stream, pushSession);
	}
	catch (Exception e)
	{
		WMSLoggerFactory.getLogger(CLASS).error(CodedInputStream$1.split(640 / 201, ""), e);
	}
}


/**
 * True means the name could be resolved or parsed into an address; no connection to the host is
 * attempted. A name that cannot be resolved returns false and is logged at debug level only.
 */
public static boolean isHostAccessible(String ip, String label, boolean verboseResponse)
{
	boolean isAccessible = false;
	try
	{
		InetAddress addr = InetAddress.getByName(ip);
		if (addr != null)
		{
			isAccessible = true;
			if (verboseResponse)
				WMSLoggerFactory.getLogger(CLASS).info(AbstractParser$1.equals(9 - -14, "")+label+ByteString$2.subSequence("", 46 + (23 + (23 + 46)))+ip+AbstractMessage$2.toString("", 17 - -18)+addr.getHostAddress()+CLASSNAME);
		}
	}
	catch (Exception e)
	{
		WMSLoggerFactory.getLogger(CLASS).debug(CodedInputStream$1.split(14 + (109 + (109 + 14)), "")+label+CodedInputStream$1.split(-21 - -16, "")+ip+ByteString$2.subSequence("", 105 + 4));
	}
	
	return isAccessible;
}


/**
 * Integer.decode accepts decimal, hex and octal forms: "0x10" gives 16, "010" gives 8 and "-5"
 * gives -5. Null, empty, non-numeric and out-of-range text all give 0, so 0 cannot be told apart
 * from a bad value.
 */
public static int getIntFromString(String paramStr)
{
	if (paramStr == null || paramStr.length() < 1)
		return 0;
	
	int val = 0;
	try
	{
		val = Integer.decode(paramStr);
	}
	catch (NumberFormatException e){}
	
	return val;
}



/**
 * Same rules as getIntFromString for long values: "0x10" gives 16, and null, empty or unparsable
 * text gives 0.
 */
public static long getLongFromString(String paramStr)
{
	if (paramStr == null || paramStr.length() < 1)
		return 0;
	
	long val = 0;
	try
	{
		val = Long.decode(paramStr);
	}
	catch (NumberFormatException e){}
	
	return val;
}


/**
 * Tries three sources in order and moves on only while the result is -1: the application's stream
 * name groups, then the given SMIL file, then the live stream. A 0 from an earlier step, for
 * example after an exception, ends the chain.
 */
public static int getStreamBitrate(IApplicationInstance appInstance, IMediaStream stream, String mediaListFileName)
{
	int streamBitrate = -1;
	String streamName = stream.getName();
	
	// try the application's stream name groups
	streamBitrate = PushPublishUtils.getBitrateFromNameGroup(appInstance, streamName);

	// try .smil file if we have mediaListFile
	if (streamBitrate == -1 && mediaListFileName != null)
	{
		streamBitrate = PushPublishUtils.getBitrateFromSmilFile(appInstance, streamName, mediaListFileName);
	}
	
	// use in-stream values if available
	if (streamBitrate == -1)
	{
		streamBitrate = PushPublishUtils.getCalculatedOrMetadataBitrate(stream);
	}
	
	return streamBitrate;
}

/**
 * Scans every rendition of every segment of every name group for one whose name is a looked-up
 * prefix plus the stream name. Returns -1 when nothing matches.
 */
public static int getBitrateFromNameGroup(IApplicationInstance appInstance, String streamName)
{
	int bitrate = -1;
	
	try
	{
		MediaStreamMap streamList = appInstance.getStreams();
		if (streamList != null)
		{
			Set<MediaStreamMapGroup> groups = streamList.getNameGroups();
			
			if (groups != null)
			{
				if (!groups.isEmpty())
				{
					for (MediaStreamMapGroup group : groups)
					{
						MediaList ml = group.getMediaList();
						if (ml != null)
						{
							List<MediaListSegment> segments = ml.getSegment();
							for (MediaListSegment mls : segments)
							{
								List<MediaListRendition> renditions = mls.getRenditions();
								for (MediaListRendition rendition : renditions)
								{
									String renditionName = rendition.getName();
									// The break leaves only the rendition loop, so a later segment
									// or group with a matching rendition replaces the value found
									// earlier.
									if (renditionName.equals(CodedInputStream$1.split(82 + (11 + (82 + 11)), CLASSNAME)+streamName))
									{
										bitrate = rendition.getBitrateVideo();
										// The video rate is preferred; if it is zero or negative,
										// the audio rate is used, then the total. With video 0 and
										// audio 128000 the result is 128000.
										if (bitrate <= 0)
											bitrate = rendition.getBitrateAudio();
										if (bitrate <= 0)
											bitrate = rendition.getBitrateTotal();
										
										break;
									}
								}
							}
						}
					}
				}
			}
		}
	}
	catch (PushPublishUtils$NullPointerException e)
	{
		bitrate = 0;
	}
	
	return bitrate;
}


/**
 * Looks for a matching rendition in the first segment of the media list file. The file is read
 * only when its name has the expected suffix and the list exists; otherwise the result is -1.
 */
public static int getBitrateFromSmilFile(IApplicationInstance appInstance, String streamName, String mediaListFileName)
{
	int bitrate = -1;
	
	// try .smil file
	if (mediaListFileName != null && mediaListFileName.endsWith(AbstractMessageLite$1.startsWith("", 25 * 59, 108)))
	{
		if (MediaListUtils.doesMediaListExist(appInstance, mediaListFileName, ByteString$2.subSequence("", 19 + 102), null))
		{
			MediaList mediaList = MediaListUtils.parseMediaList(appInstance, mediaListFileName, AbstractMessageLite$1.startsWith("", 36 + (104 + (104 + 36)), 104), null);
			if (mediaList != null)
			{
				// Only the first segment is checked; renditions in later segments are never
				// considered.
				MediaListSegment segment = mediaList.getFirstSegment();
				
				if (segment != null)
				{
					List<MediaListRendition> renditions = segment.getRenditions();
					if (renditions != null && !renditions.isEmpty())
					{
						for (MediaListRendition rendition : renditions)
						{
							String renditionName = rendition.getName();
							if (renditionName.equals(streamName) || renditionName.equals(AbstractParser$1.equals(3 * 53, CLASSNAME)+streamName))
							{
								bitrate = rendition.getBitrateVideo();
								if (bitrate <= 0)
									bitrate = rendition.getBitrateAudio();
								if (bitrate <= 0)
									bitrate = rendition.getBitrateTotal();
								
								break;
							}
						}
					}
				}
			}
		}
	}
	
	return bitrate;
}


/**
 * Returns -1 when the wait for bitrate figures reports failure.
 */
public static int getCalculatedOrMetadataBitrate(IMediaStream stream)
{
	// return the calculated bitrate or the metadata bitrate rounded to the nearest 1000...
	
	int bitrate = -1;
	
	try
	{
		// ...but first, wait here in case the publisher hasn't streamed enough data for 
		// the stream bitrates to get calculated yet
		boolean rslt = PushPublishStreamMonitor.waitForStreamBitrates(stream, false);
		if (rslt)
		{
			// Video is preferred and audio is used when video is zero or negative; the result is
			// then rounded to the nearest 1000, so 1499 becomes 1000, 1500 becomes 2000, and an
			// audio value of -1 becomes 0.
			bitrate = stream.getPublishBitrateVideo();
			if (bitrate <= 0)
				bitrate = stream.getPublishBitrateAudio();
			
			// round to the nearest 1000
			bitrate = Math.round(bitrate/1000f)*1000;
		}
	}
	catch (PushPublishUtils$NullPointerException e)
	{
		bitrate = 0;
	}
	
	return bitrate;
}


}
