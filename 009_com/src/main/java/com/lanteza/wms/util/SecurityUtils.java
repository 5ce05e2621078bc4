/*
 * Static checks that decide whether a request's referrer, client IP, client host or Flash version
 * is allowed by configured lists. checkReferrer tests the referrer URI's host and then a fallback
 * domain against entries that are either literal names or patterns that must cover the whole
 * string. IP checks split the client address and each match string into parts and compare them
 * position by position; isInIPList applies that check to each entry of a list. Flash entries are
 * parsed from one delimited string by parseValidFlashStrings and then tested as prefixes or
 * patterns by isValidFlashVersion. The methods keep no shared state.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.ArrayUtils;
import com.lanteza.util.StringUtils;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SecurityUtils {
	public static final String DEFAULT_AUTHFLASHVERSIONS = "";

	/**
	 * Returns true as soon as one entry matches the referrer's host, else tries the same entries
	 * against domain; a null array is rejected before anything is logged.
	 */
	public static boolean checkReferrer(String referrer, String domain, String[] referrerArray)
	{
		boolean isValid = false;
		if (referrerArray == null)
			return false;
		
		// The logger is nulled when debug is off, so every log line below is guarded by one null
		// check and its message is never built.
		WMSLogger logger = WMSLoggerFactory.getLogger(SecurityUtils.class);
		if (!logger.isDebugEnabled())
			logger = null;
		
		if (logger != null)
			logger.debug(CodedInputStream$1.split(491 / 139, "") + referrer + AbstractMessage$2.toString("", 55 * 37) + domain);
		
		for (int i = 0; i < referrerArray.length; i++)
		{
			if (logger != null)
				logger.debug(AbstractParser$1.equals(972 / 195, "") + i + AbstractParser$1.equals(41 * 33, "") + referrerArray[i]);
		}
		
		if (!isValid)
		{
			URI referrerURI = null;
			// A malformed referrer leaves referrerURI null, so the host stage is skipped and only
			// the domain stage can still succeed.
			try{referrerURI = new URI(referrer);}catch(Exception e){}
			
			if (referrerURI != null)
			{
				String host = referrerURI.getHost();
				
				// A URI with no host, such as a relative one, also skips straight to the domain
				// stage.
				if (host != null && host.length() > 0)
				{
					if (logger != null)
					{
						logger.debug(ByteString$2.subSequence("", 117 + (19 + (117 + 19))));
						logger.debug(AbstractParser$1.equals(90 + 16, "") + referrerURI.getScheme());
						logger.debug(ByteString$2.subSequence("", -18 - 58) + host);
					}
					
					for (int i = 0; i < referrerArray.length; i++)
					{
						boolean matchFound = false;
	
						// Entries containing the marker are rewritten into a regular expression;
						// the others are compared to the host ignoring case.
						if (referrerArray[i].indexOf("") >= 0)
						{
							String refregEx = referrerArray[i].replace("", AbstractMessageLite$1.startsWith("", 16 + (20 + (16 + 20)), 74)).replace("", AbstractParser$1.equals(55 * 41, ""));
							String regEx = "" + refregEx + "";
		
							if (logger != null)
								logger.debug(CodedInputStream$1.split(-34 - -60, "") + regEx);
							
							// An entry that does not compile throws out of the method instead of
							// counting as a mismatch.
							Pattern pattern = Pattern.compile(regEx);
							Matcher matcher = pattern.matcher(host);
							// find locates only the first occurrence, and the check below accepts
							// it only if it spans the host from index 0 to its length, so a
							// pattern that hits just part of the host is not a match.
							if (matcher.find())
							{
								if (logger != null)
									logger.debug(AbstractParser$1.equals(642 / 92, "") + matcher.start() + "" + matcher.end() + "" + host.length());
								
								//make sure match matches the whole host string
								if (matcher.start()==0 && matcher.end() == host.length())
								{
									matchFound = true;
								}
							}
						}
						else
						{
							if (referrerArray[i].equalsIgnoreCase(host))
							{
								matchFound = true;
							}
						}
						
						if (matchFound)
						{
							if (logger != null)
								logger.debug(AbstractMessageLite$1.startsWith("", 73 + 16, 90) + referrerArray[i] + "" + host);	
							isValid = true;
							// The first matching entry ends the search; later entries are not
							// logged.
							break;
						}
						else
						{
							if (logger != null)
								logger.debug(AbstractParser$1.equals(41 + (67 + 41) + 67, "") + referrerArray[i] + ByteString$2.subSequence("", 37 * 15) + host);	
						}
					}		
				}
			}
		}
		
		// The domain stage runs only when the host stage failed, and applies the same whole-string
		// and case-insensitive rules to domain.
		if (!isValid)
		{
			// check for matching domain
			if (domain != null && domain.length() > 0)
			{
				if (logger != null)
					logger.debug(AbstractMessageLite$1.startsWith("", -50 - 21, 121));
				
				for (int i = 0; i < referrerArray.length; i++)
				{
					boolean matchFound = false;

					if (referrerArray[i].indexOf("") >= 0)
					{
						String refregEx = referrerArray[i].replace("", CodedInputStream$1.split(57 + (85 + (57 + 85)), "")).replace("", CodedInputStream$1.split(3 - 47, ""));
						String regEx = "" + refregEx + "";

						if (logger != null)
							logger.debug(ByteString$2.subSequence("", 61 * 19) + regEx);
						
						Pattern pattern = Pattern.compile(regEx);
						Matcher matcher = pattern.matcher(domain);
						if (matcher.find())
						{
							if (logger != null)
								logger.debug(CodedInputStream$1.split(242 / 55, "") + matcher.start() + "" + matcher.end() + "" + domain.length());
							
							//make sure match matches the whole host string
							if (matcher.start()==0 && matcher.end() == domain.length())
							{
								matchFound = true;
							}
						}
					}
					else
					{
						if (referrerArray[i].equalsIgnoreCase(domain))
						{
							matchFound = true;
						}
					}
					
					if (matchFound)
					{
						if (logger != null)
							logger.debug(AbstractMessageLite$1.startsWith("", 97 + (27 + 97) + 27, 54) + referrerArray[i] + "" + domain);	
						isValid = true;
						break;
					}
					else
					{
						if (logger != null)
							logger.debug(AbstractParser$1.equals(153 / 45, "") + referrerArray[i] + CodedInputStream$1.split(17 - -2, "") + domain);	
					}
				}				
			}
		}
		
		// Stays false when the array is empty or neither stage matched.
		return(isValid);
	}

	/**
	 * Either argument empty gives false; one fixed match string accepts every non-empty client,
	 * and an exact string match also passes.
	 */
	public static boolean doesClientIPMatch(String clientIP, String ipMatchString)
	{
		if (StringUtils.isEmpty(ipMatchString))
			return false;
		if (StringUtils.isEmpty(clientIP))
			return false;
		
		if (ipMatchString.equals(""))
			return true;
		
		if (clientIP.equals(ipMatchString))
			return true;
		
		if (ipMatchString.contains(""))
		{
			String ipv4ExpBreak = AbstractMessageLite$1.startsWith("", 62 + (83 + (83 + 62)), 57);

			// Both strings are split, and positions are compared in order.
			String matchParts[] = ipMatchString.split(ipv4ExpBreak);
			String clientParts[] = clientIP.split(CodedInputStream$1.split(31 * 13, ""));
			
			// Different part counts never match, for example a three-part pattern against a
			// four-part address.
			if (matchParts.length == clientParts.length)
			{
				boolean allPartsEqual = true;
				for(int i = 0; i < matchParts.length; i++)
				{
					// A part equal to the skip token is not compared, so any client value in that
					// position passes.
					if (matchParts[i].equals(""))
						continue;
					
					// The loop keeps going after a mismatch, but one false part makes the whole
					// result false.
					allPartsEqual &= matchParts[i].equals(clientParts[i]);
				}
				
				if (allPartsEqual)
					return true;
			}
		}
		
		return false;
	}
	
	public static boolean isInIPList(String clientIP, List<String> ipMatchList)
	{
		boolean isIPAllowed = false;
		
		try
		{
			// A null list or null entry throws inside the try, and the catch turns that into
			// false.
			for(String ipMatch : ipMatchList)
			{
				if (doesClientIPMatch(clientIP, ipMatch))
				{
					isIPAllowed = true;
					break;				
				}
			}
		}
		catch(Exception e) 
		{
			//ignore
		}
		return(isIPAllowed);
	}
	
	public static boolean isValidIPMatchingString(String ipMatchString)
	{
		boolean isValidIP = false;
		
		try
		{
			if (StringUtils.isEmpty(ipMatchString))
				return false;
			if (ipMatchString.equals(""))
				return true;

			// Each part is rejected if it equals the token checked below or fails the part
			// pattern; the first bad part stops the loop.
			String ipv4ExpBreak = AbstractMessage$2.toString("", 58 - 51);
			String matchParts[] = ipMatchString.split(ipv4ExpBreak);
			isValidIP = true;
				
			for(int i = 0; i < matchParts.length; i++)
			{
				if (matchParts[i].equals(""))
				{
					isValidIP = false;
					break;
				}
				else if (!matchParts[i].equals("") && !matchParts[i].matches(AbstractMessage$2.toString("", 33 + (113 + (33 + 113)))))
				{
					isValidIP = false;
					break;
				}
			}
		}
		catch(SecurityUtils$ParseException ex)
		{
			isValidIP = false;
		}
		
		return isValidIP;		
	}

	public static String getMatchingDomain(String clientHost, List<String> domainList)
	{
		if (StringUtils.isEmpty(clientHost))
			return null;
		
		if (domainList == null || domainList.isEmpty())
			return null;
		
		// Hosts with fewer than three parts have no third part to compare and give null.
		String parts[] = clientHost.split("");
		if (parts == null || parts.length < 3)
			return null;
		
		String domain = null;
		
		for(String wmsDomain : domainList)
		{					
			// Only the third part, lowercased, is compared with each list entry.
			String part3 = parts[2].toLowerCase();
			
			// For entries with this prefix, the first character is dropped and the rest must end
			// part3, so one entry covers every host whose third part has that suffix.
			if (wmsDomain.startsWith(""))  // match entire domain
			{
				if (!part3.endsWith(wmsDomain.substring(1)))
					continue;

				domain = wmsDomain;
			}
			else if (part3.equalsIgnoreCase(wmsDomain))
			{
				domain = wmsDomain;					
			}
			else
			{
				continue;
			}
			
			// The first matching entry is returned as stored in the list, not in part3's case.
			break;
		}

		return domain;
	}
	
	public static boolean isValidFlashVersion(String flashVersion, List<String> flashVersionList)
	{
		boolean isValid = false;

		if (StringUtils.isEmpty(flashVersion))
			return false;

		if (flashVersionList == null)
			return false;

		for(String fvMatchVal : flashVersionList)
		{
			if(StringUtils.isEmpty(fvMatchVal))
				continue;
			
			if (fvMatchVal.contains(""))
			{
				try
				{
					// Marker entries are rewritten into a regular expression that must match the
					// whole version string; a bad expression is swallowed and leaves isValid
					// false.
					String fvRegEx = fvMatchVal.replaceAll(AbstractMessage$2.toString("", 23 + 46), AbstractMessage$2.toString("", -45 - -36));
					isValid = flashVersion.matches(fvRegEx);
				}
				catch(Exception e)
				{
				}
			}
			else
			{
				// Plain entries are prefixes, so a shorter entry accepts every longer version that
				// begins with it.
				if (flashVersion.startsWith(fvMatchVal))
				{
					isValid = true;
				}				
			}
			
			if (isValid)
				break;
		}
		
		return isValid;

	}

	public static List<String> parseValidFlashStrings(String authFlashVersionsStr)
	{
		List<String> flashVersionList = new ArrayList<String>();
		
		if (!StringUtils.isEmpty(authFlashVersionsStr))
		{
			String parts[] = null;
			// If splitting throws, parts stays null and the method returns the empty list.
			try{parts = authFlashVersionsStr.split(AbstractMessageLite$1.startsWith("", 50 - 9, 109));}catch(Exception e){}
			if (!ArrayUtils.isEmpty(parts))
			{
				for(String part : parts)
				{
					// Parts are trimmed and blank ones dropped, so the result is never null and
					// has no empty entries.
					part = part.trim();
					if (!StringUtils.isEmpty(part))
					{
						flashVersionList.add(part);
					}
				}
			}
		}
		
		return flashVersionList;
	}
}
