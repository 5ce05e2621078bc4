// Stand-in for the storage read service's endpoint: serves an InMemoryBigQueryRead through part 026's
// BigQueryReadHandler over HTTP/2 cleartext on 127.0.0.1 only.
package stubs.bigquerystorage

import scala.concurrent.Future

import akka.actor.ActorSystem
import akka.http.scaladsl.Http
import com.google.cloud.bigquery.storage.v1.storage.BigQueryReadHandler

object BigQueryReadServer {
  /** Binds the service on 127.0.0.1; port 0 picks a free one (see the binding's localAddress). */
  def start(service: InMemoryBigQueryRead, port: Int = 0)(implicit system: ActorSystem): Future[Http.ServerBinding] =
    Http().newServerAt("127.0.0.1", port).bind(BigQueryReadHandler(service))
}
