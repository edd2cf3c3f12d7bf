package gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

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
        server.createContext("/valu/", gateway::valu);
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

    // Egypt: valU (eKYC, tenures, payment check, payment, OTP).

    /**
     * How the following Egypt calls end: "declined" (until a test sets another), "approved"
     * (tenures given, payments open, OTPs accepted), "pending", "ekyc" (eKYC page opened) or
     * "registered" (no eKYC needed).
     */
    private volatile String egyptOutcome = "declined";
    private final AtomicInteger lastEgyptReference = new AtomicInteger();
    /** valU payments that wait for their OTP: reference to the payment method's key. */
    private final Map<String, String> valuPayments = new ConcurrentHashMap<>();

    /** Sets how the following Egypt calls end; see egyptOutcome. */
    public void setEgyptOutcome(String outcome) {
        this.egyptOutcome = outcome;
    }

    private void valu(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring("/valu/".length());
        JsonObject request = call.startsWith("status/") ? new JsonObject()
                : JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String key = call.startsWith("status/") ? call.substring("status/".length()) : request.get("payment_token").getAsString();
        Double amount = methodAmount(key);
        String outcome = this.egyptOutcome;
        if (amount == null) {
            respond(exchange, 404, "{\"status_code\":404,\"detail\":\"Unknown payment method key.\"}");
        } else if (call.equals("ekyc")) {
            JsonObject result = new JsonObject();
            result.addProperty("status", outcome.equals("ekyc") ? "0" : outcome.equals("registered") ? "ERR_CST_07" : "ERR_DECLINED");
            result.addProperty("redirection_url", outcome.equals("ekyc") ? baseUrl() + "valu/ekyc-page" : null);
            result.addProperty("message", "The customer was declined.");
            respond(exchange, 200, result.toString());
        } else if (call.equals("tenures")) {
            if (!outcome.equals("approved")) {
                respond(exchange, 400, "{\"status_code\":400,\"detail\":\"valU declined the customer.\"}");
                return;
            }
            // The amount left after the down payment, gift card and cash back, spread over each tenure.
            double financed = amount - number(request, "down_payment") - number(request, "gift_card_amount") - number(request, "cashback_amount");
            JsonArray tenures = new JsonArray();
            for (int months : new int[] {6, 12, 24}) {
                JsonObject tenure = new JsonObject();
                tenure.addProperty("tenure", String.valueOf(months));
                tenure.addProperty("emi", Math.round(financed / months * 100) / 100.0);
                tenures.add(tenure);
            }
            JsonObject result = new JsonObject();
            result.add("tenures", tenures);
            respond(exchange, 200, result.toString());
        } else if (call.startsWith("status/")) {
            respond(exchange, 200, "{\"enabled\":" + outcome.equals("approved") + "}");
        } else if (call.equals("pay")) {
            JsonObject result = egyptResult(outcome);
            if (outcome.equals("approved")) {
                String reference = "valu-" + this.lastEgyptReference.incrementAndGet();
                this.valuPayments.put(reference, key);
                result.addProperty("transaction_reference", reference);
            }
            respond(exchange, 200, result.toString());
        } else if (call.equals("otp")) {
            if (!key.equals(this.valuPayments.get(request.get("reference").getAsString()))) {
                respond(exchange, 404, "{\"status_code\":404,\"detail\":\"Unknown valU payment.\"}");
                return;
            }
            respond(exchange, 200, egyptResult(outcome).toString());
        } else {
            respond(exchange, 404, "{\"status_code\":404,\"detail\":\"No such call.\"}");
        }
    }

    /** A payment's answer: approved is paid, pending waits, anything else is declined. */
    private static JsonObject egyptResult(String outcome) {
        JsonObject result = new JsonObject();
        result.addProperty("success", outcome.equals("approved"));
        result.addProperty("pending", outcome.equals("pending"));
        result.addProperty("message", outcome.equals("approved") ? "Approved" : outcome.equals("pending") ? "Pending" : "The payment was declined.");
        return result;
    }

    private static double number(JsonObject request, String name) {
        JsonElement value = request.get(name);
        return value == null || value.isJsonNull() ? 0.0 : Double.parseDouble(value.getAsString());
    }

    /** The order amount (major units) of the kept intention that offers the payment method key, or null. */
    private Double methodAmount(String key) {
        for (String intention : this.intentions.values()) {
            JsonObject json = JsonParser.parseString(intention).getAsJsonObject();
            JsonElement methods = json.get("paymentMethods");
            if (methods == null) {
                continue;
            }
            for (JsonElement method : methods.getAsJsonArray()) {
                JsonElement methodKey = method.getAsJsonObject().get("key");
                if (methodKey != null && methodKey.getAsString().equals(key)) {
                    return json.getAsJsonObject("intentionDetail").get("amount").getAsInt() / 100.0;
                }
            }
        }
        return null;
    }
}
