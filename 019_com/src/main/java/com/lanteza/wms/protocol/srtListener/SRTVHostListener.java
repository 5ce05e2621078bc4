/*
 * Starts an SRT listener for a virtual host when that host's SRT listener configuration loads
 * during init, and closes it when the host begins shutting down. The config file URL is built from
 * the host's directory plus two helper-built path parts. On success, a SRTSocketListenerMode is
 * created from the host's SRT listener context (local port and IP address), given the host, and
 * started. A failed load only logs an error and leaves srtl null. The remaining callbacks only
 * log.
 */
package com.lanteza.wms.protocol.srtListener;

import com.lanteza.util.URLUtils;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.protocol.srt.model.SRTContext;
import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.rest.vhosts.VHostsConfig;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.util.VHostUtils;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.IVHostNotify;

/**
 * Receives lifecycle calls as an IVHostNotify; the only state it keeps between calls is srtl.
 */
public class SRTVHostListener implements IVHostNotify {

    public static final String VHOST_XML = "";
    /**
     * Set only when onVHostInit loads the config; a later successful init replaces it without
     * closing the previous listener.
     */
    SRTSocketListenerMode srtl;

    public SRTVHostListener() {
    }

    @Override
    public void onVHostCreate(IVHost vhost) {
        int messageSeed = CommandInterfaceRequestEncoder$1.insert();
        WMSLoggerFactory.getLogger(null).info(CommandInterfaceRequestEncoder$1.insert(messageSeed * 2 % messageSeed != 0
                ? LiveStreamRecorderBase$1.startsWith(118, "") : "", 363 / 80));
    }

    /**
     * The boolean from loadSRTListenerConfig decides whether a listener is started; the host's SRT
     * listener context is read only after a successful load.
     */
    @Override
    public void onVHostInit(IVHost vhost) {
        String vhostDir = VHostsConfig.getVHostDir(vhost.getName());
        int pathSeed = CommandInterfaceRequestEncoder$1.insert();
        String pathPart = CommandInterfaceRequestEncoder$1.insert(pathSeed * 3 % pathSeed == 0 ? ""
                : CommandInterfaceRequestEncoder$1.insert("", 35), 23 * 31);
        int fileSeed = CommandInterfaceRequestEncoder$1.insert();
        if (VHostUtils.loadSRTListenerConfig(vhost,
                URLUtils.pathToFileURL(vhostDir + pathPart + CommandInterfaceRequestEncoder$1.insert(fileSeed * 4 % fileSeed == 0
                ? ""
                : CommandInterfaceRequestEncoder$1.insert("", 34),
                31 * 23)))) {
            SRTContext srtListenerContext = vhost.getSRTListenerContext();
            // Port and address come from the loaded context; the other arguments are passed as 0,
            // null or false.
            this.srtl = new SRTSocketListenerMode(0, null, srtListenerContext.getLocalPort(), srtListenerContext.getLocalIPAddress(), null, srtListenerContext, false);
            this.srtl.setVhost(vhost);
            this.srtl.start();
            int messageSeed = CommandInterfaceRequestEncoder$1.insert();
            WMSLoggerFactory.getLogger(null).info(CommandInterfaceRequestEncoder$1.insert(messageSeed * 5 % messageSeed == 0 ? ""
                    : LiveStreamRecorderBase$1.startsWith(56, ""), 63 - 2));
        } else {
            int messageSeed = CommandInterfaceRequestEncoder$1.insert();
            WMSLoggerFactory.getLogger(null).error(CommandInterfaceRequestEncoder$1.insert(messageSeed * 5 % messageSeed != 0
                    ? LiveStreamRecorderBase$1.startsWith(29, "")
                    : "",
                    1 + 74));
        }

    }

    /**
     * The null check lets hosts whose config never loaded shut down without touching a listener.
     */
    @Override
    public void onVHostShutdownStart(IVHost vhost) {
        if (this.srtl != null) {
            this.srtl.close();
            int messageSeed = LiveStreamRecorderBase$1.startsWith();
            WMSLoggerFactory.getLogger(null).info(LiveStreamRecorderBase$1.startsWith(-49 - 10,
                    messageSeed * 3 % messageSeed == 0 ? ""
                    : LiveStreamRecorderBase$1.startsWith(97, "")));
        }

    }

    @Override
    public void onVHostShutdownComplete(IVHost vhost) {
        int messageSeed = LiveStreamRecorderBase$1.startsWith();
        WMSLoggerFactory.getLogger(null).info(LiveStreamRecorderBase$1.startsWith(105 + 11,
                messageSeed * 3 % messageSeed == 0 ? ""
                : LiveStreamRecorderBase$1.startsWith(75, "")));
    }


    @Override
    public void onVHostClientConnect(IVHost vhost, IClient client, RequestFunction function, AMFDataList params) {
        int messageSeed = LiveStreamRecorderBase$1.startsWith();
        WMSLoggerFactory.getLogger(null).info(LiveStreamRecorderBase$1.startsWith(345 / 86,
                messageSeed * 2 % messageSeed == 0 ? ""
                : LiveStreamRecorderBase$1.startsWith(112, "")));
    }


}
