/*
 * Calls both generated handlers directly, with no server bound: CreateReadSession answers HTTP 200
 * with gRPC status 0 and echoes the table. A foreign service path gives 404, a non-gRPC content
 * type gives 415, and an unknown method gives HTTP 200 with gRPC status 12. The reply's first 5
 * bytes (flag and length) are dropped before parsing.
 */
package stubs.bigquerystorage

import scala.concurrent.{Await, Future}
import scala.concurrent.duration._

import akka.actor.ActorSystem
import akka.http.scaladsl.model._
import akka.stream.scaladsl.Sink
import akka.util.ByteString
import com.google.cloud.bigquery.storage.v1.storage._
import com.google.cloud.bigquery.storage.v1.stream.ReadSession
import org.junit.Assert._
import org.junit.{AfterClass, Test}

object HandlerTest {
  implicit val system: ActorSystem = ActorSystem("handler-test")
  @AfterClass def stop(): Unit = Await.result(system.terminate(), 20.seconds)
}

class HandlerTest {
  import HandlerTest.system
  private val table = "projects/p/datasets/d/tables/t"
  private val service = new InMemoryBigQueryRead()
  service.putTable(table, "{}", Nil)
  private val grpc = ContentType(MediaType.applicationBinary("grpc", MediaType.NotCompressible))

  private def await[T](f: Future[T]): T = Await.result(f, 20.seconds)

  /** A POST of one gRPC-framed message (flag byte, 4-byte length, bytes). */
  private def post(path: String, body: Array[Byte], contentType: ContentType = grpc): HttpRequest = {
    val frame = ByteString(0.toByte) ++ ByteString(java.nio.ByteBuffer.allocate(4).putInt(body.length).array()) ++ ByteString(body)
    HttpRequest(HttpMethods.POST, Uri(path), entity = HttpEntity(contentType, frame))
  }

  /** The HTTP status, the gRPC status (from the headers or the trailer) and the reply's message bytes. */
  private def answer(response: HttpResponse): (Int, Option[String], ByteString) = {
    val chunks = await(response.entity match {
      case c: HttpEntity.Chunked => c.chunks.runWith(Sink.seq)
      case e => e.dataBytes.runWith(Sink.seq).map(_.map(b => HttpEntity.Chunk(b): HttpEntity.ChunkStreamPart))(system.dispatcher)
    })
    val trailer = chunks.collect { case HttpEntity.LastChunk(_, t) => t }.flatten
    val attribute = response.attribute(AttributeKeys.trailer).toList.flatMap(_.headers)
    val status = (response.headers ++ trailer).find(_.is("grpc-status")).map(_.value)
      .orElse(attribute.collectFirst { case ("grpc-status", v) => v })
    (response.status.intValue, status, chunks.collect { case HttpEntity.Chunk(d, _) => d }.fold(ByteString.empty)(_ ++ _).drop(5))
  }

  private val create = CreateReadSessionRequest("projects/p", Some(ReadSession(table = table))).toByteArray

  @Test def handlersAnswerAGrpcRequest(): Unit = {
    for (handler <- Seq(BigQueryReadHandler(service), BigQueryReadPowerApiHandler(service))) {
      val (http, status, bytes) = answer(await(handler(post(s"/${BigQueryRead.name}/CreateReadSession", create))))
      assertEquals(200, http)
      assertEquals(Some("0"), status)
      assertEquals(table, ReadSession.parseFrom(bytes.toArray).table)
    }
  }

  @Test def wrongPathIs404WrongContentTypeIs415UnknownMethodIsAGrpcError(): Unit = {
    for (handler <- Seq(BigQueryReadHandler(service), BigQueryReadPowerApiHandler(service))) {
      assertEquals(StatusCodes.NotFound, await(handler(post("/other.Service/CreateReadSession", create))).status)
      assertEquals(StatusCodes.UnsupportedMediaType,
        await(handler(post(s"/${BigQueryRead.name}/CreateReadSession", create, ContentTypes.`text/plain(UTF-8)`))).status)
      val (http, status, _) = answer(await(handler(post(s"/${BigQueryRead.name}/Nothing", create))))
      assertEquals(200, http)
      assertEquals(Some("12"), status) // UNIMPLEMENTED
    }
  }
}
