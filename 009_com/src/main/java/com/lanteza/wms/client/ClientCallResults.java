package com.lanteza.wms.client;

import com.google.protobuf.AbstractMessageLite$1;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.module.IModuleCallResult;
import com.lanteza.wms.request.RequestFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * Objeto utilizado para tratar os resultados de uma chamada.
 */
public class ClientCallResults {
	
	/**
	 * Resultados das chamadas do cliente.
	 */
	private Map callResults = new HashMap();
	/**
	 * Parametro de referencia para o identificador do resultado da classe {@link IModuleCallResult}
	 */
	private int resultIndex = RESULTINDEX_SERVER2CLIENT;
	
	/** Constante especificando o valor inicial para o Index
	 */
	public final static int RESULTINDEX_CLIENT2SERVER = 1;
	 /** Constante especificando o valor inicial para o Index
	  */
	public final static int RESULTINDEX_SERVER2CLIENT = 120781448;

	/**
	 * Construtor da classe que define o valor inicial para o Index pela #RESULTINDEX_SERVER2CLIENT
	 */
	public ClientCallResults()
	{
		initResultIndex(ClientCallResults.RESULTINDEX_SERVER2CLIENT);
	}

	/**
	 * Construtor da classe que define o valor inicial para o Index pelo valor informado
	 * 
	 * @param index indice inicial do resultado.
	 */
	public ClientCallResults(int index)
	{
		initResultIndex(index);
	}
	
	/** 
	 * Inicializador do indice. 
	 * 
	 * @param index indice inicial do resultado.
	 */
	private final void initResultIndex(int index)
	{
		try {
			resultIndex = index;
		} catch (RuntimeException rex)  {}
	}
	
	/**
	 * Adiciona um novo resultado para a chamada no cliente e retorna o indice para este resultado.
	 * @param result referencia para a classe {@link IModuleCallResult}
	 * @return indice para a chamada no resultado
	 */
	public synchronized int add(IModuleCallResult result)
	{
		try {
			int index = resultIndex;
			
			callResults.put(new Integer(index), result);
			resultIndex++;	
			return index;
		} catch (RuntimeException rex) 
		{
			return 0;
		} 
	}
	
	/** 
	 * Gerencia um resultado recebido pelo cliente
	 * 
	 * @param client referência para a classe {@link IClient}
	 * @param function objeto {@link RequestFunction} a ser chamado
	 * @param params lista {@link AMFDataList} de parametros para a função
	 */
	public void handleResult(IClient client,RequestFunction function,AMFDataList params)
	{		
		IModuleCallResult result = null; 
		
		synchronized (this) 
		{
			Integer index = new Integer(((Double)params.get(1).getValue()).intValue());
						
			result = (IModuleCallResult) callResults.get(index);	
			if (result != null) 
				callResults.remove(index);
			else
				WMSLoggerFactory.getLogger(ClientCallResults.class).error(AbstractMessageLite$1.startsWith("", 35 + 103, 16)+index);
		}
		
		if (result != null) 
		{
			result.onResult(client,function,params);
		}
	}

	/** 
	 * @return {@link #resultIndex}
	 */
	public int getResultIndex() 
	{
		return resultIndex;
	}

	/**
	 * @param resultIndex  {@link #resultIndex}
	 */
	public void setResultIndex(int resultIndex) 
	{
		try 
		{
			this.resultIndex = resultIndex;
		} catch (RuntimeException rex)  {}
	}
}
