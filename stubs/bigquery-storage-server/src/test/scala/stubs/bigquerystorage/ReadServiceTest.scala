/*
 * Each test gets a fresh actor system, a server bound to a free port and a client. With 5 rows and
 * 2 streams, the streams hold rows [0,2) and [2,5). Offset 1 on the second stream starts at row3.
 * Splitting that stream at 0.5 gives 2+(3*0.5).toInt = 3, so the parts are [2,3) and [3,5).
 */
package stubs.bigquerystorage

import scala.concurrent.{Await, Future}
import scala.concurrent.duration._

import akka.actor.ActorSystem
import akka.grpc.{GrpcClientCloseException, GrpcClientSettings}
import akka.http.scaladsl.Http
import akka.stream.scaladsl.Sink
import com.google.cloud.bigquery.storage.v1.storage._
import com.google.cloud.bigquery.storage.v1.stream.{DataFormat, ReadSession}
import com.google.protobuf.ByteString
import io.grpc.{Status, StatusRuntimeException}
import org.junit.Assert._
import org.junit.{After, Before, Test}

class ReadServiceTest {
  private val table = "projects/p/datasets/d/tables/t"
  private val rows = (0 until 5).map(i => ByteString.copyFromUtf8(s"row$i;"))
  private implicit var system: ActorSystem = _
  private var binding: Http.ServerBinding = _
  private var client: BigQueryReadClient = _

  private def await[T](f: Future[T]): T = Await.result(f, 20.seconds)

  @Before def start(): Unit = {
    system = ActorSystem("read-service-test")
    val service = new InMemoryBigQueryRead(batchRows = 2)
    service.putTable(table, """{"type":"record","name":"r","fields":[]}""", rows)
    binding = await(BigQueryReadServer.start(service))
    client = BigQueryReadClient(GrpcClientSettings.connectToServiceAt("127.0.0.1", binding.localAddress.getPort).withTls(false))
  }

  @After def stop(): Unit = {
    await(client.close())
    await(binding.unbind())
    await(system.terminate())
  }

  private def read(stream: String, offset: Long = 0): String =
    await(client.readRows(ReadRowsRequest(stream, offset)).runWith(Sink.seq))
      .map(r => r.getAvroRows.serializedBinaryRows.toStringUtf8).mkString

  @Test def createsReadSessionAndReadsItsRows(): Unit = {
    val session = await(client.createReadSession(CreateReadSessionRequest("projects/p",
      Some(ReadSession(table = table, dataFormat = DataFormat.AVRO)), maxStreamCount = 2)))
    assertEquals(2, session.streams.size)
    assertEquals("row0;row1;row2;row3;row4;", session.streams.map(s => read(s.name)).mkString)
    assertEquals("row3;row4;", read(session.streams(1).name, offset = 1))
    val split = await(client.splitReadStream(SplitReadStreamRequest(session.streams(1).name, 0.5)))
    assertEquals("row2;", read(split.getPrimaryStream.name))
    assertEquals("row3;row4;", read(split.getRemainderStream.name))
  }

  @Test def unknownTableIsNotFound(): Unit = {
    val failure = await(client.createReadSession(CreateReadSessionRequest("projects/p",
      Some(ReadSession(table = "projects/p/datasets/d/tables/none")))).failed)
    assertEquals(Status.Code.NOT_FOUND, failure.asInstanceOf[StatusRuntimeException].getStatus.getCode)
  }

  @Test(expected = classOf[GrpcClientCloseException])
  def clientOnSharedChannelRefusesToClose(): Unit = {
    val channel = akka.grpc.GrpcChannel(GrpcClientSettings.connectToServiceAt("127.0.0.1", binding.localAddress.getPort).withTls(false))
    try BigQueryReadClient(channel).close()
    finally await(channel.close())
  }
}
