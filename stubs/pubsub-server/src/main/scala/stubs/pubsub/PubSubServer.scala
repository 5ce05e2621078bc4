// Stand-in for the publish/subscribe service's endpoint: serves an InMemoryPubSub through the Publisher and
// Subscriber handlers generated in part 001's build, over HTTP/2 cleartext on 127.0.0.1 only.
package stubs.pubsub

import scala.concurrent.Future

import akka.actor.ActorSystem
import akka.grpc.scaladsl.ServiceHandler
import akka.http.scaladsl.{Http, HttpConnectionContext}
import com.google.pubsub.v1.pubsub.{PublisherHandler, SubscriberHandler}

object PubSubServer {
  /** Binds both services on 127.0.0.1; port 0 picks a free one (see the binding's localAddress). */
  def start(service: InMemoryPubSub, port: Int = 0)(implicit system: ActorSystem): Future[Http.ServerBinding] =
    Http().bindAndHandleAsync(
      ServiceHandler.concatOrNotFound(PublisherHandler.partial(service), SubscriberHandler.partial(service)),
      interface = "127.0.0.1",
      port = port,
      connectionContext = HttpConnectionContext())
}
