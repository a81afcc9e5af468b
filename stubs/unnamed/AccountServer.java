// Stand-in for the hosted auth + REST database server that SupabaseSync talks to: a small HTTP server
// on loopback (JDK com.sun.net.httpserver) that keeps its accounts and blocks in memory. Accounts are
// created through its Java API by the tests and the launcher.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountServer {
    private final HttpServer server;
    /** email -> the account's blocks by block id */
    private final Map<String, Map<String, JSONObject>> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();

    public AccountServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                reply(exchange, 500, "{\"error\":\"" + e + "\"}");
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Creates the account and returns a refresh token for it. */
    public String addAccount(String email) {
        accounts.put(email, new LinkedHashMap<>());
        String refresh = UUID.randomUUID().toString();
        refreshTokens.put(refresh, email);
        return refresh;
    }

    /** The account's blocks by block id (live), or null when there is no such account. */
    public Map<String, JSONObject> blocks(String email) {
        return accounts.get(email);
    }

    private void handle(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        // Only the path is matched, so the grant_type parameter that the hosted auth service
        // requires is ignored here.
        if (path.equals("/auth/v1/token")) {
            String email = refreshTokens.remove(new JSONObject(body).optString("refresh_token"));
            if (email == null || !accounts.containsKey(email)) {
                reply(exchange, 400, "{\"error\":\"invalid_grant\"}");
                return;
            }
            String refresh = UUID.randomUUID().toString();
            // Access tokens here are random UUIDs kept in memory that never expire, unlike the
            // hosted service's signed JWTs, which carry an expiry.
            String access = UUID.randomUUID().toString();
            refreshTokens.put(refresh, email);
            accessTokens.put(access, email);
            reply(exchange, 200, new JSONObject().put("access_token", access).put("refresh_token", refresh)
                    .put("user", new JSONObject().put("email", email)).toString());
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String email = auth == null ? null : accessTokens.get(auth.replace("Bearer ", ""));
        Map<String, JSONObject> blocks = email == null ? null : accounts.get(email);
        if (blocks == null) {
            reply(exchange, 401, "{\"error\":\"unauthorized\"}");
        } else if (path.equals("/rest/v1/blocks") && exchange.getRequestMethod().equals("GET")) {
            JSONArray rows = new JSONArray();
            synchronized (blocks) {
                blocks.values().forEach(rows::put);
            }
            reply(exchange, 200, rows.toString());
        } else if (path.equals("/rest/v1/blocks")) {
            JSONArray rows = new JSONArray(body);
            synchronized (blocks) {
                for (int i = 0; i < rows.length(); i++) {
                    blocks.put(rows.getJSONObject(i).getString("block_id"), rows.getJSONObject(i));
                }
            }
            reply(exchange, 201, "");
        } else if (path.equals("/rest/v1/rpc/delete_account")) {
            accounts.remove(email);
            accessTokens.values().removeIf(email::equals);
            refreshTokens.values().removeIf(email::equals);
            reply(exchange, 200, "null");
        } else {
            reply(exchange, 404, "{\"error\":\"not found\"}");
        }
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
