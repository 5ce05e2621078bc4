// Stand-in for the text-to-speech endpoint of 011_speech (GoogleSynthesis.BASE_URL). An HTTP
// server on 127.0.0.1 that answers GET /translate_tts?...&total&idx&textlen&q&tl with a body
// made from the piece it got: "[idx/total tl] q" in UTF-8 (not real MP3 audio), so a client's
// joining of pieces can be checked. A piece whose textlen doesn't match q gets 400.
package stub.tts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TtsServer implements AutoCloseable {

    private final HttpServer server;
    private final List<String> queries = new ArrayList<>();

    public TtsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/translate_tts", this::handle);
        server.start();
    }

    /** The base URL to hand GoogleSynthesis (setting fenrorex.tts.url). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/translate_tts?ie=UTF-8&client=tw-ob&ttsspeed=1";
    }

    /** The pieces (q) received so far, in order. */
    public synchronized List<String> queries() {
        return new ArrayList<>(queries);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (HttpExchange ex = exchange) {
            Map<String, String> query = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            String q = query.get("q");
            if (!"GET".equals(ex.getRequestMethod()) || q == null || !String.valueOf(q.length()).equals(query.get("textlen"))) {
                ex.sendResponseHeaders(400, -1);
                return;
            }
            synchronized (this) {
                queries.add(q);
            }
            byte[] body = ("[" + query.get("idx") + "/" + query.get("total") + " " + query.get("tl") + "] " + q).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "audio/mpeg");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
