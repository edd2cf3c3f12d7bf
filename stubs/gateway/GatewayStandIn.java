package gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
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
 * It declines every payment unless a test sets another answer, and refuses an unknown payment key.
 */
public final class GatewayStandIn implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, String> intentions = new ConcurrentHashMap<>();
    private final Map<String, String> paymentAnswers = new ConcurrentHashMap<>();

    private GatewayStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts the stand-in on a loopback port; 0 takes a free one. */
    public static GatewayStandIn start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        GatewayStandIn gateway = new GatewayStandIn(server);
        server.createContext("/intentions/", gateway::retrieveIntention);
        server.createContext("/payments/", gateway::pay);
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

    /**
     * Sets what the payments of a provider (easypaisa, jazzcash, tabby, tamara, postpay) answer
     * from now on; until a test sets it, every payment is declined.
     */
    public void setPaymentAnswer(String provider, String answerJson) {
        this.paymentAnswers.put(provider, answerJson);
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

    /** A payment for a payment method key of a kept intention gets the provider's answer, else an error. */
    private void pay(HttpExchange exchange) throws IOException {
        String provider = exchange.getRequestURI().getPath().substring("/payments/".length());
        JsonObject body;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            body = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
        }
        JsonElement token = body.get("payment_token");
        if (token == null || !isPaymentKey(token.getAsString())) {
            respond(exchange, 404, "{\"status_code\":404,\"detail\":\"Unknown payment method key.\"}");
            return;
        }
        String answer = this.paymentAnswers.get(provider);
        if (answer == null) {
            answer = "{\"success\":false,\"three_ds_required\":false,\"message\":\"The payment was declined.\"}";
        }
        respond(exchange, 200, answer);
    }

    private boolean isPaymentKey(String key) {
        for (String intention : this.intentions.values()) {
            JsonElement methods = JsonParser.parseString(intention).getAsJsonObject().get("paymentMethods");
            if (methods != null) {
                for (JsonElement method : methods.getAsJsonArray()) {
                    JsonElement methodKey = method.getAsJsonObject().get("key");
                    if (methodKey != null && methodKey.getAsString().equals(key)) {
                        return true;
                    }
                }
            }
        }
        return false;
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
