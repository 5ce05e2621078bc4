/*
 * Runs an ICY ingest listener for each application instance on top of Apache MINA socket
 * acceptors. When an application starts, it reads its settings from the application properties and
 * builds one message handler, one codec factory and one executor wrapper. It then binds a main
 * acceptor on the listen port and, if the Shoutcast-one option is on, a second acceptor on the
 * next port that shares the same handler and filter configuration. When the application stops,
 * onAppStop unbinds whichever acceptors are still set and drops the shared objects, so it depends
 * on the fields that onAppStart filled in.
 */
package com.lanteza.wms.protocol.icy;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.module.ModuleBase;

import java.net.InetSocketAddress;

import org.apache.mina.common.IoAcceptor;
import org.apache.mina.common.IoHandlerAdapter;
import org.apache.mina.common.ThreadModel;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.demux.DemuxingProtocolCodecFactory;
import org.apache.mina.filter.executor.ExecutorExecutor;
import org.apache.mina.filter.executor.ExecutorFilter;
import org.apache.mina.transport.socket.nio.SocketAcceptor;
import org.apache.mina.transport.socket.nio.SocketAcceptorConfig;

public class Ingest extends ModuleBase
{
	
	public static final int PORT = 8000;
	public static final String ICY_INGEST_MAPFILE_PATH_DEFAULT = "${com.lanteza.wms.context.VHostConfigHome}/conf/ICYSourceMap.txt";
	public static final String PROPERTY_ICY_INGEST_MAPFILE_PATH =  "icySourceMapPath";
	public static final String PROPERTY_ICY_ENABLE_SHOUTCAST_ONE =  "icyShoutcastVersionOneEnable";
	public static final String PROPERTY_ICY_LISTEN_PORT =  "icyListenPort";
	public static final String PROPERTY_ICY_DEBUG =  "icyDebug";
	public static final boolean ICY_ENABLE_PROTOCOL_SHOUTCAST_ONE = true;
	public static final boolean ICY_ENABLE_PROTOCOL_DEBUG = false;
	/**
	 * These defaults are the fallbacks passed to the property lookups in onAppStart.
	 */
	private boolean shoutcastOneEnabled = ICY_ENABLE_PROTOCOL_SHOUTCAST_ONE;
	private boolean debugEnabled = ICY_ENABLE_PROTOCOL_DEBUG;
	private int listenPort = PORT;
	private InetSocketAddress	listenAddress 			= null;
	private IoAcceptor acceptor 						= null;
	private SocketAcceptorConfig acceptorConfig 		= null;
	private InetSocketAddress shoutcastAddress			= null;
	private IoAcceptor shoutcastAcceptor				= null;
	private IoHandlerAdapter ioHandler 					= null;
	private DemuxingProtocolCodecFactory cf				= null;
	private ExecutorExecutor filterExecutor				= null;	
	private static final Class	logClass				= Ingest.class;
	public static final String LOGPREFIX				= "Protocol.ICY";
	
	public void onAppStart(IApplicationInstance appInstance)
	{
		String fullname = appInstance.getApplication().getName() + "/" + appInstance.getName();
		getLogger().info(LOGPREFIX+"."+logClass.getSimpleName()+".Start.application: "+fullname);
		// The current field value is the fallback, so if the property is absent the Shoutcast-one
		// listener stays enabled.
		shoutcastOneEnabled = appInstance.getProperties().getPropertyBoolean(AbstractMessageLite$1.insert(35 - -36,""), shoutcastOneEnabled);
		// The fallback here is PORT (8000) itself rather than the current listenPort field.
		listenPort = appInstance.getProperties().getPropertyInt(AbstractMessageLite$1.insert(21 - -8,""), PORT);
		debugEnabled = appInstance.getProperties().getPropertyBoolean(AbstractMessageLite$1.insert(45 * 25,""), debugEnabled);
		// One handler instance serves connections from both acceptors and is given the virtual
		// host name and the debug flag.
		ioHandler = new IcyMessageHandler(appInstance, appInstance.getVHost().getName(), debugEnabled);
		cf = new ProtocolFactory();
		// Wraps the virtual host's thread pool, so session work runs on the virtual host's
		// threads.
		filterExecutor	= new ExecutorExecutor(appInstance.getVHost().getThreadPool().getExecutor());

        try 
        {
        	listenAddress = new InetSocketAddress(listenPort);
	        acceptor = new SocketAcceptor();
	        acceptorConfig = new SocketAcceptorConfig();
	        acceptorConfig.setThreadModel(ThreadModel.MANUAL);	//threading is supplied by the executor filter added below
	        // Because the executor filter comes before the codec filter, decoding and handling run
	        // on pool threads rather than on the acceptor's I/O thread.
	        acceptorConfig.getFilterChain().addLast(AbstractMessageLite$1.insert(76 + 95,""), new ExecutorFilter(filterExecutor));
	        acceptorConfig.getFilterChain().addLast(AbstractMessage$2.startsWith("",70 + 95), new ProtocolCodecFilter(cf));
	        // A bind failure, such as a port already in use, throws and is handled by the catch
	        // below.
	        acceptor.bind(listenAddress, ioHandler, acceptorConfig);
	        WMSLoggerFactory.getLogger(Ingest.class).info(LOGPREFIX+"."+logClass.getSimpleName()+".Start.Success.port: "+listenPort, AbstractMessage$2.startsWith("fsen|h",27 * 15), AbstractMessageLite$1.insert(47 + 119,"ehedoex"));
        } 
        catch (Exception e) 
        {
        	WMSLoggerFactory.getLogger(Ingest.class).error(LOGPREFIX+"."+logClass.getSimpleName()+".Start.failure: "+e.toString(), 
        			AbstractMessageLite$1.insert(17 - 61,""), AbstractMessageLite$1.insert(59 - -24,"0;8;26-"));
 
        	e.printStackTrace();
        	// Clearing the field makes onAppStop skip unbinding an acceptor that never bound.
        	acceptor = null;
        }
        
        if(shoutcastOneEnabled)
        {
            try 
            {
            	// The secondary port is always one above the main port, for example 8000 gives
            	// 8001.
            	shoutcastAddress = new InetSocketAddress(listenPort+1);
            	shoutcastAcceptor = new SocketAcceptor();
            	// Reuses acceptorConfig, so this listener gets the same executor and codec filters
            	// as the main one.
            	shoutcastAcceptor.bind(shoutcastAddress, ioHandler, acceptorConfig);
    	        WMSLoggerFactory.getLogger(Ingest.class).info(LOGPREFIX+"."+logClass.getSimpleName()+".Start.Success.Shoutcast1.port: "+(listenPort+1), AbstractMessage$2.startsWith("",63 * 39), AbstractMessage$2.startsWith("",33 * 9));
            } 
            catch (Exception e) 
            {
            	WMSLoggerFactory.getLogger(Ingest.class).error(LOGPREFIX+"."+logClass.getSimpleName()+".Start.Failure.Shoutcast1.port: "+e.toString(),
            			AbstractMessageLite$1.insert(81 + 2," 1' 2*"), AbstractMessage$2.startsWith("ehedoex",1723 / 252));

            	e.printStackTrace();
            	// Cleared so that onAppStop skips this acceptor.
            	shoutcastAcceptor = null;
            }
        }
        
	}
	
	public void onAppStop(IApplicationInstance appInstance)
	{
		String fullname = appInstance.getApplication().getName() + "/" + appInstance.getName();
		this.getLogger().info(LOGPREFIX+"."+logClass.getSimpleName()+".Stop.application: "+fullname);

		// The acceptor is null if its bind failed.
		if(acceptor != null)
		{
			acceptor.unbindAll();
		}
		
		// Null when the Shoutcast-one option was off or its bind failed.
		if (shoutcastAcceptor != null)
		{
			shoutcastAcceptor.unbindAll();
		}
		
		// Dropping these references leaves the next onAppStart to build fresh instances.
		if(ioHandler != null)
		{
			ioHandler = null;
		}
		
		if(cf != null)
		{
			cf = null;
		}
		
		if(filterExecutor != null)
		{
			filterExecutor = null;
		}
		
	}

	
}
