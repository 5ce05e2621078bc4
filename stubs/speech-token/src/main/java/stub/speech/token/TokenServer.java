// Stand-in for the OAuth2 token endpoint of 011_speech's credential (res/raw/credential.json,
// "token_uri"). An HTTP server on 127.0.0.1 that answers POST /token with grant_type
// refresh_token: when client_id, client_secret and refresh_token match the ones it was given, it
// issues a new random access token {"access_token", "expires_in", "token_type"}; otherwise 400
// invalid_grant. isIssued tells the speech stand-in which tokens are valid.
package stub.speech.token;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Answers only the refresh-token grant. Every token it issues stays valid for isIssued as long as
 * the server runs, because expiresInSeconds is only reported in the answer and never enforced.
 */
public final class TokenServer implements AutoCloseable {

    private final HttpServer server;
    private final String clientId;
    private final String clientSecret;
    private final String refreshToken;
    private final int expiresInSeconds;
    private final Set<String> issued = new HashSet<>();
    private final SecureRandom random = new SecureRandom();

    public TokenServer(int port, String clientId, String clientSecret, String refreshToken, int expiresInSeconds) throws IOException {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.refreshToken = refreshToken;
        this.expiresInSeconds = expiresInSeconds;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/token", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public synchronized boolean isIssued(String accessToken) {
        return issued.contains(accessToken);
    }

    public synchronized int issuedCount() {
        return issued.size();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (HttpExchange ex = exchange) {
            if (!"POST".equals(ex.getRequestMethod())) {
                ex.sendResponseHeaders(405, -1);
                return;
            }
            Map<String, String> form;
            try (InputStream in = ex.getRequestBody()) {
                form = parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            String answer;
            int status;
            if ("refresh_token".equals(form.get("grant_type")) && clientId.equals(form.get("client_id"))
                    && clientSecret.equals(form.get("client_secret")) && refreshToken.equals(form.get("refresh_token"))) {
                byte[] bytes = new byte[24];
                random.nextBytes(bytes);
                StringBuilder token = new StringBuilder("ya29.stub-");
                for (byte b : bytes) {
                    token.append(String.format("%02x", b));
                }
                synchronized (this) {
                    issued.add(token.toString());
                }
                status = 200;
                answer = "{\"access_token\":\"" + token + "\",\"expires_in\":" + expiresInSeconds + ",\"token_type\":\"Bearer\"}";
            } else {
                // Every failure gets 400 invalid_grant, including a wrong client or an unsupported
                // grant type. An OAuth 2.0 token endpoint uses invalid_client and
                // unsupported_grant_type for those cases.
                status = 400;
                answer = "{\"error\":\"invalid_grant\",\"error_description\":\"unknown client or refresh token\"}";
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
