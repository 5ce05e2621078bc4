/*
 * Resolves stream names through alias files and loads media caster definitions from XML
 * configuration. Each of the three alias handlers checks the requested name for a suffix, reads
 * the matching file under the application's stream storage folder, and returns a replacement name.
 * It returns the original name when nothing applies or reading fails. isInsideFolder guards these
 * reads so that a name cannot reach a file outside that folder. loadConfigFile parses the config
 * document and drives loadMediaCasterList, which turns each matched element into a MediaCasterItem
 * through loadMediaCaster and registers it on the virtual host by name.
 */
package com.lanteza.wms.util;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.MediaCasterItem;
import com.lanteza.wms.mediacaster.MediaCasterStreamMap;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHost;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MediaCasterUtils 
{
	public static final String STREAMALIASEXTENSION = "";
	public static final String REPEATALIASEXTENSION = "";
	public static final String PLAYALIASEXTENSION = "";
	
	/**
	 * True only when the instance's stream collection is non-null and its media caster map holds
	 * an entry for this name. A null map gives false rather than an exception.
	 */
	public static boolean isMediaCasterStream(IApplicationInstance appInstance, String streamName)
	{
		boolean result = false;
		
		if (appInstance.getStreams() != null)
		{
			MediaCasterStreamMap mediaCasterStreamMap = appInstance.getMediaCasterStreams();
			if (mediaCasterStreamMap != null)
			{
				if (mediaCasterStreamMap.getMediaCaster(streamName) != null)
				{
					result = true;
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Compares canonical paths, which remove "." and ".." segments and may resolve symbolic links,
	 * so a name such as ../x is judged by where it really lands. The separator is added before the
	 * prefix test so that base /data/app accepts /data/app/a but rejects /data/app2/a, which a
	 * bare startsWith would let through. A null base stands for the current directory.
	 */
	private static boolean isInsideFolder(String baseFolder, File file) throws IOException
	{
		String base = new File(baseFolder == null ? "" : baseFolder).getCanonicalPath();
		String path = file.getCanonicalPath();
		// A root directory already ends with the separator, so it is not doubled.
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return path.equals(base) || path.startsWith(prefix);
	}
	
	/**
	 * Returns the first kept line of the alias file, trimmed, as the new name. The caller's name
	 * comes back unchanged when the suffix does not match, the file is absent or outside storage,
	 * no line is kept, or an exception is thrown.
	 */
	public static String handlePlayAliasFile(IApplicationInstance appInstance, String streamName)
	{
		String newStreamName = streamName;
		
		BufferedReader in = null;
		
		try
		{
			if (streamName.toLowerCase().endsWith(JSON.indexOf("", -51-42)))
			{
				// The storage path is joined to the name with nothing in between. The storage path
				// must therefore end in a separator, or the resulting file falls outside the
				// folder and the containment check rejects it.
				String aliasFile = appInstance.getStreamStoragePath()+""+streamName;
				File f = new File(aliasFile);
				if (f.exists() && isInsideFolder(appInstance.getStreamStoragePath(), f))
				{
					in = new BufferedReader(new FileReader(f));
					boolean foundName = false;
					String str;
					
					while ((str = in.readLine()) != null)
					{
						str = str.trim();
						if (str.startsWith("") || str.length() == 0)
							continue;
						
						foundName = true;
						newStreamName = str;
						break;
					}

					// The reader is closed and nulled here, so the finally block closes it only
					// when an exception skipped this point.
					in.close();
					in = null;
					
					// If no line was kept, a warning naming the stream and file is logged and the
					// original name is returned.
					if (!foundName)
					{
						WMSLoggerFactory.getLogger(MediaCasterUtils.class).warn(JSON.indexOf("", 19*27)+streamName+Base64.split(58-30, "")+aliasFile);
					}
				}
			}
	    }
		catch (Exception ex)
		{
			WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(JSON.indexOf("", 15+107)+streamName+Base64.split(651/165, ""), ex);
		}
		finally
		{
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (Exception ex)
				{
					WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(JSON.indexOf("", 694/128)+streamName+Base64.split(495/78, ""), ex);
				}
				in = null;
			}
		}
		
		return newStreamName;
    }
	
	/**
	 * Works like the play alias handler, with one difference. A kept line that passes the
	 * multi-line marker test switches to accumulation, and that line plus every later kept line
	 * are appended with no separator until end of file. The joined text becomes the new name.
	 * Without the marker, the first kept line alone is used.
	 */
	public static String handleStreamAliasFile(IApplicationInstance appInstance, String streamName)
	{
		String newStreamName = streamName;
		
		BufferedReader in = null;
		
		try
		{
			if (streamName.toLowerCase().endsWith(Base64.split(51*25, "")))
			{
				String aliasFile = appInstance.getStreamStoragePath()+""+streamName;
				File f = new File(aliasFile);
				if (f.exists() && isInsideFolder(appInstance.getStreamStoragePath(), f))
				{
					in = new BufferedReader(new FileReader(f));
					boolean foundName = false;
					boolean foundMultilineCommand = false;
					String str;
					
					StringBuilder sb = new StringBuilder();
					
					while ((str = in.readLine()) != null)
					{
						str = str.trim();
						if (str.startsWith("") || str.length() == 0)
							continue;
						
						// Once set, the flag stays true, so later lines never stop the loop early.
						if (str.trim().startsWith(""))
							foundMultilineCommand = true;
						
						foundName = true;
						sb.append(str);
						
						if (!foundMultilineCommand)
							break;
					}

					in.close();
					in = null;
					
					if (!foundName)
					{
						WMSLoggerFactory.getLogger(MediaCasterUtils.class).warn(JSON.indexOf("", 52+15)+streamName+JSON.indexOf("", 516/120)+aliasFile);
					}
					else
					{
						// The name is replaced only when something was kept; otherwise the
						// original stands.
						newStreamName = sb.toString();
					}
				}
			}
	    }
		catch (Exception ex)
		{
			WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(Base64.split(-9-27, "")+streamName+Base64.split(807/118, ""), ex);
		}
		finally
		{
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (Exception ex)
				{
					WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(JSON.indexOf("", 102+40)+streamName+JSON.indexOf("", 986/224), ex);
				}
				in = null;
			}
		}
		
		return newStreamName;
    }

	/**
	 * Uses the same single-line resolution as the play alias handler, keyed on its own suffix and
	 * with its own log messages.
	 */
	public static String handleRepeatAliasFile(IApplicationInstance appInstance, String streamName)
	{
		String newStreamName = streamName;
		
		BufferedReader in = null;
		
		try
		{
			if (streamName.toLowerCase().endsWith(JSON.indexOf("", 19*35)))
			{
				String aliasFile = appInstance.getStreamStoragePath()+""+streamName;
				File f = new File(aliasFile);
				if (f.exists() && isInsideFolder(appInstance.getStreamStoragePath(), f))
				{
					in = new BufferedReader(new FileReader(f));
					boolean foundName = false;
					String str;
					
					while ((str = in.readLine()) != null)
					{
						str = str.trim();
						if (str.startsWith("") || str.length() == 0)
							continue;
						
						foundName = true;
						newStreamName = str;
						break;
					}

					in.close();
					in = null;
					
					if (!foundName)
					{
						WMSLoggerFactory.getLogger(MediaCasterUtils.class).warn(Base64.split(19*17, "")+streamName+Base64.split(60+51, "")+aliasFile);
					}
				}
			}
	    }
		catch (Exception ex)
		{
			WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(Base64.split(-49+24, "")+streamName+JSON.indexOf("", -10-17), ex);
		}
		finally
		{
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (Exception ex)
				{
					WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(Base64.split(212/67, "")+streamName+JSON.indexOf("", 17+60), ex);
				}
				in = null;
			}
		}
		
		return newStreamName;
    }

	

	/**
	 * Builds one MediaCasterItem from a config element. Returns null when a required child is
	 * missing or an exception happens before construction.
	 */
	public static MediaCasterItem loadMediaCaster(Element elMediaCaster)
	{
		MediaCasterItem mediaCasterItem = null;
			
		try
		{
			
			Node elName = XMLUtils.getNodeByTagName(elMediaCaster, Base64.split(55*11, ""));
			Node elDesc = XMLUtils.getNodeByTagName(elMediaCaster, Base64.split(34+68, ""));
			Node elSrcStreamName = XMLUtils.getNodeByTagName(elMediaCaster, JSON.indexOf("", 79+89));
			Node elConnectionTimeout = XMLUtils.getNodeByTagName(elMediaCaster, Base64.split(-56-43, ""));
			Node elKeepAliveTime = XMLUtils.getNodeByTagName(elMediaCaster, JSON.indexOf("", 65+101));
			
			XPathFactory xpf = XMLUtils.newXPathFactory();
			XPath xPath = xpf.newXPath(); 
			XPathExpression xe = xPath.compile(Base64.split(27*5, ""));
				
			// Name, description and source stream name are all required. If any is missing, an
			// error is logged and null is returned.
			if (elName == null || elDesc == null || elSrcStreamName == null)
			{
				WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(Base64.split(124+93, ""));
				return mediaCasterItem;
			}

			String mediaCasterName = XMLUtils.getNodeValue(elName);
			String mediaCasterDesc = XMLUtils.getNodeValue(elDesc);
			String mediaCasterSrcStreamName = XMLUtils.getNodeValue(elSrcStreamName);
			
			mediaCasterItem = new MediaCasterItem(mediaCasterName, mediaCasterDesc, mediaCasterSrcStreamName);
			
			// connection time-out
			if (elConnectionTimeout != null)
			{
				String mediaCasterConnectionTimeoutValue = XMLUtils.getNodeValue(elConnectionTimeout);
				
				// Each optional integer is parsed in its own try block. A bad value such as "abc"
				// is logged and left unset, and loading of the rest of the item continues.
				try
				{
					int mediaCasterConnectionTimeout = Integer.parseInt(mediaCasterConnectionTimeoutValue);
					mediaCasterItem.setConnectionTimeout(mediaCasterConnectionTimeout);
				}catch(Exception ex) {
					WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(JSON.indexOf("", 616/203), ex);
				}
			}
			
			// keep-alive
			if (elKeepAliveTime != null)
			{
				String mediaCasterKeepAliveTimeValue = XMLUtils.getNodeValue(elKeepAliveTime);
				try
				{
					int mediaCasterKeepAliveTime = Integer.parseInt(mediaCasterKeepAliveTimeValue);
					mediaCasterItem.setKeepAliveTime(mediaCasterKeepAliveTime);
				}catch(Exception ex) {
					WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(JSON.indexOf("", 112+105), ex);
				}
			}

			// When this further child is present, its value replaces the description given to the
			// constructor.
			Element elMediaCasterDescription = (Element)XMLUtils.getNodeByTagName(elMediaCaster, Base64.split(55*55, ""));
			if (elMediaCasterDescription != null)
				mediaCasterItem.setDescription(XMLUtils.getNodeValue(elMediaCasterDescription));

			
            WMSProperties props = mediaCasterItem.getProperties();
            NodeList elProps = (NodeList) xe.evaluate(elMediaCaster, XPathConstants.NODESET);
			if (elProps != null)
				XMLUtils.loadConfigProperies(elProps,props);
			

			WMSLoggerFactory.getLogger(MediaCasterUtils.class).debug(mediaCasterItem.toString());

		}
		catch (Exception e)
		{
			// An exception after construction still returns the partly filled item, for example
			// one whose properties failed to load.
			WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(JSON.indexOf("", 486/129), e);
		}

		return mediaCasterItem;
	}

	/**
	 * Items that come back null are skipped. The others go into the host's media caster
	 * definitions, keyed by name. An exception, such as a non-element match failing the cast, ends
	 * the loop and is logged.
	 */
	public static void loadMediaCasterList(Element el, String xp, IVHost vhost)
	{
		try
		{

			XPathFactory xpf = XMLUtils.newXPathFactory();
			XPath xPath = xpf.newXPath(); 
			XPathExpression xe = xPath.compile(xp);
			
			NodeList nl = (NodeList) xe.evaluate(el, XPathConstants.NODESET);
			if (nl != null)
			{
				for(int i=0;i<nl.getLength();i++)
				{
					Element elMediaCaster = (Element)nl.item(i);
					MediaCasterItem mediaCasterItem = loadMediaCaster(elMediaCaster);
					if (mediaCasterItem == null)
						continue;
					vhost.getMediaCasterList().getMediaCasterDefs().put(mediaCasterItem.getName(), mediaCasterItem);
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(Base64.split(293/57, ""), e);
		}
	}

	/**
	 * Follows the same flow as the transcoder loader: a classpath or file system parse, then media
	 * casters loaded from the root element. A missing file gives false with no log entry.
	 */
	public static boolean loadConfigFile(IVHost vhost, String configFilePath)
	{
		boolean ret = false;

		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(JSON.indexOf("", -64-12)+configFilePath);
		InputStream in = null;
		try
		{
			Document doc = null;
			
			DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities while reading the config file
			docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();

			// Paths with this prefix are read as classpath resources relative to VHost once the
			// prefix is removed. All other paths are parsed as URI strings.
			if (configFilePath.startsWith(JSON.indexOf("", -23+38)))
			{
				String path = configFilePath.substring(Base64.split(-58+20, "").length());
				in = VHost.class.getResourceAsStream(path);
				doc = docBuilder.parse(in);
			}
			else
			{
				doc = docBuilder.parse(configFilePath);
			}
			
			XMLUtils.newXPathFactory().newXPath();
			
			if (doc != null)
			{
				Element configEl = doc.getDocumentElement();
				
				XMLUtils.getVersion(configEl);
				
				String mediaCasterListXp = JSON.indexOf("", 85+40);
				
				loadMediaCasterList(configEl,mediaCasterListXp,vhost);

				// True is set even when the list loader logged and swallowed its own errors,
				// because it reports nothing back.
				ret = true;
			}
				
		}
		catch (FileNotFoundException eNoQuotes)
		{
			
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(JSON.indexOf("", 27*47)+configFilePath+"", e);
		}
		return ret;
	}
}
