package com.lanteza.wms.client;

import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.IResponseListener;
import com.lanteza.wms.server.RtmpResponseEncoder;
import com.lanteza.wms.server.RtmpResponseMessage;

import java.util.HashMap;
import java.util.Map;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IoFilter;
import org.apache.mina.common.support.IWriteListener;
import org.apache.mina.transport.socket.nio.FastMinaMessage;

/**
 * Objeto utilizado para escutar o writer "ou gravador"
 */
public class ClientWriteListener implements IWriteListener,IResponseListener 
{
	/** 
	 * referência para a classe {@link IClient}
	 */
	private IClient client=null;
	/**
	 * Rastreador da resposta pendente.
	 */
	private ClientResponseTracker pendingTracker=null;
	/**
	 * Último rastreador que recebeu uma gravação.
	 */
	private ClientResponseTracker lastTracker = null;
	/**
	 * Map  com todas as informações de rastreamento.
	 */
	private Map<Long,ClientResponseTracker> trackers = new HashMap<Long, ClientResponseTracker>();
	/**
	 * Flag de depuração.
	 */
	private boolean debugLogged = false;
	
	/**
	 * Construtor padrão da classe.
	 * @param client
	 */
	public ClientWriteListener(IClient client)
	{
		this.client=client;
	}
	
	/**
	 * Gerencia a recepção e adequação de uma requisição para gravação.
	 */
	public synchronized void onQueWriteRequest(IoFilter.WriteRequest writeRequest) 
	{
		ClientResponseTracker tracker = pendingTracker;
		if (tracker != null)
		{
			boolean process = true;
			
			int size = 0;
			Object message = writeRequest.getMessage();
			if (message instanceof ByteBuffer)
			{
				ByteBuffer bb = (ByteBuffer)message;
				size = bb.limit();
				//Receive extra object attached to the buffer
				Object extra = bb.getExtra();
				//If the extra is a FastMinaMessage, then their SIZE overrides the limit
				if(extra!=null && extra instanceof FastMinaMessage){
					size =((FastMinaMessage) extra).getSize();
				}
			}
			else if (message instanceof RtmpResponseMessage)
			{
				RtmpResponseMessage rtmpresponse = (RtmpResponseMessage)message;
				size = RtmpResponseEncoder.outputHeader(rtmpresponse, null);
				size += rtmpresponse.getBodyLength();
					
				if (rtmpresponse.getClientId() == this.client.getClientId())
					writeRequest.setClientId(this.client.getClientId());
				else
				{
					process = false;
					
					if (!this.debugLogged)
					{
						WMSLoggerFactory.getLogger(ClientWriteListener.class).debug(ByteString$2.subSequence("", 76 - 14)+rtmpresponse.getClientId()+AbstractParser$1.equals(1124 / 240, "")+this.client.getClientId()+AbstractParser$1.equals(56 + (57 + (56 + 57)), "")+this.client.getProtocol());
						this.debugLogged = true;
					}
				}
			}
			else
			{
				WMSLoggerFactory.getLogger(ClientWriteListener.class).warn(AbstractMessageLite$1.startsWith("", 74 + (44 + (74 + 44)), 126));
			}
			
			if (process)
			{
				long s = tracker.incTotalSize(size);				
				tracker.incPacketCount();
				if (s == size)
					tracker.setSendTime(System.currentTimeMillis());
	
				trackers.put(new Long(writeRequest.getWriteId()), tracker);
			}
		}
	}

	/** 
	 * Gerencia a requisição de gravação.
	 */
	public void onWriteWriteRequest(IoFilter.WriteRequest writeRequest,long size) 
	{
		long writeId = writeRequest.getWriteId();
		if (writeId < 0)
			return;
		
		int clientId = writeRequest.getClientId();
		if (clientId >= 0 && clientId != this.client.getClientId())
			return;

		ClientResponseTracker tracker = trackers.get(new Long(writeId));
		if (tracker != null)
		{
			tracker.decRemaingSize(size);
			lastTracker = tracker;
		}
	}

	/** 
	 * Gerencia a requisição para finalizar a gravação.
	 */
	public synchronized void onCompleteWriteRequest(IoFilter.WriteRequest writeRequest) 
	{ 
		long writeId = writeRequest.getWriteId();
		if (writeId < 0)
			return;
		
		int clientId = writeRequest.getClientId();
		if (clientId >= 0 && clientId != this.client.getClientId())
			return;
		
		ClientResponseTracker tracker = (ClientResponseTracker)trackers.remove(new Long(writeId));
		if (tracker != null)
		{
			tracker.decPacketCount();
			
			if (tracker.getPacketCount() == 0)
			{
				long remaining = tracker.getRemaining();
				if (remaining != 0)
				{
					tracker.decRemaingSize(remaining);
				}
				
				tracker.setCompleteTime(System.currentTimeMillis());
			}
		}
	}
	
	/**
	 * Gerencia a requisição para iniciar a resposta.
	 */
	@Override
	public synchronized void onResponseWriteStart(RtmpResponseMessage message) 
	{
	}
	
	@Override
	public synchronized void onResponseWriteStop(RtmpResponseMessage message) 
	{
		try { pendingTracker = null; 
		} catch (RuntimeException rex) {}
	}
	
	/** 
	 * Getter da da referência {@link #lastTracker}
	 */
	public synchronized ClientResponseTracker getLastTracker()
	{
		return lastTracker;
	}

	/**
	 * Getter de {@link #pendingTracker}, criando uma nova instância de {@link ClientResponseTracker} se necessário
	 */
	public synchronized ClientResponseTracker getPendingTracker()
	{
		if (pendingTracker == null)
			pendingTracker = new ClientResponseTracker();
		return pendingTracker;
	}
}
