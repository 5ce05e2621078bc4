package stubs.pubsub

import java.util.concurrent.TimeUnit

import scala.concurrent.{Await, Future}
import scala.concurrent.duration._

import akka.actor.ActorSystem
import akka.grpc.GrpcClientSettings
import akka.http.scaladsl.Http
import akka.stream.scaladsl.{Sink, Source}
import com.google.protobuf.ByteString
import com.google.pubsub.{v1 => j}
import com.google.pubsub.v1.pubsub._
import io.grpc.{Status, StatusRuntimeException}
import org.junit.Assert._
import org.junit.{After, Before, Test}

class PubSubClientsTest {
  private val topic = "projects/p/topics/t"
  private val subscription = "projects/p/subscriptions/s"
  private implicit var system: ActorSystem = _
  private var binding: Http.ServerBinding = _
  private def settings = GrpcClientSettings.connectToServiceAt("127.0.0.1", binding.localAddress.getPort).withTls(false)

  private def await[T](f: Future[T]): T = Await.result(f, 20.seconds)
  private def await[T](f: java.util.concurrent.CompletionStage[T]): T = f.toCompletableFuture.get(20, TimeUnit.SECONDS)

  @Before def start(): Unit = {
    system = ActorSystem("pubsub-test")
    binding = await(PubSubServer.start(new InMemoryPubSub))
  }

  @After def stop(): Unit = {
    await(binding.unbind())
    await(system.terminate())
  }

  @Test def javaClientsPublishPullAndStream(): Unit = {
    val publisher = j.PublisherClient.create(settings, system)
    val subscriber = j.SubscriberClient.create(settings, system)
    await(publisher.createTopic(j.Topic.newBuilder.setName(topic).build))
    await(subscriber.createSubscription(j.Subscription.newBuilder.setName(subscription).setTopic(topic).build))
    def message(text: String) = j.PubsubMessage.newBuilder.setData(ByteString.copyFromUtf8(text)).build
    val ids = await(publisher.publish(j.PublishRequest.newBuilder.setTopic(topic)
      .addMessages(message("one")).addMessages(message("two")).build)).getMessageIdsList
    assertEquals(2, ids.size)

    val pulled = await(subscriber.pull(j.PullRequest.newBuilder.setSubscription(subscription).setMaxMessages(10).build))
    assertEquals(List("one", "two"), (0 until 2).map(i => pulled.getReceivedMessages(i).getMessage.getData.toStringUtf8).toList)
    await(subscriber.acknowledge(j.AcknowledgeRequest.newBuilder.setSubscription(subscription)
      .addAckIds(pulled.getReceivedMessages(0).getAckId).addAckIds(pulled.getReceivedMessages(1).getAckId).build))
    assertEquals(0, await(subscriber.pull(j.PullRequest.newBuilder.setSubscription(subscription).setMaxMessages(10).build))
      .getReceivedMessagesCount)

    await(publisher.publish(j.PublishRequest.newBuilder.setTopic(topic).addMessages(message("three")).build))
    val first = j.StreamingPullRequest.newBuilder.setSubscription(subscription).setStreamAckDeadlineSeconds(10).build
    // Source.maybe keeps the request stream open, because this server stops sending once the
    // client's requests end.
    val streamed = await(subscriber.streamingPull(Source.single(first).concat(Source.maybe).asJava)
      .runWith(akka.stream.javadsl.Sink.head[j.StreamingPullResponse](), system))
    assertEquals("three", streamed.getReceivedMessages(0).getMessage.getData.toStringUtf8)
    await(publisher.close())
    await(subscriber.close())
  }

  @Test def scalaClientsPublishPullAndStream(): Unit = {
    val publisher = PublisherClient(settings)
    val subscriber = new DefaultSubscriberClient(settings)
    await(publisher.createTopic(Topic(topic)))
    await(subscriber.createSubscription(Subscription(subscription, topic)))
    await(publisher.publish(PublishRequest(topic, Seq(PubsubMessage(ByteString.copyFromUtf8("one"))))))
    val pulled = await(subscriber.pull(PullRequest(subscription, maxMessages = 10))).receivedMessages
    assertEquals(Seq("one"), pulled.map(_.getMessage.data.toStringUtf8))
    // modifyAckDeadline 0 hands the message back: the stream delivers it again, then what is published later.
    await(subscriber.modifyAckDeadline(ModifyAckDeadlineRequest(subscription, pulled.map(_.ackId), 0)))
    // This first request sets no stream_ack_deadline_seconds, and this server does not check for
    // it.
    val responses = subscriber.streamingPull(Source.single(StreamingPullRequest(subscription)).concat(Source.maybe))
      .mapConcat(_.receivedMessages.toList).map(_.getMessage.data.toStringUtf8).take(2).runWith(Sink.seq)
    await(publisher.publish(PublishRequest(topic, Seq(PubsubMessage(ByteString.copyFromUtf8("two"))))))
    assertEquals(Seq("one", "two"), await(responses))
    await(publisher.close())
    await(subscriber.close())
  }

  @Test def publishToAnUnknownTopicIsNotFound(): Unit = {
    val publisher = PublisherClient(settings)
    val failure = await(publisher.publish(PublishRequest("projects/p/topics/none", Seq(PubsubMessage()))).failed)
    assertEquals(Status.Code.NOT_FOUND, failure.asInstanceOf[StatusRuntimeException].getStatus.getCode)
    await(publisher.close())
  }
}
