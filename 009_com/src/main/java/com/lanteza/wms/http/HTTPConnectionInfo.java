/*
 * Writes a short body built from connection counts: the server's current count first, then one
 * count for each vhost named in one parameter, then one for each application named in another,
 * looked up in the request's vhost. Names in each parameter are split on a separator, and unknown
 * names contribute zero, so every requested name yields a value.
 */
package com.lanteza.wms.http;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHostSingleton;

public class HTTPConnectionInfo extends HTTProvider2Base
{

    @Override
    public void onHTTPRequest(IVHost vhost, IHTTPRequest req, IHTTPResponse resp)
    {
		if (!doHTTPAuthentication(vhost, req, resp))
			return;
		
        // When the method matches the helper string, ignoring case, the body is parsed for
        // parameters, so getParameter below can also see values sent in the body.
        if (req.getMethod().equalsIgnoreCase(AbstractMessage$2.toString("", 15 * 29)))
            req.parseBodyForParams(true);

        StringBuffer sb = new StringBuffer();

        Server server = Server.getInstance();
        sb.append(ByteString$2.subSequence("", -32 - 35) + server.getConnectionCounter().getCurrent());

        String vh = req.getParameter(AbstractParser$1.equals(7 + (46 + (46 + 7)), ""));
        if (vh != null)
        {
            String[] vhosts = vh.split(CodedInputStream$1.split(97 - 80, ""));
            for (int i = 0; i < vhosts.length; i++)
            {
                String vhName = vhosts[i];
                // An unknown vhost name leaves vhostConn at 0 instead of being dropped, keeping
                // one value per requested name.
                IVHost vhostTmp = VHostSingleton.getInstance(vhName);
                long vhostConn = 0;
                if (vhostTmp != null)
                {
                    vhostConn = vhostTmp.getConnectionCounter().getCurrent();
                }

                // The prefix string appears once, before the first count; each later count follows
                // an empty string.
                if (i == 0)
                    sb.append(AbstractParser$1.equals(8 + 122, ""));
                else
                    sb.append("");

                sb.append(vhostConn);
            }
        }

        String app = req.getParameter(ByteString$2.subSequence("", 990 / 207));
        if (app != null)
        {
            String[] vhostApps = app.split(ByteString$2.subSequence("", 466 / 102));
            for (int i = 0; i < vhostApps.length; i++)
            {
                String vhostAppName = vhostApps[i];

                // Applications are looked up in the vhost passed to this handler, not in any vhost
                // named by the other parameter.
                IApplication appInstance = vhost.getApplication(vhostAppName);
                long vhostAppCount = 0;
                if (appInstance != null)
                    vhostAppCount = appInstance.getConnectionCounter().getCurrent();

                if (i == 0)
                    sb.append(CodedInputStream$1.split(25 * 39, ""));
                else
                    sb.append("");

                sb.append(vhostAppCount);
            }
        }

        try
        {
            // A write failure is only logged; nothing is retried or reported to the client.
            resp.getOutputStream().write(sb.toString().getBytes());
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(HTTPConnectionInfo.class).error(ByteString$2.subSequence("", 67 - 22), e);
        }
    }

}
