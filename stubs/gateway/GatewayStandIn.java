package gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the payment gateway (a billing service, not rebuilt): a plain HTTP server on
 * loopback that serves the paths of network.GatewayService. It keeps the payment intentions given
 * to it under their public key and client secret, and answers an unknown pair with an error body.
 */
public final class GatewayStandIn implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, String> intentions = new ConcurrentHashMap<>();
    private final Map<String, String> transactions = new ConcurrentHashMap<>();

    private GatewayStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts the stand-in on a loopback port; 0 takes a free one. */
    public static GatewayStandIn start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        GatewayStandIn gateway = new GatewayStandIn(server);
        server.createContext("/intentions/", gateway::retrieveIntention);
        server.createContext("/transactions/", gateway::inquireTransaction);
        server.start();
        return gateway;
    }

    /** The base URL that network.GatewayService takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + this.server.getAddress().getPort() + "/";
    }

    /** Keeps an intention: its JSON has intentionDetail (amount, currency), paymentMethods and savedCards. */
    public void putIntention(String publicKey, String clientSecret, String intentionJson) {
        this.intentions.put(publicKey + "\n" + clientSecret, intentionJson);
    }

    /** Keeps the state of a transaction: JSON with its message under "data.message". */
    public void putTransaction(int transactionId, String transactionJson) {
        this.transactions.put(String.valueOf(transactionId), transactionJson);
    }

    @Override
    public void close() {
        this.server.stop(0);
    }

    private void retrieveIntention(HttpExchange exchange) throws IOException {
        String clientSecret = exchange.getRequestURI().getPath().substring("/intentions/".length());
        String intention = this.intentions.get(query(exchange, "public_key") + "\n" + clientSecret);
        if (intention == null) {
            respond(exchange, 404, "{\"status_code\":404,\"detail\":\"No payment intention for this public key and client secret.\"}");
        } else {
            respond(exchange, 200, intention);
        }
    }

    private void inquireTransaction(HttpExchange exchange) throws IOException {
        String transaction = this.transactions.get(exchange.getRequestURI().getPath().substring("/transactions/".length()));
        if (transaction == null) {
            respond(exchange, 404, "{\"status_code\":404,\"detail\":\"No such transaction.\"}");
        } else {
            respond(exchange, 200, transaction);
        }
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0 && pair.substring(0, equals).equals(name)) {
                    return URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    private static void respond(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
