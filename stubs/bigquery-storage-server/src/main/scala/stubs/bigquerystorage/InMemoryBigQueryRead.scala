// Stand-in for the storage read service (google.cloud.bigquery.storage.v1.BigQueryRead), which can't be had
// here. It serves tables that it holds in memory, each as an Avro schema and a list of Avro-encoded rows.
package stubs.bigquerystorage

import java.util.concurrent.atomic.AtomicLong

import scala.collection.JavaConverters._
import scala.collection.concurrent.TrieMap
import scala.concurrent.Future

import akka.NotUsed
import akka.grpc.GrpcServiceException
import akka.grpc.scaladsl.Metadata
import akka.stream.scaladsl.Source
import com.google.cloud.bigquery.storage.v1.avro.{AvroRows, AvroSchema}
import com.google.cloud.bigquery.storage.v1.storage._
import com.google.cloud.bigquery.storage.v1.stream.{DataFormat, ReadSession, ReadStream}
import com.google.protobuf.ByteString
import io.grpc.Status

/** The read service over held tables; `batchRows` rows at most go into one ReadRowsResponse. */
class InMemoryBigQueryRead(batchRows: Int = 100) extends BigQueryRead with BigQueryReadPowerApi {
  private final case class Table(avroSchema: String, rows: Vector[ByteString])
  /** A read stream: rows [from, until) of a table. */
  private final case class Stream(table: Table, from: Int, until: Int)

  private val tables = TrieMap.empty[String, Table]
  private val streams = TrieMap.empty[String, Stream]
  private val sessionIds = new AtomicLong

  /** Holds a table under its path (projects/p/datasets/d/tables/t), replacing one held before. */
  def putTable(path: String, avroSchema: String, rows: Seq[ByteString]): Unit =
    tables.put(path, Table(avroSchema, rows.toVector))

  private def fail(status: Status, what: String) = new GrpcServiceException(status.withDescription(what))

  def createReadSession(in: CreateReadSessionRequest): Future[ReadSession] = {
    val asked = in.getReadSession
    tables.get(asked.table) match {
      case None => Future.failed(fail(Status.NOT_FOUND, s"Table not found: ${asked.table}"))
      case Some(_) if asked.dataFormat == DataFormat.ARROW =>
        Future.failed(fail(Status.INVALID_ARGUMENT, "Only AVRO rows are held"))
      case Some(table) =>
        val name = s"${in.parent}/locations/local/sessions/s${sessionIds.incrementAndGet()}"
        val size = table.rows.size
        val count = if (in.maxStreamCount <= 0) 1 else math.max(1, math.min(in.maxStreamCount, size))
        val named = (0 until count).map { i =>
          val streamName = s"$name/streams/$i"
          streams.put(streamName, Stream(table, i * size / count, (i + 1) * size / count))
          ReadStream(streamName)
        }
        Future.successful(asked.copy(name = name, dataFormat = DataFormat.AVRO,
          schema = ReadSession.Schema.AvroSchema(AvroSchema(table.avroSchema)), streams = named))
    }
  }

  def readRows(in: ReadRowsRequest): Source[ReadRowsResponse, NotUsed] =
    streams.get(in.readStream) match {
      case None => Source.failed(fail(Status.NOT_FOUND, s"Stream not found: ${in.readStream}"))
      case Some(s) if in.offset < 0 || s.from + in.offset > s.until =>
        Source.failed(fail(Status.OUT_OF_RANGE, s"Offset ${in.offset} is out of range"))
      case Some(s) =>
        Source(s.table.rows.slice(s.from + in.offset.toInt, s.until).grouped(batchRows).toList).map { batch =>
          ReadRowsResponse(
            rows = ReadRowsResponse.Rows.AvroRows(AvroRows(ByteString.copyFrom(batch.asJava))),
            rowCount = batch.size.toLong)
        }
    }

  def splitReadStream(in: SplitReadStreamRequest): Future[SplitReadStreamResponse] =
    streams.get(in.name) match {
      case None => Future.failed(fail(Status.NOT_FOUND, s"Stream not found: ${in.name}"))
      case Some(s) =>
        val fraction = if (in.fraction > 0 && in.fraction < 1) in.fraction else 0.5
        val at = s.from + ((s.until - s.from) * fraction).toInt
        if (at == s.from || at == s.until) Future.successful(SplitReadStreamResponse()) // too small to split
        else {
          streams.put(in.name + "p", s.copy(until = at))
          streams.put(in.name + "r", s.copy(from = at))
          Future.successful(SplitReadStreamResponse(Some(ReadStream(in.name + "p")), Some(ReadStream(in.name + "r"))))
        }
    }

  // The power API: the same service, with the request metadata, which these answers don't depend on.
  def createReadSession(in: CreateReadSessionRequest, metadata: Metadata): Future[ReadSession] = createReadSession(in)
  def readRows(in: ReadRowsRequest, metadata: Metadata): Source[ReadRowsResponse, NotUsed] = readRows(in)
  def splitReadStream(in: SplitReadStreamRequest, metadata: Metadata): Future[SplitReadStreamResponse] =
    splitReadStream(in)
}
