// Stand-in for the publish/subscribe service (google.pubsub.v1.Publisher and Subscriber), which can't be had
// here. Topics and subscriptions live in memory: a published message is queued for every subscription of its
// topic, pulled with an ack id, and dropped when acknowledged. Snapshots, seek and push delivery are not held.
package stubs.pubsub

import java.util.concurrent.atomic.AtomicLong

import scala.collection.concurrent.TrieMap
import scala.collection.mutable
import scala.concurrent.Future
import scala.concurrent.duration._

import akka.NotUsed
import akka.actor.ActorSystem
import akka.grpc.GrpcServiceException
import akka.stream.scaladsl.Source
import com.google.protobuf.empty.Empty
import com.google.protobuf.timestamp.Timestamp
import com.google.pubsub.v1.pubsub._
import io.grpc.Status

class InMemoryPubSub(implicit system: ActorSystem) extends Publisher with Subscriber {

  /** The queue of one subscription: messages not yet pulled, and pulled ones awaiting their ack. */
  private final class Queue(val subscription: Subscription) {
    private val waiting = mutable.Queue.empty[PubsubMessage]
    private val outstanding = mutable.LinkedHashMap.empty[String, PubsubMessage]
    private val ackIds = new AtomicLong

    def offer(message: PubsubMessage): Unit = synchronized { waiting.enqueue(message) }
    def take(max: Int): Seq[ReceivedMessage] = synchronized {
      (1 to math.min(max, waiting.size)).map { _ =>
        val message = waiting.dequeue()
        val ackId = s"${subscription.name}#${ackIds.incrementAndGet()}"
        outstanding.put(ackId, message)
        // Every delivery reports attempt 1, even a redelivery; the real service reports 0 when the
        // subscription has no dead-letter policy.
        ReceivedMessage(ackId, Some(message), deliveryAttempt = 1)
      }
    }
    def ack(ids: Seq[String]): Unit = synchronized { ids.foreach(outstanding.remove) }
    /** A deadline of 0 hands the message back for delivery; other deadlines keep it outstanding. */
    def modifyDeadline(ids: Seq[String], seconds: Int): Unit = synchronized {
      // No ack deadline ever runs out here, so a message pulled and never acked stays outstanding;
      // the real service delivers it again once its deadline passes.
      if (seconds == 0) ids.flatMap(outstanding.remove).foreach(waiting.enqueue(_))
    }
  }

  private val topics = TrieMap.empty[String, Topic]
  private val queues = TrieMap.empty[String, Queue]
  private val messageIds = new AtomicLong

  private def failed(status: Status, what: String) = Future.failed(error(status, what))
  private def error(status: Status, what: String) = new GrpcServiceException(status.withDescription(what))
  private def topic[T](name: String)(f: Topic => Future[T]): Future[T] =
    topics.get(name).fold[Future[T]](failed(Status.NOT_FOUND, s"Topic not found: $name"))(f)
  private def queue[T](name: String)(f: Queue => Future[T]): Future[T] =
    queues.get(name).fold[Future[T]](failed(Status.NOT_FOUND, s"Subscription not found: $name"))(f)
  private def unimplemented[T](call: String): Future[T] = failed(Status.UNIMPLEMENTED, s"$call is not held here")
  private def under(parent: String, kind: String)(name: String) = name.startsWith(s"$parent/$kind/")

  // Publisher

  def createTopic(in: Topic): Future[Topic] =
    if (topics.putIfAbsent(in.name, in).isEmpty) Future.successful(in)
    else failed(Status.ALREADY_EXISTS, s"Topic already exists: ${in.name}")

  def updateTopic(in: UpdateTopicRequest): Future[Topic] = unimplemented("UpdateTopic")

  /**
   * Any batch is taken here, even an empty one or one with a message lacking both data and
   * attributes, which the real service rejects with INVALID_ARGUMENT.
   */
  def publish(in: PublishRequest): Future[PublishResponse] = topic(in.topic) { _ =>
    val now = System.currentTimeMillis
    val published = in.messages.map(_.copy(messageId = messageIds.incrementAndGet().toString,
      publishTime = Some(Timestamp(now / 1000, (now % 1000).toInt * 1000000))))
    for (q <- queues.values if q.subscription.topic == in.topic; m <- published) q.offer(m)
    Future.successful(PublishResponse(published.map(_.messageId)))
  }

  def getTopic(in: GetTopicRequest): Future[Topic] = topic(in.topic)(Future.successful)

  def listTopics(in: ListTopicsRequest): Future[ListTopicsResponse] =
    Future.successful(ListTopicsResponse(topics.values.filter(t => under(in.project, "topics")(t.name)).toList.sortBy(_.name)))

  def listTopicSubscriptions(in: ListTopicSubscriptionsRequest): Future[ListTopicSubscriptionsResponse] =
    topic(in.topic) { _ =>
      Future.successful(ListTopicSubscriptionsResponse(
        queues.values.map(_.subscription).filter(_.topic == in.topic).map(_.name).toList.sorted))
    }

  def listTopicSnapshots(in: ListTopicSnapshotsRequest): Future[ListTopicSnapshotsResponse] = unimplemented("ListTopicSnapshots")

  def deleteTopic(in: DeleteTopicRequest): Future[Empty] =
    topics.remove(in.topic).fold[Future[Empty]](failed(Status.NOT_FOUND, s"Topic not found: ${in.topic}"))(_ => Future.successful(Empty()))

  // Subscriber

  def createSubscription(in: Subscription): Future[Subscription] = topic(in.topic) { _ =>
    if (queues.putIfAbsent(in.name, new Queue(in)).isEmpty) Future.successful(in)
    else failed(Status.ALREADY_EXISTS, s"Subscription already exists: ${in.name}")
  }

  def getSubscription(in: GetSubscriptionRequest): Future[Subscription] =
    queue(in.subscription)(q => Future.successful(q.subscription))

  def updateSubscription(in: UpdateSubscriptionRequest): Future[Subscription] = unimplemented("UpdateSubscription")

  def listSubscriptions(in: ListSubscriptionsRequest): Future[ListSubscriptionsResponse] =
    Future.successful(ListSubscriptionsResponse(
      queues.values.map(_.subscription).filter(s => under(in.project, "subscriptions")(s.name)).toList.sortBy(_.name)))

  def deleteSubscription(in: DeleteSubscriptionRequest): Future[Empty] =
    queues.remove(in.subscription).fold[Future[Empty]](failed(Status.NOT_FOUND, s"Subscription not found: ${in.subscription}"))(
      _ => Future.successful(Empty()))

  def modifyAckDeadline(in: ModifyAckDeadlineRequest): Future[Empty] = queue(in.subscription) { q =>
    q.modifyDeadline(in.ackIds, in.ackDeadlineSeconds)
    Future.successful(Empty())
  }

  def acknowledge(in: AcknowledgeRequest): Future[Empty] = queue(in.subscription) { q =>
    q.ack(in.ackIds)
    Future.successful(Empty())
  }

  /** Answers at once with what is queued, at most max_messages (which must be positive). */
  def pull(in: PullRequest): Future[PullResponse] = queue(in.subscription) { q =>
    if (in.maxMessages <= 0) failed(Status.INVALID_ARGUMENT, "max_messages must be positive")
    else Future.successful(PullResponse(q.take(in.maxMessages)))
  }

  /**
   * The first request names the subscription; the acks and deadline changes of every request are applied as
   * they arrive. Queued messages are sent as they come, until the client ends its request stream.
   */
  def streamingPull(in: Source[StreamingPullRequest, NotUsed]): Source[StreamingPullResponse, NotUsed] =
    in.prefixAndTail(1).flatMapConcat {
      case (Seq(first), rest) =>
        queues.get(first.subscription) match {
          case None => Source.failed(error(Status.NOT_FOUND, s"Subscription not found: ${first.subscription}"))
          case Some(q) =>
            def apply(r: StreamingPullRequest): Unit = {
              q.ack(r.ackIds)
              r.modifyDeadlineAckIds.zip(r.modifyDeadlineSeconds).foreach { case (id, s) => q.modifyDeadline(Seq(id), s) }
            }
            apply(first)
            val requestsDone = rest.runForeach(apply)
            // Flow-control fields and stream_ack_deadline_seconds are ignored, and at most 100
            // messages go out per 20 ms tick; the real service bounds outstanding messages and
            // requires the deadline on the first request.
            Source.tick(Duration.Zero, 20.millis, NotUsed)
              .takeWhile(_ => !requestsDone.isCompleted)
              .map(_ => q.take(100))
              .filter(_.nonEmpty)
              .map(received => StreamingPullResponse(received))
              .mapMaterializedValue(_ => NotUsed)
        }
      case _ => Source.empty
    }

  def modifyPushConfig(in: ModifyPushConfigRequest): Future[Empty] = unimplemented("ModifyPushConfig")
  def getSnapshot(in: GetSnapshotRequest): Future[Snapshot] = unimplemented("GetSnapshot")
  def listSnapshots(in: ListSnapshotsRequest): Future[ListSnapshotsResponse] = unimplemented("ListSnapshots")
  def createSnapshot(in: CreateSnapshotRequest): Future[Snapshot] = unimplemented("CreateSnapshot")
  def updateSnapshot(in: UpdateSnapshotRequest): Future[Snapshot] = unimplemented("UpdateSnapshot")
  def deleteSnapshot(in: DeleteSnapshotRequest): Future[Empty] = unimplemented("DeleteSnapshot")
  def seek(in: SeekRequest): Future[SeekResponse] = unimplemented("Seek")
}
