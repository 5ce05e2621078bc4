/*
 * Looks up the reason phrase of a numeric code in the statusCodes table and stores the code and
 * phrase on an RTPRequestStatus.
 */
package com.lanteza.wms.sip;

import com.lanteza.wms.rtp.model.RTPRequestStatus;

/**
 * SIP status codes and their reason phrases (RFC 3261).
 */
public class SIPStatics
{
	public static final String[][] statusCodes = {
			{ "200", "OK" },
			{ "400", "Bad Request" },
			{ "401", "Unauthorized" },
			{ "403", "Forbidden" },
			{ "404", "Not Found" },
			{ "405", "Method Not Allowed" },
			{ "408", "Request Timeout" },
			{ "481", "Call/Transaction Does Not Exist" },
			{ "486", "Busy Here" },
			{ "487", "Request Terminated" },
			{ "488", "Not Acceptable Here" },
			{ "500", "Server Internal Error" },
			{ "501", "Not Implemented" },
			{ "503", "Service Unavailable" } };

	public static void setStatus(RTPRequestStatus status, int code)
	{
		String message = "Unknown";
		for (String[] statusItem : statusCodes)
		{
			// A linear search over the decimal text of the code: 486 gives "Busy Here", and a code
			// not in the table, such as 180, keeps "Unknown" while the code itself is still set.
			if (statusItem[0].equals(code + ""))
			{
				message = statusItem[1];
				break;
			}
		}
		status.setResponseCode(code);
		status.setResponseMessage(message);
	}
}
