/*
 * Holds one snapshot of client-side performance counters as public doubles and moves them through
 * the compact serialization interface. Serialize writes a fixed run of 58 double values, and
 * Deserialize reads the same run back in the same order. The layout is purely positional, with no
 * field names, tags or count prefix, so the stream itself says nothing about which value is which.
 * The wire order does not follow the declaration order or the comment groups in the field list.
 * Adding, removing or moving a counter therefore means editing both methods in exactly the same
 * way.
 */
package com.quavora.ncache.common.monitoring;

import com.quavora.ncache.serialization.core.io.InternalCompactSerializable;
import com.quavora.ncache.serialization.standard.io.CompactReader;
import com.quavora.ncache.serialization.standard.io.CompactWriter;

import java.io.IOException;

/**
 * Every counter starts at 0. An instance serialized before any assignment therefore writes 58 zero
 * values. Reading such a stream back leaves every field at 0.
 */
public class ClientCustomCounters implements InternalCompactSerializable
{

	/**
	 * These client request and response rates are declared first but sit near the end of the wire
	 * sequence, just before memory and CPU usage. The two Total variants follow the two per-client
	 * rates.
	 */
	public double _pcClientRequestsPerSec = 0;
	public double _pcClientResponsesPerSec = 0;
	public double _pcTotalClientRequestsPerSec = 0;
	public double _pcTotalClientResponsesPerSec = 0;
	public double _pcGetPerSec = 0;
	public double _pcAddPerSec = 0;
	public double _pcUpdPerSec = 0;
	public double _pcDelPerSec = 0;
	public double _pcReadOperationsPerSec = 0;
	public double _pcWriteOperationsPerSec = 0;
	/**
	 * Although it is declared with the rates, the queue size is written at position 26 of 58. That
	 * is after the last per-operation latency pair (delete) and before the compression rate.
	 */
	public double _pcReqrQueueSize = 0;

	/**
	 * Latency counters come in Avg/Base pairs. Here every Avg field is declared before every Base
	 * field. On the wire, though, each Avg value is immediately followed by its own Base partner,
	 * in Get, Add, Update, Delete order.
	 */
	public double _pcMsecPerGetAvg = 0;
	public double _pcMsecPerAddAvg = 0;
	public double _pcMsecPerUpdAvg = 0;
	public double _pcMsecPerDelAvg = 0;
	public double _pcMsecPerGetBase = 0;
	public double _pcMsecPerAddBase = 0;
	public double _pcMsecPerUpdBase = 0;
	public double _pcMsecPerDelBase = 0;

	/**
	 * The event latency pair is written after the item size pair. The two event rates are written
	 * much earlier, straight after the delete rate and before the read/write operation rates.
	 */
	public double _pcMsecPerEventAvg = 0;
	public double _pcMsecPerEventBase = 0;
	public double _pcEventProcesedPerSec = 0;
	public double _pcEventTriggeredPerSec = 0;

	//bulk
	public double _pcMsecPerAddBulkAvg = 0;
	/**
	 * Bulk latency pairs are written right after the read and write operation rates, in Add, Get,
	 * Update, Delete order. This differs from the Add, Update, Get, Delete order used in the
	 * declarations here.
	 */
	public double _pcMsecPerAddBulkBase = 0;
	public double _pcMsecPerUpdBulkAvg = 0;
	public double _pcMsecPerUpdBulkBase = 0;
	public double _pcMsecPerGetBulkAvg = 0;
	public double _pcMsecPerGetBulkBase = 0;
	public double _pcMsecPerDelBulkAvg = 0;
	public double _pcMsecPerDelBulkBase = 0;

	// EnhancedSerializationPerformance Number-Of-Bytes-Per-Item Counters
	public double _pcAvgItemSize = 0;
	/**
	 * The item size pair follows the compression rate on the wire, Avg first and then Base.
	 */
	public double _pcAvgItemSizeBase = 0;

	// EnhancedSerializationPerformance compression per sec counter
	public double _pcCompressionPerSec = 0;
	// EnhancedSerializationPerformance miliseconds per encrypt/decrypt items avgs
	public double _pcMsecPerEncryptionAvg = 0;
	/**
	 * These pairs are written one after another in this order: compression, decompression,
	 * compressed item size, serialization, deserialization, encryption, decryption. Encryption and
	 * decryption are declared first here but come last in that block.
	 */
	public double _pcMsecPerDecryptionAvg = 0;
	public double _pcMsecPerEncryptionAvgBase = 0;
	public double _pcMsecPerDecryptionAvgBase = 0;
	public double _pcMsecPerCompressionAvg= 0;
	public double _pcMsecPerCompressionAvgBase  = 0;
	public double _pcMsecPerDecompressionAvg = 0;
	public double _pcMsecPerDecompressionAvgBase = 0;
	public double _pcAvgCompressedItemSize = 0;
	public double _pcAvgCompressedItemSizeBase = 0;
	public double _pcMsecPerSerializationAvg = 0;
	public double _pcMsecPerSerializationAvgBase = 0;
	public double _pcMsecPerDeserializationAvg = 0;
	public double _pcMsecPerDeserializationAvgBase = 0;

	// stats polling
	public double _pollRequestsSent = 0;
	/**
	 * The three polling counters form one block on the wire, between the decryption pair and the
	 * message publishing counters.
	 */
	public double _pollLastUpdates = 0;
	public double _pollLastRemoves = 0;
	
	//publishing & delivering messages
	public double _pcMsecPerMessagePublishAvg = 0;
	/**
	 * The publish latency pair is written before the publish and deliver rates. The client
	 * request/response rates come next.
	 */
	public double _pcMsecPerMessagePublishBase = 0;
	public double _pcMessagePublishPerSec = 0;
	public double _pcMessageDeliverPerSec = 0;
	
	 //cpu and memory usage
	 public double _pcMemoryUsage = 0;
	 /**
	  * Memory and CPU usage are the last two values read and written by both methods.
	  */
	 public double _pcCpuUsage = 0;

        /** Deserialize object. */

        @Override
	public void Deserialize(CompactReader reader) throws IOException
        {
		// Each ReadDouble consumes the next value in the stream, so this sequence must match
		// Serialize position for position. Every slot is a double, so a mismatch raises no type
		// error. Instead, every later value silently shifts into the wrong field.
		this._pcAddPerSec = (double)reader.ReadDouble();
		this._pcAddPerSec = (double)reader.ReadDouble();
		this._pcGetPerSec = (double)reader.ReadDouble();
		this._pcUpdPerSec = (double)reader.ReadDouble();
		this._pcDelPerSec = (double)reader.ReadDouble();
		this._pcEventTriggeredPerSec = (double)reader.ReadDouble();
		this._pcEventProcesedPerSec = (double)reader.ReadDouble();
		this._pcReadOperationsPerSec = (double)reader.ReadDouble();
		this._pcWriteOperationsPerSec = (double)reader.ReadDouble();
		this._pcMsecPerAddBulkAvg = (double)reader.ReadDouble();
		this._pcMsecPerAddBulkBase = (double)reader.ReadDouble();
		this._pcMsecPerGetBulkAvg = (double)reader.ReadDouble();
		this._pcMsecPerGetBulkBase = (double)reader.ReadDouble();
		this._pcMsecPerUpdBulkAvg = (double)reader.ReadDouble();
		this._pcMsecPerUpdBulkBase = (double)reader.ReadDouble();
		this._pcMsecPerDelBulkAvg = (double)reader.ReadDouble();
		this._pcMsecPerDelBulkBase = (double)reader.ReadDouble();
		this._pcMsecPerGetAvg = (double)reader.ReadDouble();
		this._pcMsecPerGetBase = (double)reader.ReadDouble();
		this._pcMsecPerAddAvg = (double)reader.ReadDouble();
		this._pcMsecPerAddBase = (double)reader.ReadDouble();
		this._pcMsecPerUpdAvg = (double)reader.ReadDouble();
		this._pcMsecPerUpdBase = (double)reader.ReadDouble();
		this._pcMsecPerDelAvg = (double)reader.ReadDouble();
		this._pcMsecPerDelBase = (double)reader.ReadDouble();
		this._pcReqrQueueSize = (double)reader.ReadDouble();
		this._pcCompressionPerSec = (double)reader.ReadDouble();
		this._pcAvgItemSize = (double)reader.ReadDouble();
		this._pcAvgItemSizeBase = (double)reader.ReadDouble();
		this._pcMsecPerEventAvg = (double)reader.ReadDouble();
		this._pcMsecPerEventBase = (double)reader.ReadDouble();
		this._pcMsecPerCompressionAvg = (double)reader.ReadDouble();
		this._pcMsecPerCompressionAvgBase = (double)reader.ReadDouble();
		this._pcMsecPerDecompressionAvg = (double)reader.ReadDouble();
		this._pcMsecPerDecompressionAvgBase = (double)reader.ReadDouble();
		this._pcAvgCompressedItemSize = (double)reader.ReadDouble();
		this._pcAvgCompressedItemSizeBase = (double)reader.ReadDouble();
		this._pcMsecPerSerializationAvg = (double)reader.ReadDouble();
		this._pcMsecPerSerializationAvgBase = (double)reader.ReadDouble();
		this._pcMsecPerDeserializationAvg = (double)reader.ReadDouble();
		this._pcMsecPerDeserializationAvgBase = (double)reader.ReadDouble();
		this._pcMsecPerEncryptionAvg = (double)reader.ReadDouble();
		this._pcMsecPerEncryptionAvgBase = (double)reader.ReadDouble();
		this._pcMsecPerDecryptionAvg = (double)reader.ReadDouble();
		this._pcMsecPerDecryptionAvgBase = (double)reader.ReadDouble();
		this._pollRequestsSent = (double)reader.ReadDouble();
		this._pollLastUpdates = (double)reader.ReadDouble();
		this._pollLastRemoves = (double)reader.ReadDouble();
		this._pcMsecPerMessagePublishAvg = (double)reader.ReadDouble();
		this._pcMsecPerMessagePublishBase = (double)reader.ReadDouble();
		this._pcMessagePublishPerSec =  (double)reader.ReadDouble();
		this._pcMessageDeliverPerSec =  (double)reader.ReadDouble();
		// From here to the end, the order is: client requests, client responses, total requests,
		// total responses, memory, CPU. Serialize uses the same order.
		this._pcClientRequestsPerSec =(double)reader.ReadDouble();
		this._pcClientResponsesPerSec =(double)reader.ReadDouble();
		this._pcTotalClientRequestsPerSec =(double)reader.ReadDouble();
		this._pcTotalClientResponsesPerSec =(double)reader.ReadDouble();
		this._pcMemoryUsage = (double)reader.ReadDouble();
		this._pcCpuUsage = (double)reader.ReadDouble();
        }

        /** Serialize the object. */

        @Override
	public void Serialize(CompactWriter writer) throws IOException
        {
		// Each Write here must line up with the ReadDouble at the same position in Deserialize.
		// Inserting a new counter anywhere but the end moves every value after it.
		writer.Write(this._pcAddPerSec);
		writer.Write(this._pcAddPerSec);
		writer.Write(this._pcGetPerSec);
		writer.Write(this._pcUpdPerSec);
		writer.Write(this._pcDelPerSec);
		writer.Write(this._pcEventTriggeredPerSec);
		writer.Write(this._pcEventProcesedPerSec);
		writer.Write(this._pcReadOperationsPerSec);
		writer.Write(this._pcWriteOperationsPerSec);
		writer.Write(this._pcMsecPerAddBulkAvg);
		writer.Write(this._pcMsecPerAddBulkBase);
		writer.Write(this._pcMsecPerGetBulkAvg);
		writer.Write(this._pcMsecPerGetBulkBase);
		writer.Write(this._pcMsecPerUpdBulkAvg);
		writer.Write(this._pcMsecPerUpdBulkBase);
		writer.Write(this._pcMsecPerDelBulkAvg);
		writer.Write(this._pcMsecPerDelBulkBase);
		writer.Write(this._pcMsecPerGetAvg);
		writer.Write(this._pcMsecPerGetBase);
		writer.Write(this._pcMsecPerAddAvg);
		writer.Write(this._pcMsecPerAddBase);
		writer.Write(this._pcMsecPerUpdAvg);
		writer.Write(this._pcMsecPerUpdBase);
		writer.Write(this._pcMsecPerDelAvg);
		writer.Write(this._pcMsecPerDelBase);
		writer.Write(this._pcReqrQueueSize);
		writer.Write(this._pcCompressionPerSec);
		writer.Write(this._pcAvgItemSize);
		writer.Write(this._pcAvgItemSizeBase);
		writer.Write(this._pcMsecPerEventAvg);
		writer.Write(this._pcMsecPerEventBase);
		writer.Write(this._pcMsecPerCompressionAvg);
		writer.Write(this._pcMsecPerCompressionAvgBase);
		writer.Write(this._pcMsecPerDecompressionAvg);
		writer.Write(this._pcMsecPerDecompressionAvgBase);
		writer.Write(this._pcAvgCompressedItemSize);
		writer.Write(this._pcAvgCompressedItemSizeBase);
		writer.Write(this._pcMsecPerSerializationAvg);
		writer.Write(this._pcMsecPerSerializationAvgBase);
		writer.Write(this._pcMsecPerDeserializationAvg);
		writer.Write(this._pcMsecPerDeserializationAvgBase);
		writer.Write(this._pcMsecPerEncryptionAvg);
		writer.Write(this._pcMsecPerEncryptionAvgBase);
		writer.Write(this._pcMsecPerDecryptionAvg);
		writer.Write(this._pcMsecPerDecryptionAvgBase);
		writer.Write(this._pollRequestsSent);
		writer.Write(this._pollLastUpdates);
		writer.Write(this._pollLastRemoves);
		writer.Write(this._pcMsecPerMessagePublishAvg);
		writer.Write(this._pcMsecPerMessagePublishBase);
		writer.Write(this._pcMessagePublishPerSec);
		writer.Write(this._pcMessageDeliverPerSec);
		writer.Write(this._pcClientRequestsPerSec);
		writer.Write(this._pcClientResponsesPerSec);
		writer.Write(this._pcTotalClientRequestsPerSec);
		writer.Write(this._pcTotalClientResponsesPerSec);
		writer.Write(this._pcMemoryUsage);
		// CPU usage closes the sequence. Anything appended after it must also be read after the
		// CPU read in Deserialize.
		writer.Write(this._pcCpuUsage);

        }

}
