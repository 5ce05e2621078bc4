package stubs.bigquerystorage

import scala.concurrent.Await
import scala.concurrent.duration._

import akka.actor.ActorSystem
import akka.grpc.GrpcClientSettings
import akka.stream.scaladsl.Sink
import com.google.cloud.bigquery.storage.v1.storage.{BigQueryReadClient, CreateReadSessionRequest, ReadRowsRequest}
import com.google.cloud.bigquery.storage.v1.stream.{DataFormat, ReadSession}
import com.google.protobuf.ByteString

/** Library example: part 026's read client creates a read session on the stand-in server and reads its rows. */
object ReadClientExample {
  def main(args: Array[String]): Unit = {
    implicit val system: ActorSystem = ActorSystem("read-client-example")
    val service = new InMemoryBigQueryRead(batchRows = 2)
    val table = "projects/example/datasets/d/tables/t"
    service.putTable(table, """{"type":"record","name":"r","fields":[]}""", (1 to 5).map(i => ByteString.copyFromUtf8(s"row$i ")))
    try {
      val binding = Await.result(BigQueryReadServer.start(service), 20.seconds)
      val client = BigQueryReadClient(GrpcClientSettings.connectToServiceAt("127.0.0.1", binding.localAddress.getPort).withTls(false))
      // This stub makes exactly min(2, 5) = 2 streams, rows [0,2) and [2,5), sent in batches of 2,
      // then 2 and 1. The real service may return fewer streams.
      val session = Await.result(client.createReadSession(CreateReadSessionRequest("projects/example",
        Some(ReadSession(table = table, dataFormat = DataFormat.AVRO)), maxStreamCount = 2)), 20.seconds)
      println(s"session ${session.name} with ${session.streams.size} streams")
      for (stream <- session.streams) {
        val batches = Await.result(client.readRows(ReadRowsRequest(stream.name)).runWith(Sink.seq), 20.seconds)
        println(s"${stream.name}: ${batches.map(b => s"${b.rowCount} rows [${b.getAvroRows.serializedBinaryRows.toStringUtf8.trim}]").mkString(", ")}")
      }
      Await.result(client.close(), 20.seconds)
      Await.result(binding.unbind(), 20.seconds)
    } finally Await.result(system.terminate(), 20.seconds)
  }
}
