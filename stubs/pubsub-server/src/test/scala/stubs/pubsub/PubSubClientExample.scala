/*
 * Binds the in-memory server on a free port, then creates a topic and a subscription, publishes
 * two messages, pulls them and acknowledges them by ack id. The actor system is terminated even if
 * a step fails.
 */
package stubs.pubsub

import scala.concurrent.Await
import scala.concurrent.duration._

import akka.actor.ActorSystem
import akka.grpc.GrpcClientSettings
import com.google.protobuf.ByteString
import com.google.pubsub.v1.pubsub._

/** Library example: part 001's Scala clients publish to the stand-in server and pull the messages back. */
object PubSubClientExample {
  def main(args: Array[String]): Unit = {
    implicit val system: ActorSystem = ActorSystem("pubsub-client-example")
    try {
      val binding = Await.result(PubSubServer.start(new InMemoryPubSub), 20.seconds)
      val settings = GrpcClientSettings.connectToServiceAt("127.0.0.1", binding.localAddress.getPort).withTls(false)
      val publisher = PublisherClient(settings)
      val subscriber = new DefaultSubscriberClient(settings)
      def await[T](f: scala.concurrent.Future[T]): T = Await.result(f, 20.seconds)
      await(publisher.createTopic(Topic("projects/example/topics/greetings")))
      await(subscriber.createSubscription(Subscription("projects/example/subscriptions/reader", "projects/example/topics/greetings")))
      val published = await(publisher.publish(PublishRequest("projects/example/topics/greetings",
        Seq("hello", "world").map(s => PubsubMessage(ByteString.copyFromUtf8(s))))))
      println(s"published message ids ${published.messageIds.mkString(", ")}")
      val pulled = await(subscriber.pull(PullRequest("projects/example/subscriptions/reader", maxMessages = 10)))
      pulled.receivedMessages.foreach(m => println(s"pulled ${m.getMessage.messageId}: ${m.getMessage.data.toStringUtf8} (ack id ${m.ackId})"))
      await(subscriber.acknowledge(AcknowledgeRequest("projects/example/subscriptions/reader", pulled.receivedMessages.map(_.ackId))))
      await(publisher.close())
      await(subscriber.close())
      await(binding.unbind())
    } finally Await.result(system.terminate(), 20.seconds)
  }
}
