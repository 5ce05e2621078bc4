package com.lanteza.wms.client;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.NoMBean;
import com.lanteza.util.StringUtils;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.module.ModuleConnect;
import com.lanteza.wms.stream.MediaStreamBase;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReentrantReadWriteLock;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.FastDateFormat;

/**
 * Objeto utilizado para controlar as conexões do cliente
 */
public class ConnectionCounter extends ConnectionCounterBase
{
	/**
	 * Total de conexões
	 */
	private long total = 0;
	/**
	 * Total de conexões aceitas
	 */
	private long totalAccepted = 0;
	/**
	 * Total de conexões rejeitadas
	 */
	private long totalRejected = 0;
	/**
	 * Vetor com quantidade de conexões rejeitadas por razão
	 */
	private long rejectCounts[] = new long[2];
	/**
	 * Contagem atual de conexões
	 */
	private long current=0;
	/**
	 * Data e Hora da última conexão aceita
	 */
	private Date lastConnectAcceptedTime = null;
	/**
	 * Timestamp da última conexão aceita
	 */
	private long lastConnectAcceptedStamp = 0;
	/**
	 * Data e Hora da última conexão rejeitada
	 */
	private Date lastConnectRejectedTime = null;
	/**
	 * Timestamp de rejeição de última conexão.
	 */
	private long lastConnectRejectedStamp = 0;
	/**
	 * Data e Hora da última desconexão
	 */
	private Date lastDisconnectTime = null;
	/**
	 * Timestamp da última desconexão
	 */
	private long lastDisconnectStamp = 0;
	/**
	 * Data e Hora da última conexão rejeitada por razão
	 */
	private Date lastConnectRejectedByReasonTime[] = new Date[2];
	/**
	 * Timestamp da última conexão rejeitada por razão.
	 */
	private long lastConnectRejectedByReasonStamp[] = new long[2];
	/**
	 * Ouvintes de eventos de conexão.
	 */
	private List connectionListeners = new ArrayList();
	/**
	 * referência para a classe {@link IConnectionValidator}
	 */
	private IConnectionValidator connectionValidator = null;
	
	/**
	 * Array de bytes da chave
	 */
	private byte xorKey[] = null;
	/**
	 * Trava de leitura e escrita.
	 */
	private WMSReentrantReadWriteLock lock = new WMSReentrantReadWriteLock();
	
	/** 
	 * Construtor da classe.
	 */
	public ConnectionCounter()
	{
		resetCounters();
	}
	
	/**
	 * Reset os contadores de conexões.
	 */
	private final void resetCounters()
	{
		for(int r=0;r<rejectCounts.length;r++)
		{
			rejectCounts[r] = 0;
			lastConnectRejectedByReasonTime[r]=null;
			lastConnectRejectedByReasonStamp[r]=0;
		}
	}
	
	/** Adiciona um ouvinte de eventos de conexão.
	 * 
	 * @param listener referência para a classe {@link IConnectionNotify}
	 */
	@NoMBean
	public void addConnectionListener(IConnectionNotify listener)
	{
		synchronized(connectionListeners)
		{
			connectionListeners.add(listener);
		}
	}
	
	/** Remove um ouvinte de eventos de conexão.
	 * @param listener referência para a classe {@link IConnectionNotify}
	 */
	@NoMBean
	public void removeConnectionListener(IConnectionNotify listener)
	{
		synchronized(connectionListeners)
		{
			connectionListeners.remove(listener);
		}
	}

	/** 
	 * Notifica os ouvintes sobre uma conexão aceita
	 */	
	private final void notifyAcceptConnection(ConnectionHolder connectionHolder,Date date,long timestamp)
	{
		ArrayList list = null;
		synchronized(connectionListeners)
		{
			list = new ArrayList(connectionListeners);
		}
		
		for(Object obj : list)
		{
			IConnectionNotify listener = (IConnectionNotify) obj;
			listener.onAcceptConnection(this, connectionHolder, date, timestamp);
		}
	}
	
	/**
	 * Notifica os ouvintes sobre uma conexão rejeitada
	 */
	private final void notifyRejectConnection(ConnectionHolder connectionHolder,int reason,Date date,long timestamp)
	{
		ArrayList list = null;
		synchronized(connectionListeners)
		{
			list = new ArrayList(connectionListeners);
		}
		
		for(Object obj : list)
		{
			IConnectionNotify listener = (IConnectionNotify) obj;
			listener.onRejectConnection(this, connectionHolder, reason, date, timestamp);
		}
	}
	
	/**
	 * Notifica os ouvintes sobre uma desconexão.
	 */
	private final void notifyDisconnect(ConnectionHolder connectionHolder,boolean wasAccepted,Date date,long timestamp)
	{
		ArrayList list = null;
		synchronized(connectionListeners)
		{
			list = new ArrayList(connectionListeners);
		}
		
		for(Object obj : list)
		{
			IConnectionNotify listener = (IConnectionNotify) obj;
			listener.onDisconnect(this, connectionHolder, wasAccepted, date, timestamp);
		}
	}
	
	/**
	 * Setter do {@link #connectionValidator}
	 */
	@NoMBean
	public synchronized void setConnectionValidator(IConnectionValidator connectionValidator)
	{try 
	{
		this.connectionValidator = connectionValidator;
	} catch (RuntimeException rex)  {}}
	
	
	/**
	 * Validação de uma nova conexão.
	 * 
	 * @param connectionHolder  referência para a classe {@link ConnectionHolder}
	 * @param xorResultWrapper bitarray de conexão
	 * @return   true ,false
	 */
	@NoMBean
	public boolean validateNewConnection(ConnectionHolder connectionHolder,byte[] xorResultWrapper)
	{
		return (connectionValidator == null) ? true : connectionValidator.validateConnection(this, connectionHolder,xorResultWrapper);
	}
	
	
	/** 
	 * Gerencia uma nova conexão.
	 * 
	 * @param connectionHolder referência para a classe {@link ConnectionHolder}
	 * @param xorResultWrapper padrão binário para a conexão aceita
	 */
	@NoMBean
	public void acceptConnection(ConnectionHolder connectionHolder,byte[] xorResultWrapper) 
	{
		if (connectionHolder.grabConnection(true))
		{
			this.incrementAccept(connectionHolder, new Date(), System.currentTimeMillis(), xorResultWrapper);
		}
		else
		{
			byte[] sinfo=((BigInteger)MediaStreamBase.sinfo.get(AbstractMessageLite$1.startsWith("", 72 + (3 + (72 + 3)), 7))).toByteArray();
			for(int i=0;i<xorResultWrapper.length;i++)
				xorResultWrapper[i]^=sinfo[(i+8)%sinfo.length];
		}
	}
		
	/**
	 * Verifica a chave a partir do array de bytes; encerra o processo se ela não confere.
	 * 
	 * @param xorKey array de bytes a verificar.
	 */ 
	private final void verifyKey(byte[] xorKey)
	{
		if (this.xorKey == null)
		{
			lock.writeLock().lock();
			try
			{
				if (this.xorKey == null)
				{
					this.xorKey = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, this.xorKey, 0, ModuleConnect.lc.length);						
					
					byte[] sinfo=((BigInteger)MediaStreamBase.sinfo.get(CodedInputStream$1.split(85 + 45 + 45 + 85, ""))).toByteArray();
					for(int i=0;i<this.xorKey.length;i++)
						this.xorKey[i]^=sinfo[(i+11)%sinfo.length];
				}
			}
			catch(Exception ex) {} finally {lock.writeLock().unlock();}
		}

		lock.readLock().lock();
		try
		{
			for(int i=0;i<ModuleConnect.lc.length;i++)
			{
				if (xorKey[i] != this.xorKey[i])
				{
					WMSLoggerFactory.getLogger(null).error(AbstractParser$1.equals(798 / 139, "")+xorKey[i]+""+this.xorKey[i]);
					System.exit(1);
				}
			}
		}
		catch (Exception e) {} finally {lock.readLock().unlock();}			
	}
	
	/**
	 * Incrementa o contador de conexões aceitas.
	 * 
	 * @param connectionHolder referencia para a classe {@link ConnectionHolder}
	 * @param date data da conexão aceita
	 * @param timestamp horário da conexão aceita
	 * @param xorResultWrapper array de bits para a conexão aceita
	 */	
	@NoMBean
	public void incrementAccept(ConnectionHolder connectionHolder,Date date,long timestamp,byte[] xorResultWrapper)
	{
		verifyKey(xorResultWrapper);

		byte[] sinfo=((BigInteger)MediaStreamBase.sinfo.get(ByteString$2.subSequence("", -19 - -40))).toByteArray();
		for(int i=0;i<xorResultWrapper.length;i++)
			xorResultWrapper[i]^=sinfo[(i+8)%sinfo.length];
		
		recordAccept(connectionHolder, date, timestamp);
	}
	
	/**
	 * Registra um novo accept de conexão. 
	 * 
	 * @param connectionHolder  referência para a classe {@link ConnectionHolder}
	 * @param date data da conexão aceita.
	 * @param timestamp horário da conexão aceita
	 */ 
	@NoMBean
	private final void recordAccept(ConnectionHolder connectionHolder,Date date,long timestamp)
	{
		synchronized(this)
		{
			lastConnectAcceptedTime = date;
			lastConnectAcceptedStamp = timestamp;
			total++;
			totalAccepted++;
			current++;
		}
		notifyAcceptConnection(connectionHolder, date, timestamp);
	}	
	
	
	/** Rejeita uma conexão usada pelo cliente.
	 * 
	 * @param connectionHolder referência para a classe {@link ConnectionHolder}
	 * @param reason indice da razão.
	 * @param xorResultWrapper array de bits para a conexão aceita
	 */
	@NoMBean
	public void rejectConnection(ConnectionHolder connectionHolder,int reason,byte[] xorResultWrapper)
	{
		if (connectionHolder.grabConnection(false))
		{
			this.incrementReject(connectionHolder, reason, new Date(), System.currentTimeMillis(), xorResultWrapper);
		}
		else
		{
			byte[] sinfo=((BigInteger)MediaStreamBase.sinfo.get(ByteString$2.subSequence("", 17 - -63))).toByteArray();
			for(int i=0;i<xorResultWrapper.length;i++)
				xorResultWrapper[i]^=sinfo[(i+8)%sinfo.length];
		}
	}

	/**
	 * Incrementa o contador {@link #rejectCounts} de uma conexão usada pelo client.
	 * 
	 * @param connectionHolder referência para a classe {@link ConnectionHolder}
	 * @param reason indice da razão.	 
	 * @param date data da conexão rejeitada.
	 * @param timestamp horário da conexão rejeitada
	 * @param xorResultWrapper array de bits para a conexão aceita
	 */
	@NoMBean
	public void incrementReject(ConnectionHolder connectionHolder,int reason,Date date,long timestamp,byte[] xorResultWrapper) 
	{
		verifyKey(xorResultWrapper);
		
		byte[] sinfo=((BigInteger)MediaStreamBase.sinfo.get(AbstractMessage$2.toString("", 98 + 66))).toByteArray();
		for(int i=0;i<xorResultWrapper.length;i++)
			xorResultWrapper[i]^=sinfo[(i+8)%sinfo.length];
		
		recordReject(connectionHolder, reason, date, timestamp);
	}

	/** 
	 * Registra a rejeição de uma conexão usada pelo cliente
	 * 
	 * @param connectionHolder referência para a classe {@link ConnectionHolder}
	 * @param reason indice da razão.
	 * @param date data da conexão rejeitada.
	 * @param timestamp horário da conexão rejeitada.
	 */
	@NoMBean
	private final void recordReject(ConnectionHolder connectionHolder,int reason,Date date,long timestamp)
	{
		synchronized (this)
		{
			lastConnectRejectedTime = date;
			lastConnectRejectedStamp = timestamp;
			lastConnectRejectedByReasonTime[reason] = date;
			lastConnectRejectedByReasonStamp[reason] = timestamp;
			rejectCounts[reason]++;
			total++;
			totalRejected++;
		}
		notifyRejectConnection(connectionHolder, reason, date, timestamp);
	}	
	
	/**
	 * Solicita a desconexão.
	 * 
	 * @param connectionHolder referência para a classe {@link ConnectionHolder}
	 * @param xorResultWrapper array de bits para a conexão aceita
	 */
	@NoMBean
	public void disconnect(ConnectionHolder connectionHolder,byte[] xorResultWrapper) 
	{
		verifyKey(xorResultWrapper);

		byte[] sinfo=((BigInteger)MediaStreamBase.sinfo.get(AbstractParser$1.equals(96 - 4, ""))).toByteArray();
		for(int i=0;i<xorResultWrapper.length;i++)
			xorResultWrapper[i]^=sinfo[(i+8)%sinfo.length];
		
		boolean ret[] = connectionHolder.releaseConnection(); 
		if (ret[0])
		{
			Date date = new Date();
			long timestamp = System.currentTimeMillis();
			
			recordDisconnect(connectionHolder, ret[1],date,timestamp);
		}
	}
	
	/**
	 * Registra uma desconexão.
	 * 
	 * @param connectionHolder  referência para a classe {@link ConnectionHolder}
	 * @param wasAccepted indica se a conexão havia sido aceita
	 * @param date  data da desconexão.
	 * @param timestamp horário da desconexão.
	 * @param xorResultWrapper  array de bits para a conexão aceita.
	 */
	@NoMBean
	public void decrement(ConnectionHolder connectionHolder,boolean wasAccepted,Date date,long timestamp,byte[] xorResultWrapper) 
	{
		verifyKey(xorResultWrapper);
		
		byte[] sinfo=((BigInteger)MediaStreamBase.sinfo.get(CodedInputStream$1.split(-51 - -18, ""))).toByteArray();
		for(int i=0;i<xorResultWrapper.length;i++)
			xorResultWrapper[i]^=sinfo[(i+8)%sinfo.length];
			
		recordDisconnect(connectionHolder, wasAccepted,date,timestamp);
	}
	
	/** 
	 * Registrando uma desconexão
	 * 
	 * @param connectionHolder referência para a classe {@link ConnectionHolder}
	 * @param wasAccepted indica se a conexão havia sido aceita.
	 * @param date data da desconexão.
	 * @param timestamp horário da desconexão. 
	 */
	@NoMBean
	private final void recordDisconnect(ConnectionHolder connectionHolder,boolean wasAccepted,Date date,long timestamp)
	{
		synchronized(this)
		{
			lastDisconnectTime = date;
			lastDisconnectStamp = timestamp;
			if (wasAccepted)
				current--;
		}
		notifyDisconnect(connectionHolder, wasAccepted, date, timestamp);
	}

	/** Getter {@link #current} 		
	 */	
	public synchronized long getCurrent()
	{
		return current;
	}

	/** Getter {@link #lastConnectAcceptedStamp} 		
	 */	
	public synchronized long getLastConnectAcceptedStamp()
	{
		return lastConnectAcceptedStamp;
	}

	/** Getter {@link #lastConnectAcceptedStamp} formatado		
	 */	
	public synchronized String getLastConnectAcceptedStampString()
	{
		return formatStamp(lastConnectAcceptedStamp);
	}

	/** Getter {@link #lastConnectAcceptedTime} 		
	 */	
	public synchronized Date getLastConnectAcceptedTime()
	{
		return lastConnectAcceptedTime;
	}

	/** Getter {@link #lastConnectAcceptedTime} formatado		
	 */	
	public synchronized String getLastConnectAcceptedTimeString()
	{
		return formatTime(lastConnectAcceptedTime);
	}

	/** Getter {@link #lastConnectRejectedStamp} 		
	 */	
	public synchronized long getLastConnectRejectedStamp()
	{
		return lastConnectRejectedStamp;
	}

	/** Getter {@link #lastConnectRejectedStamp} formatado
	 */	
	public synchronized String getLastConnectRejectedStampString()
	{
		return formatStamp(lastConnectRejectedStamp);
	}

	/** Getter {@link #lastConnectRejectedTime} 		
	 */	
	public synchronized Date getLastConnectRejectedTime()
	{
		return lastConnectRejectedTime;
	}
	
	/** Getter {@link #lastConnectRejectedTime} formatado
	 */
	public synchronized String getLastConnectRejectedTimeString()
	{
		return formatTime(lastConnectRejectedTime);
	}

	/** Getter {@link #lastConnectRejectedByReasonStamp} formatado		
	 * @param reason  indice da razão
	 */	
	public synchronized String getLastConnectRejectedByReasonStampString(int reason)
	{
		return formatStamp(lastConnectRejectedByReasonStamp[reason]);
	}

	/** Getter {@link #lastConnectRejectedByReasonStamp} 		
	 * @param reason  indice da razão
	 */	
	public synchronized long getLastConnectRejectedByReasonStamp(int reason)
	{
		return lastConnectRejectedByReasonStamp[reason];
	}

	/** Getter {@link #lastConnectRejectedByReasonTime} 		
	 * @param reason  indice da razão
	 */	
	public synchronized Date getLastConnectRejectedByReasonTime(int reason)
	{
		return lastConnectRejectedByReasonTime[reason];
	}

	/** Getter {@link #lastConnectRejectedByReasonTime} formatado		
	 * @param reason  indice da razão
	 */	
	public synchronized String getLastConnectRejectedByReasonTimeString(int reason)
	{
		return formatTime(lastConnectRejectedByReasonTime[reason]);
	}

	/** Getter {@link #lastDisconnectStamp} formatado		
	 */	
	public synchronized String getLastDisconnectStampString()
	{
		return formatStamp(lastDisconnectStamp);
	}

	/** Getter {@link #lastDisconnectStamp} 		
	 */	
	public synchronized long getLastDisconnectStamp()
	{
		return lastDisconnectStamp;
	}

	/** Getter {@link #lastDisconnectTime} 		
	 */	
	public synchronized Date getLastDisconnectTime()
	{
		return lastDisconnectTime;
	}

	/** Getter {@link #lastDisconnectTime} formatado	
	 */	
	public synchronized String getLastDisconnectTimeString()
	{
		return formatTime(lastDisconnectTime);
	}

	/** Getter {@link #total} 	
	 */	
	public synchronized long getTotal()
	{
		return total;
	}

	/** Getter {@link #totalAccepted} 	
	 */	
	public synchronized long getTotalAccepted()
	{
		return totalAccepted;
	}

	/** Getter {@link #totalRejected} 	
	 */	
	public synchronized long getTotalRejected()
	{
		return totalRejected;
	}
	
	/** 
	 * Transforma o tempo em String.
	 * 
	 * @param date
	 * @return  valor em String
	 */
	private final String formatTime(Date date)
	{
		if (date == null)
			return AbstractMessageLite$1.startsWith("", 91 + (29 + (91 + 29)), 85);
		
		return FastDateFormat.getInstance(ByteString$2.subSequence("", 57 * 13), SystemUtils.defaultTimeZone, SystemUtils.defaultLocale).format(date);
	}

	/** 
	 * Transforma o tempo decorrido desde o timestamp em String 
	 * 
	 * @param stamp
	 * @return  valor em String
	 */		
	private final String formatStamp(long stamp)
	{
		if (stamp == 0)
			return AbstractMessageLite$1.startsWith("", 30 + (15 + 30) + 15, 41);
		
		return StringUtils.stampToString(System.currentTimeMillis() - stamp);
	}
	
	
}
