// Stand-in for the event upload endpoint of 010_cyrevik: an HTTP server on 127.0.0.1 that
// accepts each POSTed batch envelope, keeps its body in memory and answers 200.
// Point the SDK at it with -Dcyrevik.capture.url=http://127.0.0.1:<port>/v1/capture.
package stub.capture;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class CaptureServer implements AutoCloseable {

    private final HttpServer server;
    private final List<String> batches = new ArrayList<>();

    /** Starts on the given port of 127.0.0.1; 0 picks a free one. */
    public CaptureServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/capture";
    }

    /** The bodies received so far, oldest first. */
    public synchronized List<String> batches() {
        return new ArrayList<>(batches);
    }

    /** Waits up to the timeout for at least n batches; returns what has arrived. */
    public synchronized List<String> await(int n, long timeoutMs) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMs);
        while (batches.size() < n) {
            long left = TimeUnit.NANOSECONDS.toMillis(end - System.nanoTime());
            if (left <= 0) {
                break;
            }
            wait(left);
        }
        return new ArrayList<>(batches);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (HttpExchange ex = exchange) {
            if (!"POST".equals(ex.getRequestMethod())) {
                ex.sendResponseHeaders(405, -1);
                return;
            }
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            synchronized (this) {
                batches.add(body);
                notifyAll();
            }
            byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(200, answer.length);
            ex.getResponseBody().write(answer);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        CaptureServer s = new CaptureServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("capture stand-in at " + s.url());
        Thread.currentThread().join();
    }
}
