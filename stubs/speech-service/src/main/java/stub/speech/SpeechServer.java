// Stand-in for the cloud speech service (google.cloud.speech.v1.Speech) that 011_speech reaches
// at GoogleConstant.HOSTNAME:PORT. A plaintext gRPC server on 127.0.0.1 whose answers are built
// from the request it got: the transcript names the language and the number of audio bytes.
// Streams give an interim result for each audio chunk and a final one when the client completes.
// Calls must carry "authorization: Bearer <token>" with a token the given check accepts.
// Requests without audio fail with INVALID_ARGUMENT.
package stub.speech;

import com.google.cloud.speech.v1.RecognizeRequest;
import com.google.cloud.speech.v1.RecognizeResponse;
import com.google.cloud.speech.v1.SpeechGrpc;
import com.google.cloud.speech.v1.SpeechRecognitionAlternative;
import com.google.cloud.speech.v1.SpeechRecognitionResult;
import com.google.cloud.speech.v1.StreamingRecognitionResult;
import com.google.cloud.speech.v1.StreamingRecognizeRequest;
import com.google.cloud.speech.v1.StreamingRecognizeResponse;

import io.grpc.InsecureServerCredentials;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.Status;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * Serves Recognize and StreamingRecognize behind the Auth interceptor. Each call's authorization
 * header is logged before it is checked, so rejected calls also show up in authorizations(). The
 * streams count grows with each config message and is what awaitStreams waits on.
 */
public final class SpeechServer implements AutoCloseable {

    private static final Metadata.Key<String> AUTHORIZATION = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);

    private final Server server;
    private final Predicate<String> acceptToken;
    private final List<String> authorizations = new ArrayList<>();
    private int streams;

    /** Starts on the given port of 127.0.0.1 (0 picks a free one); acceptToken checks bearer tokens. */
    public SpeechServer(int port, Predicate<String> acceptToken) throws IOException {
        this.acceptToken = acceptToken;
        server = OkHttpServerBuilder.forPort(new InetSocketAddress("127.0.0.1", port), InsecureServerCredentials.create())
                .addService(ServerInterceptors.intercept(new Service(), new Auth()))
                .build().start();
    }

    public int port() {
        return server.getPort();
    }

    /** The authorization headers of the calls so far. */
    public synchronized List<String> authorizations() {
        return new ArrayList<>(authorizations);
    }

    /** Waits until n streams have sent their config; true if they did within the timeout. */
    public synchronized boolean awaitStreams(int n, long timeoutMs) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMs);
        while (streams < n) {
            long left = TimeUnit.NANOSECONDS.toMillis(end - System.nanoTime());
            if (left <= 0) {
                return false;
            }
            wait(left);
        }
        return true;
    }

    private synchronized void streamStarted() {
        streams++;
        notifyAll();
    }

    private static String transcript(String language, int bytes) {
        return language + " audio of " + bytes + " bytes";
    }

    private static SpeechRecognitionAlternative alternative(String text, float confidence) {
        return SpeechRecognitionAlternative.newBuilder().setTranscript(text).setConfidence(confidence).build();
    }

    private final class Auth implements ServerInterceptor {
        @Override
        public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(ServerCall<ReqT, RespT> call, Metadata headers, ServerCallHandler<ReqT, RespT> next) {
            String value = headers.get(AUTHORIZATION);
            synchronized (SpeechServer.this) {
                authorizations.add(value);
            }
            if (value == null || !value.startsWith("Bearer ") || !acceptToken.test(value.substring(7))) {
                call.close(Status.UNAUTHENTICATED.withDescription("unknown access token"), new Metadata());
                return new ServerCall.Listener<ReqT>() {
                };
            }
            return next.startCall(call, headers);
        }
    }

    private final class Service extends SpeechGrpc.SpeechImplBase {

        @Override
        public void recognize(RecognizeRequest request, StreamObserver<RecognizeResponse> responses) {
            int bytes = request.getAudio().getContent().size();
            if (bytes == 0) {
                responses.onError(Status.INVALID_ARGUMENT.withDescription("no audio").asRuntimeException());
                return;
            }
            responses.onNext(RecognizeResponse.newBuilder().addResults(SpeechRecognitionResult.newBuilder()
                    .addAlternatives(alternative(transcript(request.getConfig().getLanguageCode(), bytes), 0.95f))).build());
            responses.onCompleted();
        }

        @Override
        public StreamObserver<StreamingRecognizeRequest> streamingRecognize(final StreamObserver<StreamingRecognizeResponse> responses) {
            return new StreamObserver<StreamingRecognizeRequest>() {
                private String language;
                private int bytes;

                @Override
                public void onNext(StreamingRecognizeRequest request) {
                    // A later config message is also taken: it changes the language and counts as
                    // one more started stream. The real service needs the config in the first
                    // message only and audio in every later one.
                    if (request.hasStreamingConfig()) {
                        language = request.getStreamingConfig().getConfig().getLanguageCode();
                        streamStarted();
                        return;
                    }
                    if (language == null) {
                        responses.onError(Status.INVALID_ARGUMENT.withDescription("config must come first").asRuntimeException());
                        return;
                    }
                    bytes += request.getAudioContent().size();
                    responses.onNext(result(false));
                }

                @Override
                public void onError(Throwable t) {
                }

                @Override
                public void onCompleted() {
                    if (bytes == 0) {
                        responses.onError(Status.INVALID_ARGUMENT.withDescription("no audio").asRuntimeException());
                        return;
                    }
                    responses.onNext(result(true));
                    responses.onCompleted();
                }

                private StreamingRecognizeResponse result(boolean isFinal) {
                    return StreamingRecognizeResponse.newBuilder().addResults(StreamingRecognitionResult.newBuilder()
                            .setIsFinal(isFinal).addAlternatives(alternative(transcript(language, bytes), isFinal ? 0.95f : 0f))).build();
                }
            };
        }
    }

    @Override
    public void close() {
        server.shutdownNow();
    }
}
