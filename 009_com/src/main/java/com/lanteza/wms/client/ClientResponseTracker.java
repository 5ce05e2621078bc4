package com.lanteza.wms.client;

import java.util.HashMap;
import java.util.Map;

/**
 * Objeto utilizado para controlar o mecanismo de resposta do cliente
 */
public class ClientResponseTracker 
{
	/**
	 * Horário de envio.
	 */
	private long sendTime = 0;
	/**
	 * Horário em que a tarefa foi finalizada
	 */
	private long completeTime = 0;
	/**
	 * Tamanho total.
	 */
	private long size = 0;
	/**
	 * Tamanho que ainda falta.
	 */
	private long remaining = 0;
	/**
	 * Map com as informações do mecanismo.
	 */
	private Map info = new HashMap();
	/**
	 * Quantidade de pacotes.
	 */
	private int packetCount=0;

	
	/**
	 * Incrementa a quantidade de pacotes
	 */
	public void incPacketCount()
	{
		try {
			packetCount++;
		} catch (RuntimeException rex)  {}
	}

	/**
	 * Decrementa a quantidade de pacotes
	 */
	public void decPacketCount()
	{
		try {
			packetCount--;
		} catch (RuntimeException rex)  {}
	}

	/**
	 * @return the packetCount
	 */
	public int getPacketCount()
	{
		return packetCount;
	}


	/**
	 * Incrementa o tamanho total e o restante
	 */
	public long incTotalSize(long sizeIncrement)
	{
		try {
			this.size += sizeIncrement;
			this.remaining += sizeIncrement;
			return this.size;
		} catch (RuntimeException rex) 
		{
			return 0;
		} 
	}

	/**
	 * Decrementa o tamanho restante
	 */
	public long decRemaingSize(long sizeDecrement)
	{
		try {
			this.remaining -= sizeDecrement;
			return this.remaining;
		} catch (RuntimeException rex) 
		{
			return 0;
		} 
	}

	/**
	 * Getter do tamanho total.
	 * 
	 * @return the size
	 */
	public long getSize()
	{
		return this.size;
	}

	/**
	 * Getter do tamanho já enviado
	 * 
	 * @return the sent
	 */
	public long getSent()
	{
		try {
			return this.size-this.remaining;
		} catch (RuntimeException rex) 
		{
			return 0;
		} 
	}

	/**
	 * Getter do tamanho restante.
	 * 
	 * @return the remaining
	 */
	public long getRemaining()
	{
		return this.remaining;
	}
	/**
	 * Getter do Horário de finalização
	 * 
	 * @return the completeTime
	 */
	public long getCompleteTime() {
		return completeTime;
	}

	/**
	 * Setter do Horário de finalização
	 * 
	 * @param completeTime the completeTime to set
	 */
	public void setCompleteTime(long completeTime) 
	{
		try {
			this.completeTime = completeTime;
		} catch (RuntimeException rex)  {}
	}

	/**
	 * @return the sendTime
	 */
	public long getSendTime() {
		return sendTime;
	}

	/**
	 * @param sendTime the sendTime to set
	 */
	public void setSendTime(long sendTime) 
	{
		try {
			this.sendTime = sendTime;
		} catch (RuntimeException rex)  {}
	}
	
	/**
	 * Getter do Map com informações gerenciadas 
	 * 
	 * @param name nome da opção 
	 * @return valor da opção no Map
	 */
	public Object getInfo(String name)
	{
		synchronized (info)
		{
			return info.get(name);
		}
	}

	/**
	 * Setter do Map com informações gerenciadas
	 * 
	 * @param name nome da opção 
	 * @param value valor a ser registrado
	 */
	public Object putInfo(String name,Object value)
	{
		synchronized (info)
		{
			return info.put(name, value);
		}
	}
}
