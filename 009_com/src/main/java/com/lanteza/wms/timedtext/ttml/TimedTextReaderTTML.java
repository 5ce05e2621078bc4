/*
 * Reads a timed-text caption file and builds a TimedTextRepresentation from it. The representation
 * holds styles, regions and per-language timed entries. init configures and opens the file reader.
 * getTimedText lazily runs readTimedText, which first calls the cached detectValidContents check,
 * then parses the whole file into an XML DOM. The parse walks root, head (style and region
 * definitions stored by id), body, div and p. Each child gets a clone of an inheritable attribute
 * set, so it sees its parent's timing, region, style, language and styling properties without
 * changing its siblings. Child times are clamped to the parent's span, and one time-container mode
 * chains consecutive children through a running clock base.
 */
package com.lanteza.wms.timedtext.ttml;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.io.RandomAccessReaderFactory;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacache.impl.MediaCacheRandomAccessReader;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.timedtext.model.TimedTextEntry;
import com.lanteza.wms.timedtext.model.TimedTextLanguageRendition;
import com.lanteza.wms.timedtext.model.TimedTextReaderBase;
import com.lanteza.wms.timedtext.model.TimedTextRegion;
import com.lanteza.wms.timedtext.model.TimedTextRepresentation;
import com.lanteza.wms.timedtext.model.TimedTextStyle;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStreamReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TimedTextReaderTTML extends TimedTextReaderBase
{
	private static final Class<TimedTextReaderTTML> ownerClass = TimedTextReaderTTML.class;	

	/**
	 * When true, extractText writes child element names and their attributes into the caption
	 * text, and extractTrimmedText uses a markup line-break string instead of "\n". init sets it
	 * from the timed-text properties.
	 */
	private boolean includeMarkup = false;

	/**
	 * Inheritable state passed down the parse tree. begin, end and dur are absolute milliseconds,
	 * and -1 means unset. ingestAttributes overwrites these fields for the element being parsed,
	 * so parseDiv and parseBody hand each child its own clone.
	 */
	class TTMLInheritableAttributes implements Cloneable
	{
		protected long begin = -1;
		protected long end = -1;
		protected long dur = -1;
		protected String timeContainer = null;
		protected String region = null;
		protected String style = null;
		protected String lang = null;
		protected String space = null;
		protected WMSProperties stylingProps = new WMSProperties();
		
		@Override
		protected Object clone() throws CloneNotSupportedException {
			TTMLInheritableAttributes attrs = (TTMLInheritableAttributes)super.clone();
			attrs.stylingProps = new WMSProperties();
			WMSProperties.cloneProperties(stylingProps, attrs.stylingProps);
			return attrs;
		}
	}

	
	/**
	 * Created once per reader and reused by every XPath lookup in readTimedText, parseHead,
	 * parseStyling and parseLayout.
	 */
	private XPathFactory xPathFactory = XMLUtils.newXPathFactory();
    private XPath xPath = xPathFactory.newXPath();

    /**
     * Caches the outcome of detectValidContents, so the file is scanned at most once per reader,
     * including when that scan failed.
     */
    private boolean contentChecked = false;
    private boolean validContents = false;
    
    /**
     * Stays null until readTimedText finds a root node. getTimedText treats null as "not read
     * yet", so a file that fails to parse is re-read on each call.
     */
    protected TimedTextRepresentation timedText = null;

	public TimedTextReaderTTML()
	{
		super();
	}

	@Override
	public void init(IApplicationInstance appInstance, IMediaStream stream, String readerName, String basePath, String mediaName)
	{
		super.init(appInstance, stream, readerName, basePath, mediaName);

		if (appInstance != null)
		{
			WMSProperties props = this.appInstance.getTimedTextProperties();
			
			// Each lookup uses the field's current value as its default. The two charset lookups
			// run in order, so the second key overrides the first when both are present.
			undefinedLanguageId=props.getPropertyStr(AbstractMessage$2.toString("", 63 - 7), undefinedLanguageId);
			debugParsing=props.getPropertyBoolean(AbstractParser$1.equals(49 * 19, ""), debugParsing);
			includeMarkup=props.getPropertyBoolean(ByteString$2.subSequence("", 1048 / 213), includeMarkup);
			captionCharSet=props.getPropertyStr(AbstractParser$1.equals(778 / 153, ""), captionCharSet);
			captionCharSet=props.getPropertyStr(AbstractMessageLite$1.startsWith("", 21 * 47, 38), captionCharSet);
		}

		// The reader class comes from setProperties, so setProperties must run before init for a
		// configured class to take effect. The stream is created even when appInstance is null.
		fileStream = RandomAccessReaderFactory.createInstance(this.appInstance, randomAccessReaderClass, this.basePath, this.mediaName, mediaExtension, this.stream);
		// For a media-cache reader, its source path and prefix are copied into the base class's
		// media-cache settings.
		if (fileStream instanceof MediaCacheRandomAccessReader)
		{
			this.setMediaCache(true);
			this.setMediaCacheSourcePath(((MediaCacheRandomAccessReader)fileStream).getSourcePath());
			this.setMediaCacheSourcePrefix(((MediaCacheRandomAccessReader)fileStream).getSourcePrefix());				
		}
		
		// contextStr prefixes every log message from this reader.
		contextStr = (appInstance==null?"":appInstance.getContextStr()) + "" + mediaName;
	}

	@Override
	public void setProperties(WMSProperties props)
	{
		randomAccessReaderClass = props.getPropertyStr(AbstractMessageLite$1.startsWith("", 98 - 7, 93), randomAccessReaderClass);
		maxFileLength = props.getPropertyLong(CodedInputStream$1.split(59 + 65, ""), maxFileLength);
	}
	
	/**
	 * Loads the whole file into memory when its length is within maxFileLength. It decodes the
	 * bytes with captionCharSet and looks for a fixed marker substring in at most the first ten
	 * lines. contentChecked is set before any I/O, so an oversize file, a short read or an
	 * exception is also cached as invalid.
	 */
	private final boolean detectValidContents()
	{
		if (contentChecked)
			return validContents;
		
		contentChecked=true;
		this.validContents = false;

		try
		{
    		String line = null;
    		long filelength = fileStream.length();
    		if (filelength > maxFileLength)
    		{
    			WMSLoggerFactory.getLogger(ownerClass).warn(ByteString$2.subSequence("", 36 + 113) + this.getContextStr() + ByteString$2.subSequence("", 56 + 9) + filelength + ""+ maxFileLength);
    		}
    		else
    		{
    			byte[] byteData = new byte[(int)fileStream.length()];
        		fileStream.seek(0);
        		int len = fileStream.read(byteData, 0, byteData.length);
        		// A single read call must return the full length. A shorter read is logged and the
        		// contents count as invalid; it is not retried.
        		if (len == byteData.length)
        		{
        			ByteArrayInputStream bin = new ByteArrayInputStream(byteData);
        			
    				String charset = determineCharSet(byteData, captionCharSet);
    				
    				BufferedReader input = new BufferedReader(new InputStreamReader(bin, captionCharSet));
    				// The marker must appear within the first ten lines. A file whose marker is
    				// later is rejected, and an empty file ends the loop at once.
    				for(int line_count = 0; line_count < 10; line_count++)
    				{
    					line = readLine(input, charset);
    					if (line == null)
    						break;

    					if (line.contains(AbstractMessage$2.toString("", 374 / 93)))
    					{
    						this.validContents = true;
    						break;
    					}
    				}    				
        		}
        		else
        		{
        			WMSLoggerFactory.getLogger(ownerClass).warn(CodedInputStream$1.split(9 + (27 + 9) + 27, "") + this.getContextStr() + ByteString$2.subSequence("", 419 / 133) + len + AbstractMessage$2.toString("", -42 - 29)+ byteData.length);
        		}
    		}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(ownerClass).error(CodedInputStream$1.split(109 + (9 + (109 + 9)), "") + this.getContextStr() + ByteString$2.subSequence("", 49 + 113), e);			
		}
		
		return this.validContents;
	}

	/**
	 * Returns false without touching the cache when the reader is not open.
	 */
	@Override
	public boolean hasValidContents()
	{
		boolean res = false;
		
		if (isOpen())
			res = detectValidContents();
		
		return res;
	}
	
	@Override
	public TimedTextRepresentation getTimedText()
	{
		// Parsing runs only on the first call that finds the reader open. After a successful
		// parse, later calls return the same object.
		if (timedText == null)
		{
			if (isOpen())
				readTimedText();
		}
		
		return timedText;
	}
	
	/**
	 * Re-reads the file rather than reusing the bytes from detectValidContents, and applies the
	 * same size and short-read checks. The head is parsed before the body because parseP resolves
	 * language through regions and styles that parseHead registers in the representation.
	 */
	protected void readTimedText()
	{
		if (!this.detectValidContents())
			return;
		
		try
		{
    		long filelength = fileStream.length();
    		if (filelength > maxFileLength)
    		{
    			WMSLoggerFactory.getLogger(ownerClass).warn(AbstractMessage$2.toString("", 83 + 62 + 62 + 83) + this.getContextStr() + AbstractParser$1.equals(41 + (122 + (41 + 122)), "")+ filelength + ""+ maxFileLength);
    		}
    		else
    		{
    			byte[] byteData = new byte[(int)fileStream.length()];
        		fileStream.seek(0);
        		int len = fileStream.read(byteData, 0, byteData.length);
        		if (len == byteData.length)
        		{
        			ByteArrayInputStream bin = new ByteArrayInputStream(byteData);
                     
                	DataInputStream input = new DataInputStream(bin);
        			
                	// external entities and DTDs are not loaded from caption files
                	DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
                	docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                	docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                	docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                	DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
                    Document document = docBuilder.parse(input);

                    // If the root element is not found, timedText stays null and nothing else is
                    // parsed.
                    Node rootNodeTT = (Node)xPath.compile(AbstractMessage$2.toString("", 96 + (50 + 96 + 50))).evaluate(document, XPathConstants.NODE);
                    
                    if (rootNodeTT != null)
                    {
                    	// One attribute set is shared by parseTT, parseHead and parseBody.
                    	// Language seeded from the root or head therefore reaches the body, which
                    	// then clones the set for each div.
                    	TTMLInheritableAttributes ttmlAttrs = new TTMLInheritableAttributes();
                    	parseTT(rootNodeTT, ttmlAttrs);
                    	
                    	timedText = new TimedTextRepresentation(CodedInputStream$1.split(73 - 24, ""));
                		timedText.setSourceType(AbstractParser$1.equals(-33 - 39, ""));                		

                        Node rootNodeHead = (Node)xPath.evaluate(CodedInputStream$1.split(803 / 224, ""), rootNodeTT, XPathConstants.NODE);
                		if (rootNodeHead != null)
                		{
                			parseHead(timedText, rootNodeHead, ttmlAttrs);
                		}

                        Node rootNodeBody = (Node)xPath.evaluate(CodedInputStream$1.split(90 + (21 + (90 + 21)), ""), rootNodeTT, XPathConstants.NODE);
                		if (rootNodeBody != null)
                		{
                			parseBody(timedText, rootNodeBody, ttmlAttrs);
                		}
                    }
        		}
        		else
        		{
        			WMSLoggerFactory.getLogger(ownerClass).warn(AbstractMessageLite$1.startsWith("", 35 * 15, 14) + this.getContextStr() + AbstractMessageLite$1.startsWith("", 54 + (45 + (54 + 45)), 103) + len + ByteString$2.subSequence("", 33 + (48 + (33 + 48)))+ byteData.length);
        		}
    		}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(ownerClass).error(AbstractParser$1.equals(102 + 19, "") + this.getContextStr() + ByteString$2.subSequence("", 80 + (7 + (7 + 80))), e);			
		}
	}

	
	/**
	 * Converts a clock string to milliseconds and returns -1 for null. A value matching the first
	 * pattern is treated as a number with a unit and must also pass the stricter second pattern,
	 * or it is logged and -1 is returned. The unit sets the factor: the suffix checked first gives
	 * 1, 's' gives 1000, 'm' gives 60000 and 'h' gives 3600000. For example, 0.25 reaching the
	 * seconds branch yields round(0.25 × 1000) = 250. A number that fails to parse counts as 0,
	 * not -1.
	 */
	protected long parseClockValue(String clock)
	{
		long startval = -1;
		
		if (clock != null)
		{
			String valStr = clock.trim();
			
			if (valStr.matches(CodedInputStream$1.split(37 + (10 + (37 + 10)), "")))
			{
				if (!valStr.matches(CodedInputStream$1.split(105 + 61, "")))
				{
					WMSLoggerFactory.getLogger(ownerClass).warn(CodedInputStream$1.split(62 + (30 + (62 + 30)), "") + this.getContextStr() + CodedInputStream$1.split(800 / 130, "")+ valStr);
					return -1;
				}
				int pos = -1;
				double factor = 1;
				// The longer suffix is tested before the single letters. Otherwise its trailing
				// 's' would send it to the seconds branch with a non-numeric prefix.
				if (valStr.endsWith(ByteString$2.subSequence("", 43 * 7)))
				{
					if (-1 !=(pos = valStr.indexOf('m')))
					{
						valStr = valStr.substring(0, pos);
						factor = 1;
					}
				}
				else if (-1 !=(pos = valStr.indexOf('s')))
				{
					valStr = valStr.substring(0, pos);
					factor = 1000;
				}
				else if (-1 !=(pos = valStr.indexOf('m')))
				{
					valStr = valStr.substring(0, pos);
					factor = 1000*60;
				}
				else if (-1 !=(pos = valStr.indexOf('h')))
				{
					valStr = valStr.substring(0, pos);
					factor = 1000*60*60;
				}
				
				// When no unit letter was found, pos stays -1 and the result stays -1.
				if (pos != -1)
				{
					double val = 0;
					try
					{
						val = Double.parseDouble(valStr);
					}
					catch(Exception e)
					{}
					startval = Math.round(val * factor);
				}
			}
			else if (valStr.indexOf("") >= 0)
			{
				// Of the split fields, at most the first three are used: the last of them is
				// seconds, the one before is minutes and the first is hours. For example, fields
				// 1, 02 and 03.5 give 3600 + 120 + 3.5 = 3723.5 s, so 3723500 ms. Unparsable
				// fields count as 0, and fewer fields simply drop the hour or minute terms.
				String[] parts = clock.trim().split("");
				int part = Math.min(parts.length, 3) -1;
				double val = 0;
				if (part >= 0)
				{
					String valuePart = parts[part].trim();
					double part_val = 0;
					try
					{
						part_val = Double.parseDouble(valuePart);
					}
					catch(Exception e)
					{}
					val += part_val;
					
					part--;
					if (part >= 0)
					{
						valuePart = parts[part].trim();
						part_val = 0;
						try
						{
							part_val = Double.parseDouble(valuePart);
						}
						catch(Exception e)
						{}
						val += part_val * 60;
						
						part--;
						if (part >= 0)
						{
							valuePart = parts[part].trim();
							part_val = 0;
							try
							{
								part_val = Double.parseDouble(valuePart);
							}
							catch(Exception e)
							{}
							val += part_val * 60 * 60;								
						}
					}
				}
				startval = Math.round(val * 1000);
			}
			else
			{
				// A bare number is taken as seconds, so 2.5 becomes 2500. Unparsable text becomes
				// 0.
				double val = 0;
				try
				{
					val = Double.parseDouble(valStr);
				}
				catch(Exception e)
				{}
				startval = Math.round(val * 1000);
			}
		}
		return startval;
	}

	
	/**
	 * Looks up a property on the referenced style. If it is empty there, it follows the style's
	 * own style reference to the next style, repeating until a non-empty value is found or the
	 * chain ends. Returns null when the ref is empty, a style is missing or no style in the chain
	 * has the property.
	 */
	protected String getPropertyViaStyleRef(TimedTextRepresentation timedTextRoot, String ref, String name)
	{
		String value = null;
		
		if (!StringUtils.isEmpty(ref))
		{
			TimedTextStyle style = timedTextRoot.getStyle(ref);
			while(style != null)
			{
				WMSProperties props = style.getProperties();
				String tmp = props.getPropertyStr(name);
				if (!StringUtils.isEmpty(tmp))
				{
					value = tmp;
					style = null;
				}
				else
				{
					String styleRef = props.getPropertyStr(AbstractMessageLite$1.startsWith("", -39 - 9, 45));
					if (!StringUtils.isEmpty(styleRef))
					{
						style = timedTextRoot.getStyle(styleRef);
					}
					else
					{
						style = null;							
					}
				}
			}
		}
		
		return value;
	}

	/**
	 * Checks the region's own properties first. Only if the property is empty there does it fall
	 * back to the style chain named by the region's style reference. Returns null when the region
	 * is missing or neither source has the value.
	 */
	protected String getPropertyViaRegionRef(TimedTextRepresentation timedTextRoot, String ref, String name)
	{
		String value = null;
		
		if (!StringUtils.isEmpty(ref))
		{
			TimedTextRegion region = timedTextRoot.getRegion(ref);
			if (region != null)
			{
				WMSProperties props = region.getProperties();
				String tmp = props.getPropertyStr(name);
				if (!StringUtils.isEmpty(tmp))
				{
					value = tmp;
				}
				else
				{
					String styleRef = props.getPropertyStr(CodedInputStream$1.split(35 + (15 + (15 + 35)), ""));
					if (!StringUtils.isEmpty(styleRef))
					{
						value = getPropertyViaStyleRef(timedTextRoot, styleRef, name);
					}
				}
			}
		}
		
		return value;
	}

	/**
	 * Concatenates the element's text nodes in document order and recurses into child elements;
	 * node types other than text and element are skipped. One element name adds a fixed string to
	 * the text instead of being recursed into. When ignoreWhitespace is false, both replacements
	 * run over the whole accumulated text after every text node, so earlier text is normalised
	 * again each time.
	 */
	private final String extractText(Node node, boolean ignoreWhitespace)
	{
		String text = "";
		
		Node nc = node.getFirstChild();
		while (nc != null)
		{
			short nodetype = nc.getNodeType();
			if (nodetype == Node.TEXT_NODE)
			{
				text += nc.getNodeValue();
				if (!ignoreWhitespace)
					text = text.replaceAll(ByteString$2.subSequence("", 36 - 18), "").replaceAll(ByteString$2.subSequence("", 919 / 143), " ");
			}
			else if (nodetype == Node.ELEMENT_NODE)
			{
				String nodeName = nc.getNodeName();			
				if (AbstractParser$1.equals(12 + (16 + (12 + 16)), "").equals(nodeName))
				{
					text += AbstractMessageLite$1.startsWith("", 32 - -35, 78);
				}
				else if (includeMarkup)
				{
					// In markup mode the output carries the element name, each attribute as name
					// and value, the element's content and a closing string naming the element.
					text += ""+nodeName;
					NamedNodeMap attributes = nc.getAttributes();
					int num_attr = attributes.getLength();		            		            
					for(int attr_ind = 0; attr_ind < num_attr; attr_ind++)
					{
						Attr attr = (Attr)attributes.item(attr_ind);
						String attrcodestr = attr.getName();
						String attrvalstr = attr.getValue();
						text += " "+attrcodestr+ByteString$2.subSequence("", 19 * 11)+attrvalstr+"";
					}
					text += "";
					text += extractText(nc, ignoreWhitespace);
					text += CodedInputStream$1.split(-35 - 4, "")+nodeName+"";
				}
				else
				{
					text += extractText(nc, ignoreWhitespace);
				}
			}
			nc = nc.getNextSibling();
		}
		

		return text;
	}
	
	/**
	 * Replaces the matches of two patterns with the line break for the current mode ("\n", or the
	 * markup string when includeMarkup is set). It then trims leading and trailing whitespace, so
	 * line breaks at the edges are dropped too.
	 */
	private final String extractTrimmedText(Node node, boolean ignoreWhitespace)
	{
		String text = extractText(node, ignoreWhitespace);
		String newline = (includeMarkup?AbstractMessageLite$1.startsWith("", 617 / 194, 14):"\n");
		return text.replaceAll(AbstractMessage$2.toString("", 27 + (43 + (27 + 43))), newline).replaceAll(CodedInputStream$1.split(113 + (113 + 58) + 58, ""), newline).trim();
	}
	
	
	/**
	 * The sum is done in double so it can exceed Long.MAX_VALUE without wrapping; for example,
	 * Long.MAX_VALUE + 1000 returns Long.MAX_VALUE. Only the upper bound is clamped, and values
	 * beyond 2^53 lose precision in the double conversion.
	 */
	private final long addSaturated(long augend, long addend)
	{
		double sum = (double)augend + addend;
		if (sum > Long.MAX_VALUE)
			return Long.MAX_VALUE;
		
		return (long)sum;
	}
	
	/**
	 * Stores this element's inheritable attributes into ttmlAttrs and turns its begin, end and dur
	 * into absolute times clamped to the parent's span. The parent's span comes from the incoming
	 * ttmlAttrs. It returns the clock base for the next sibling. Callers must pass a clone,
	 * because the begin, end and dur fields are overwritten with this element's values. Styling
	 * attributes are those with the styling prefix; they are stored without their first four
	 * characters.
	 */
	protected long ingestAttributes(Element element, TTMLInheritableAttributes ttmlAttrs, long clockBaseTime)
	{
		long saveBegin = ttmlAttrs.begin;
		long saveEnd = ttmlAttrs.end;
		
		NamedNodeMap attributes = element.getAttributes();
		int num_attrs = attributes.getLength();
		
		String saveTimeContainer = ttmlAttrs.timeContainer;
		// when set, child times are offset by the running clock base, which advances to each end time
		boolean accumulatesTime = (AbstractMessageLite$1.startsWith("", 96 + (49 + (49 + 96)), 55).equals(saveTimeContainer));

		long relBeginTime = -1;
		long relEndTime = -1;
		long relDurTime = -1;
		
		if (debugParsing)
			WMSLoggerFactory.getLogger(ownerClass).info(String.format(AbstractMessageLite$1.startsWith("", 46 + (17 + 46) + 17, 59) + this.getContextStr() + AbstractParser$1.equals(45 + 101, ""), AbstractMessageLite$1.startsWith("", 47 + 37, 33), element.getNodeName(), num_attrs, (num_attrs == 1?"":""), (num_attrs == 0?"":"")));
		
		for(int ind = 0; ind < num_attrs; ind++)
		{
			Attr attr = (Attr)attributes.item(ind);

			String attrcodestr = attr.getName();
			String attrvalstr = attr.getValue();

			boolean handled = false;
			if (StringUtils.isEmpty(attrcodestr))
				continue;
			
			if (AbstractMessage$2.toString("", 53 - -9).equals(attrcodestr))
			{
				ttmlAttrs.lang = attrvalstr;
				handled = true;
			}
			else if (AbstractMessageLite$1.startsWith("", 38 - -45, 50).equals(attrcodestr))
			{
				ttmlAttrs.region = attrvalstr;
				handled = true;
			}
			else if (AbstractMessageLite$1.startsWith("", -7 - -14, 99).equals(attrcodestr))
			{
				ttmlAttrs.style = attrvalstr;
				handled = true;
			}
			else if (ByteString$2.subSequence("", -21 + 74).equals(attrcodestr))
			{
				ttmlAttrs.space = attrvalstr;
				handled = true;
			}
			else if (AbstractParser$1.equals(21 + (21 + 69 + 69), "").equals(attrcodestr))
			{
				ttmlAttrs.timeContainer = attrvalstr;
				handled = true;
			}
			else if (AbstractMessage$2.toString("", 3 - -58).equals(attrcodestr))
			{
				handled = true;
				// A non-zero clock base is already absolute, so the parent's begin is not added
				// again. Otherwise the offset is taken from the parent's begin, or used as is at
				// the top level.
				if (accumulatesTime && clockBaseTime != 0)
					relBeginTime = addSaturated(clockBaseTime, parseClockValue(attrvalstr));
				else if (saveBegin != -1)
					relBeginTime = addSaturated(saveBegin, parseClockValue(attrvalstr));
				else
					relBeginTime = parseClockValue(attrvalstr);
			}
			else if (AbstractMessageLite$1.startsWith("", 180 / 33, 29).equals(attrcodestr))
			{
				handled = true;
				if (accumulatesTime && clockBaseTime != 0)
					relEndTime = addSaturated(clockBaseTime, parseClockValue(attrvalstr));
				else if (saveBegin != -1)
					relEndTime = addSaturated(saveBegin, parseClockValue(attrvalstr));
				else
					relEndTime = parseClockValue(attrvalstr);
				// An end time may never pass the parent's end.
				if (saveEnd != -1)
					relEndTime = Math.min(saveEnd, relEndTime);
			}
			else if (CodedInputStream$1.split(61 * 31, "").equals(attrcodestr))
			{
				handled = true;
				// dur is kept relative; it is turned into an end time after the loop.
				relDurTime = parseClockValue(attrvalstr);
			}
			else if (attrcodestr.startsWith(ByteString$2.subSequence("", 458 / 122)))
			{
				handled = true;
				ttmlAttrs.stylingProps.setProperty(attrcodestr.substring(4), attrvalstr);
			}
			
			if (debugParsing)
				WMSLoggerFactory.getLogger(ownerClass).info(String.format(AbstractMessage$2.toString("", 50 + 6) + this.getContextStr() + AbstractParser$1.equals(47 + 36, ""), CodedInputStream$1.split(19 * 59, ""), ind, attrcodestr, attrvalstr, (handled?"":AbstractMessage$2.toString("", 100 + (24 + (100 + 24))))));
		}
		
		// In the accumulating mode a missing dur becomes 0. The calculated end then equals begin,
		// and end is cut to that value below.
		if (accumulatesTime && relDurTime == -1)
			relDurTime = 0;
		
		// With no begin, the element starts at the running clock base, else at the parent's begin,
		// else at 0.
		if (relBeginTime == -1)
		{
			if (accumulatesTime && clockBaseTime > 0)
				relBeginTime = clockBaseTime;
			else if (saveBegin != -1)
				relBeginTime = saveBegin;
			else
				relBeginTime = 0;
		}
		
		// When both end and dur are given, the earlier end wins. For example, begin 12000 with end
		// 20000 and dur 5000 yields end 17000.
		long calcEnd = -1;
		if (relDurTime != -1)
			calcEnd = addSaturated(relBeginTime, relDurTime);
		if (calcEnd != -1)
		{
			if (relEndTime != -1)
				relEndTime = Math.min(relEndTime, calcEnd);
			else
				relEndTime = calcEnd;
		}
		// A missing end means the element is open-ended. Long.MAX_VALUE also keeps later min()
		// clamps correct.
		if (relEndTime == -1)
			relEndTime = Long.MAX_VALUE;
		if (relEndTime != -1)
		{
			// dur is recomputed from the final end when it was missing or would overshoot it.
			if (relDurTime == -1 || addSaturated(relBeginTime, relDurTime) > relEndTime)
				relDurTime = relEndTime - relBeginTime;
		}
		// Example with a parent spanning 10000 to 20000, a child begin of 12000 and a dur of
		// 15000. The end becomes 27000 and is cut to 20000, and dur becomes 8000. A child starting
		// at or after 20000 gets all three values set to -1, and callers then skip it.
		if (saveEnd != -1)
		{
			if (relBeginTime != -1 && relBeginTime >= saveEnd)
			{
				relBeginTime = -1;
				relEndTime = -1;
				relDurTime = -1;
			}
			if (relEndTime != -1 && relEndTime > saveEnd)
				relEndTime = saveEnd;
			if (relDurTime != -1 && ((relBeginTime != -1 && addSaturated(relBeginTime, relDurTime) > saveEnd)))
				relDurTime = saveEnd - relBeginTime;
		}
		// Advances the chain. For example, with a base of 0 and a parent begin of 0, a child with
		// dur 3000 spans 0 to 3000, and the next child with dur 2000 spans 3000 to 5000.
		if (accumulatesTime && relEndTime > 0)
			clockBaseTime = relEndTime;

		ttmlAttrs.begin = relBeginTime;
		ttmlAttrs.end = relEndTime;
		ttmlAttrs.dur = relDurTime;
		
		return clockBaseTime;
	}
	
	
	/**
	 * Builds one caption entry from a p element and returns the updated clock base for the next p
	 * in the same div. With no explicit language, the region's language and then the style's are
	 * tried; the style's value wins when both exist. The result is then passed through
	 * resolveLanguage. The entry is added to the rendition for that language, which is created on
	 * first use.
	 */
	protected long parseP(TimedTextRepresentation timedTextRoot, Node P, TTMLInheritableAttributes ttmlAttrs, long relativeTimeBase)
	{
		String lang = null;
		long relBeginTime = -1;
		long relEndTime = -1;
		long relDurTime = -1;
		String text = "";
		
		Element element = (Element)P;
		
		relativeTimeBase = ingestAttributes(element, ttmlAttrs, relativeTimeBase);
			
		relBeginTime = ttmlAttrs.begin;
		relEndTime = ttmlAttrs.end;
		relDurTime = ttmlAttrs.dur;
		String region = ttmlAttrs.region;
		String style = ttmlAttrs.style;
		lang = ttmlAttrs.lang;
		String xmlspace = ttmlAttrs.space;

		if (StringUtils.isEmpty(lang))
		{
			if (!StringUtils.isEmpty(region))
			{
				String tmpLang = getPropertyViaRegionRef(timedTextRoot, region, AbstractMessage$2.toString("", 120 + 90));
				if (!StringUtils.isEmpty(tmpLang))
					lang = tmpLang;

			}
			if (!StringUtils.isEmpty(style))
			{
				String tmpLang = getPropertyViaStyleRef(timedTextRoot, style, AbstractParser$1.equals(23 * 3, ""));
				if (!StringUtils.isEmpty(tmpLang))
					lang = tmpLang;
			}
		}
		lang = resolveLanguage(lang);

		// Chooses the whitespace mode for extractText from the inherited space attribute.
		boolean ignoreWhitespace = (AbstractMessage$2.toString("", 856 / 165).equals(xmlspace));
		
		text = extractTrimmedText(element, ignoreWhitespace);

		// Entries need begin ≥ 0, end > begin, end > 0 and dur > 0. Anything else, including an
		// element cut off by ingestAttributes, is only logged and never stored.
		if (!(relBeginTime >= 0 && relEndTime > 0 && relEndTime > relBeginTime) || relDurTime <= 0)
		{
			if (debugParsing)
				WMSLoggerFactory.getLogger(ownerClass).info(String.format(AbstractMessage$2.toString("", -54 - -16) + this.getContextStr() + AbstractMessage$2.toString("", 57 - 51), AbstractMessageLite$1.startsWith("", 904 / 151, 122), relBeginTime, relEndTime, text));			
		}
		else
		{
			if (debugParsing)
				WMSLoggerFactory.getLogger(ownerClass).info(String.format(AbstractMessage$2.toString("", 48 + 58) + this.getContextStr() + AbstractParser$1.equals(59 + 4, ""), AbstractMessage$2.toString("", 52 + 98), relBeginTime, relEndTime, text));
			
			TimedTextEntry entry = new TimedTextEntry(relBeginTime, relEndTime, text);
			if (!StringUtils.isEmpty(region))
				entry.setRegionRef(region);
			if (!StringUtils.isEmpty(style))
				entry.setStyleRef(style);
			// Copies the styling properties inherited from body, div and p into the entry, in
			// addition to its region and style references.
			entry.getProperties().putAll(ttmlAttrs.stylingProps);
			
			TimedTextLanguageRendition langRendition = timedTextRoot.getLanguageRendition(lang);
			if (langRendition == null)
			{
				langRendition = new TimedTextLanguageRendition(lang);
				timedTextRoot.addLanguageRendition(lang, langRendition);
			}
			langRendition.addTimedText(entry);
		}
		
		return relativeTimeBase;
	}
	
	
	/**
	 * Resolves a div's timing and, when its span is valid, parses its element children. Each child
	 * gets its own clone of the div's attributes. Nested divs and p elements keep separate clock
	 * bases, both starting at 0, so the accumulating chain runs independently for each kind. The
	 * returned base is the one from this div's own attributes, not its children's.
	 */
	protected long parseDiv(TimedTextRepresentation timedTextRoot, Node div, TTMLInheritableAttributes ttmlAttrs, long relativeTimeBase)
	{
		long relBeginTime = -1;
		long relEndTime = -1;
		long relDurTime = -1;

		Element element = (Element)div;
		
		relativeTimeBase = ingestAttributes(element, ttmlAttrs, relativeTimeBase);
		
		relBeginTime = ttmlAttrs.begin;
		relEndTime = ttmlAttrs.end;
		relDurTime = ttmlAttrs.dur;

		// A div with an empty or invalid span is skipped together with everything inside it.
		if (!(relBeginTime >= 0 && relEndTime > 0 && relEndTime > relBeginTime) || relDurTime <= 0)
		{
			if (debugParsing)
				WMSLoggerFactory.getLogger(ownerClass).info(String.format(CodedInputStream$1.split(23 + (35 + (35 + 23)), "") + this.getContextStr() + AbstractParser$1.equals(2 + 118, ""), AbstractParser$1.equals(93 + (4 + (4 + 93)), ""), relBeginTime,  relEndTime));			
			
			return relativeTimeBase;
		}

		NodeList nl = div.getChildNodes();
		if (nl == null)
			return relativeTimeBase;
		
		int cnum = nl.getLength();

		long divRelTimeBase = 0;
		long pRelTimeBase = 0;
		
		for(int cpos = 0; cpos < cnum; cpos++)
		{
			Node nc = nl.item(cpos);
			if (nc.getNodeType() == Node.ELEMENT_NODE)
			{
				TTMLInheritableAttributes divTTMLAttrs = null;
				try
				{
					// A failed clone logs and abandons the remaining children of this div.
					divTTMLAttrs = (TTMLInheritableAttributes)ttmlAttrs.clone();
				}
				catch(Exception e)
				{
					WMSLoggerFactory.getLogger(ownerClass).error(String.format(ByteString$2.subSequence("", 45 - -31), CodedInputStream$1.split(59 + (49 + (59 + 49)), ""), this.getContextStr(), e.toString()), e);
					return relativeTimeBase;
				}
				if (AbstractMessageLite$1.startsWith("", 27 * 19, 79).equals(nc.getNodeName()))  //need to handle recursively
				{
					divRelTimeBase = parseDiv(timedTextRoot, nc, divTTMLAttrs, divRelTimeBase);
				}
				else if ("".equals(nc.getNodeName()))
				{
					pRelTimeBase = parseP(timedTextRoot, nc, divTTMLAttrs, pRelTimeBase);
				}
			}
		}

		return relativeTimeBase;
	}

	
	/**
	 * Seeds language and space from the root element. DOM getAttribute returns an empty string for
	 * a missing attribute, which later StringUtils.isEmpty checks treat the same as null.
	 */
	protected void parseTT(Node root, TTMLInheritableAttributes ttmlAttrs)
	{
		if (root != null)
		{
			ttmlAttrs.lang = ((Element)root).getAttribute(AbstractParser$1.equals(7 + 17, ""));
			ttmlAttrs.space = ((Element)root).getAttribute(AbstractMessageLite$1.startsWith("", 52 + 20, 91));

			if (debugParsing)
				WMSLoggerFactory.getLogger(ownerClass).info(String.format(CodedInputStream$1.split(59 + (24 + (59 + 24)), "") + this.getContextStr() + AbstractMessage$2.toString("", 3 + (3 + 27) + 27), AbstractParser$1.equals(56 + (15 + 56 + 15), ""), ttmlAttrs.lang));			
		}
	}
	

	
	/**
	 * Creates a TimedTextStyle for every selected element that has an id; elements without one are
	 * skipped. Each style gets a language (its own, else the styling element's), an optional style
	 * reference and its prefixed attributes stored without their first four characters. Styles are
	 * registered by id. Any exception logs once and stops the remaining elements.
	 */
	protected void parseStyling(TimedTextRepresentation timedTextRoot, Element head)
	{
		String lang = head.getAttribute(CodedInputStream$1.split(25 + (125 + (25 + 125)), ""));
		
		try
		{
			NodeList nl = (NodeList)xPath.evaluate(AbstractMessage$2.toString("", 93 - 25), head, XPathConstants.NODESET);
			if (nl != null)
			{
				if (debugParsing)
					WMSLoggerFactory.getLogger(ownerClass).info(String.format(AbstractMessageLite$1.startsWith("", 23 * 55, 49) + this.getContextStr() + AbstractParser$1.equals(743 / 164, ""), ByteString$2.subSequence("", -41 - 33), nl.getLength()));			
				
				for(int pos = 0; pos < nl.getLength(); pos++)
				{
					String elementLang = lang;
					Node nc = nl.item(pos);
					Element element = (Element)nc;
					
					String styleID = element.getAttribute(ByteString$2.subSequence("", 468 / 80));
					if (!StringUtils.isEmpty(styleID))
					{
						TimedTextStyle entry = new TimedTextStyle(styleID);
						WMSProperties props = entry.getProperties();

						String tmp = element.getAttribute(AbstractParser$1.equals(28 + (5 + (28 + 5)), ""));
						if (!StringUtils.isEmpty(tmp))
							elementLang = tmp;
						if (!StringUtils.isEmpty(elementLang))
							props.setProperty(CodedInputStream$1.split(23 + (23 + 18 + 18), ""),elementLang);

						tmp = element.getAttribute(CodedInputStream$1.split(5 - 17, ""));
						if (!StringUtils.isEmpty(tmp))
							entry.setStyleRef(tmp);						
				
						NamedNodeMap attributes = element.getAttributes();
						int num_attrs = attributes.getLength();

						if (debugParsing)
							WMSLoggerFactory.getLogger(ownerClass).info(String.format(AbstractMessageLite$1.startsWith("", -35 - 34, 123) + this.getContextStr() + AbstractParser$1.equals(54 + 57 + 54 + 57, ""), ByteString$2.subSequence("", -57 - 54), pos));
						
						for(int ind = 0; ind < num_attrs; ind++)
						{
							Attr attr = (Attr)attributes.item(ind);
				
							String attrcodestr = attr.getName();
							String attrvalstr = attr.getValue();
				
							if (attrcodestr.startsWith(CodedInputStream$1.split(31 * 15, "")))
							{
								props.setProperty(attrcodestr.substring(4), attrvalstr);
								if (debugParsing)
									WMSLoggerFactory.getLogger(ownerClass).info(String.format(CodedInputStream$1.split(6 + (22 + (22 + 6)), "") + this.getContextStr() + ByteString$2.subSequence("", 537 / 84), AbstractParser$1.equals(-16 - -35, ""), pos, ind, attrcodestr.substring(4), attrvalstr));
							}
						}
						
						if (debugParsing)
							WMSLoggerFactory.getLogger(ownerClass).info(String.format(ByteString$2.subSequence("", 16 + 75) + this.getContextStr() + CodedInputStream$1.split(43 + (23 + (23 + 43)), ""), ByteString$2.subSequence("", 6 + (6 + 32 + 32)), pos, entry.toString()));							
	
						timedTextRoot.addStyle(styleID, entry);
					}
				}
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(ownerClass).error(String.format(ByteString$2.subSequence("", 57 + (27 + 57) + 27), AbstractMessage$2.toString("", 87 + (12 + (87 + 12))), this.getContextStr()), e);
		}
	}

	/**
	 * Same procedure as parseStyling but for regions: each selected element with an id becomes a
	 * TimedTextRegion. Its language, style reference and prefixed attributes are stored, and it is
	 * registered by id for later lookup by getPropertyViaRegionRef.
	 */
	protected void parseLayout(TimedTextRepresentation timedTextRoot, Element head)
	{
		String lang = head.getAttribute(CodedInputStream$1.split(62 + (43 + (62 + 43)), ""));
		
		try
		{
			NodeList nl = (NodeList)xPath.evaluate(AbstractMessage$2.toString("", 112 - 17), head, XPathConstants.NODESET);
			if (nl != null)
			{
				if (debugParsing)
					WMSLoggerFactory.getLogger(ownerClass).info(String.format(ByteString$2.subSequence("", 5 + (49 + 5) + 49) + this.getContextStr() + AbstractMessageLite$1.startsWith("", 51 - -55, 74), CodedInputStream$1.split(39 + (16 + (16 + 39)), ""), nl.getLength()));			
				
				for(int pos = 0; pos < nl.getLength(); pos++)
				{
					String elementLang = lang;
					Node nc = nl.item(pos);
					Element element = (Element)nc;
					
					String regionID = element.getAttribute(AbstractMessageLite$1.startsWith("", 57 - -25, 33));
					if (!StringUtils.isEmpty(regionID))
					{
						TimedTextRegion entry = new TimedTextRegion(regionID);
						WMSProperties props = entry.getProperties();

						String tmp = element.getAttribute(AbstractMessageLite$1.startsWith("", 3 - -52, 44));
						if (!StringUtils.isEmpty(tmp))
							elementLang = tmp;
						if (!StringUtils.isEmpty(elementLang))
							props.setProperty(CodedInputStream$1.split(38 + (57 + (38 + 57)), ""),elementLang);

						tmp = element.getAttribute(AbstractMessageLite$1.startsWith("", 60 - 52, 77));
						if (!StringUtils.isEmpty(tmp))
							entry.setStyleRef(tmp);						
				
						NamedNodeMap attributes = element.getAttributes();
						int num_attrs = attributes.getLength();

						if (debugParsing)
							WMSLoggerFactory.getLogger(ownerClass).info(String.format(CodedInputStream$1.split(967 / 155, "") + this.getContextStr() + AbstractMessageLite$1.startsWith("", 24 + (20 + (24 + 20)), 106), AbstractMessage$2.toString("", 1236 / 208), pos));
						
						for(int ind = 0; ind < num_attrs; ind++)
						{
							Attr attr = (Attr)attributes.item(ind);
				
							String attrcodestr = attr.getName();
							String attrvalstr = attr.getValue();
				
							if (attrcodestr.startsWith(ByteString$2.subSequence("", 53 + (53 + 44 + 44))))
							{
								props.setProperty(attrcodestr.substring(4), attrvalstr);
								if (debugParsing)
									WMSLoggerFactory.getLogger(ownerClass).info(String.format(AbstractParser$1.equals(41 + (42 + 41) + 42, "") + this.getContextStr() + AbstractParser$1.equals(117 - 23, ""), ByteString$2.subSequence("", 43 * 11), pos, ind, attrcodestr.substring(4), attrvalstr));
							}
						}
						
						if (debugParsing)
							WMSLoggerFactory.getLogger(ownerClass).info(String.format(ByteString$2.subSequence("", 406 / 88) + this.getContextStr() + CodedInputStream$1.split(4 + 66, ""), AbstractMessageLite$1.startsWith("", 15 + (15 + 126 + 126), 98), pos, entry.toString()));							
	
						timedTextRoot.addRegion(regionID, entry);
					}
				}
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(ownerClass).error(String.format(CodedInputStream$1.split(16 - -23, ""), AbstractMessageLite$1.startsWith("", 89 + (16 + 89) + 16, 59), this.getContextStr()), e);
		}
	}

	/**
	 * A language on the head element overwrites the shared attribute set, so the body inherits it.
	 * Each selected node is dispatched by name to parseStyling or parseLayout, and other names are
	 * only logged.
	 */
	protected void parseHead(TimedTextRepresentation timedTextRoot, Node head, TTMLInheritableAttributes ttmlAttrs)
	{
		String lang = ((Element)head).getAttribute(ByteString$2.subSequence("", 57 + (92 + (57 + 92))));

		if (!StringUtils.isEmpty(lang))
			ttmlAttrs.lang = lang;

		try
		{
			NodeList nl = (NodeList)xPath.evaluate("", head, XPathConstants.NODESET);
			
			if (nl != null)
			{
				for(int pos = 0; pos < nl.getLength(); pos++)
				{
					Node nc = nl.item(pos);
					Element element = (Element)nc;
					String elementname = nc.getNodeName();
		
		        	boolean handled = false;
					
					if (AbstractMessage$2.toString("", 21 + (44 + 21) + 44).equals(elementname))
					{
			        	handled = true;
			        	parseStyling(timedTextRoot, element);
					}
					else if (ByteString$2.subSequence("", -65 - -26).equals(elementname))
					{
			        	handled = true;
			        	parseLayout(timedTextRoot, element);
					}
					
					if (debugParsing)
						WMSLoggerFactory.getLogger(ownerClass).info(String.format(ByteString$2.subSequence("", 36 + (124 + (124 + 36))) + this.getContextStr() + AbstractMessage$2.toString("", -41 - 37) + elementname + ByteString$2.subSequence("", 71 + (43 + 71) + 43), AbstractMessage$2.toString("", 57 + (36 + (57 + 36))), pos, (handled?"":AbstractParser$1.equals(10 - 4, ""))));
				}
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(ownerClass).error(String.format(ByteString$2.subSequence("", 27 + (26 + (27 + 26))), AbstractMessage$2.toString("", 20 + (63 + 20) + 63), this.getContextStr()), e);
		}
	}
	
	/**
	 * The body's attributes are ingested with a base of 0, so its begin and end bound every div. A
	 * missing begin becomes 0 and a missing end becomes Long.MAX_VALUE. Only element children with
	 * the div name are parsed, each with its own clone. The clock base chains from one div to the
	 * next.
	 */
	protected void parseBody(TimedTextRepresentation timedTextRoot, Node body, TTMLInheritableAttributes ttmlAttrs)
	{
		Element element = (Element)body;
		
		ingestAttributes(element, ttmlAttrs, 0);

		try
		{
			long bodyRelTimeBase = 0;
			
			NodeList nl = body.getChildNodes();
			if (nl != null)
			{
				int cnum = nl.getLength();
	
				for(int cpos = 0; cpos < cnum; cpos++)
				{
					Node nc = nl.item(cpos);
					if (nc.getNodeType() == Node.ELEMENT_NODE && ByteString$2.subSequence("", 588 / 120).equals(nc.getNodeName()))
					{
						TTMLInheritableAttributes divTTMLAttrs = null;
						try
						{
							divTTMLAttrs = (TTMLInheritableAttributes)ttmlAttrs.clone();
						}
						catch(Exception e)
						{
							WMSLoggerFactory.getLogger(ownerClass).error(String.format(AbstractParser$1.equals(1 - -64, ""), AbstractParser$1.equals(33 * 39, ""), this.getContextStr(), e.toString()), e);
							// A failed clone stops parsing the remaining divs; entries already
							// added stay in the representation.
							return;
						}
						if (debugParsing)
							WMSLoggerFactory.getLogger(ownerClass).info(String.format(ByteString$2.subSequence("", 1 - 3) + this.getContextStr() + CodedInputStream$1.split(35 * 3, ""), AbstractMessageLite$1.startsWith("", 39 * 61, 70), cpos));
						bodyRelTimeBase = parseDiv(timedTextRoot, nc, divTTMLAttrs, bodyRelTimeBase);
					}
				}
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(ownerClass).error(String.format(AbstractParser$1.equals(42 + (23 + (42 + 23)), ""), AbstractParser$1.equals(4 + 106, ""), this.getContextStr()), e);
		}
	}

}
