package gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.google.gson.JsonArray;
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
import java.util.concurrent.atomic.AtomicInteger;


/**
 * Stand-in for the payment gateway (a billing service, not rebuilt): a plain HTTP server on
 * loopback that serves the paths of network.GatewayService. It keeps the payment intentions given
 * to it under their public key and client secret, and answers an unknown pair with an error body.
 * It declines every payment unless a test sets another answer, and refuses an unknown payment key.
 */
public final class GatewayStandIn implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, String> intentions = new ConcurrentHashMap<>();
    private final Map<String, String> transactions = new ConcurrentHashMap<>();

    private final Map<String, String> paymentAnswers = new ConcurrentHashMap<>();

    private GatewayStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts the stand-in on a loopback port; 0 takes a free one. */
    public static GatewayStandIn start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        GatewayStandIn gateway = new GatewayStandIn(server);
        server.createContext("/intentions/", gateway::retrieveIntention);
        server.createContext("/transactions/", gateway::inquireTransaction);

        server.createContext("/payments", gateway::pay);
        server.createContext("/payments/omannet/otp", gateway::confirmOmanNetOtp);
        server.createContext("/cards", gateway::saveCard);

        server.createContext("/payments/", gateway::payProvider);

        server.createContext("/valu/", gateway::valu);
        server.createContext("/souhoola/", gateway::souhoola);
        server.createContext("/premium/", gateway::premium);
        server.createContext("/bank-installments/", gateway::bankInstallments);
        server.createContext("/forsa/", gateway::forsa);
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

    private void inquireTransaction(HttpExchange exchange) throws IOException {
        String transaction = this.transactions.get(exchange.getRequestURI().getPath().substring("/transactions/".length()));
        if (transaction == null) {
            respond(exchange, 404, "{\"status_code\":404,\"detail\":\"No such transaction.\"}");
        } else {
            respond(exchange, 200, transaction);
        }
    }

    /** A payment for a payment method key of a kept intention gets the provider's answer, else an error. */
    private void payProvider(HttpExchange exchange) throws IOException {
        String provider = exchange.getRequestURI().getPath().substring("/payments/".length());
        JsonObject body;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            body = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
        }
        JsonElement token = body.get("payment_token");
        if (token == null || !isMethodKey(token.getAsString())) {
            respond(exchange, 404, "{\"status_code\":404,\"detail\":\"Unknown payment method key.\"}");
            return;
        }
        String answer = this.paymentAnswers.get(provider);
        if (answer == null) {
            answer = "{\"success\":false,\"three_ds_required\":false,\"message\":\"The payment was declined.\"}";
        }
        respond(exchange, 200, answer);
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

    // Card payments: new card, saved card, OmanNet card and its OTP, saved cards.

    /** Card payments, OTPs and pages end as "declined" unless a test sets "paid", "pending" or "3ds". */
    private volatile String outcome = "declined";
    private final AtomicInteger lastId = new AtomicInteger();
    /** OmanNet payments that wait for their OTP, by payment id: the payment method's key. */
    private final Map<String, String> omanNetPayments = new ConcurrentHashMap<>();

    /** The body of the last card payment request (new, saved or OmanNet card); null before any. */
    public volatile JsonObject lastCardPayment;

    /** Sets how the following card payments, OTPs and pages end: declined, paid, pending or 3ds. */
    public void setOutcome(String outcome) {
        this.outcome = outcome;
    }

    private void pay(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        this.lastCardPayment = request;
        String key = request.get("payment_token").getAsString();
        JsonObject source = request.getAsJsonObject("source");
        String subtype = source.get("subtype").getAsString();
        if (!isMethodKey(key)) {
            respond(exchange, 404, "{\"status_code\":404,\"detail\":\"Unknown payment method key.\"}");
        } else if (subtype.equals("TOKEN") && !isSavedCard(source.get("identifier").getAsString())) {
            respond(exchange, 404, "{\"status_code\":404,\"detail\":\"Unknown saved card.\"}");
        } else if (subtype.equals("OMANNET")) {
            String paymentId = "omn-" + this.lastId.incrementAndGet();
            this.omanNetPayments.put(paymentId, key);
            respond(exchange, 200, "{\"payment_id\":\"" + paymentId + "\"}");
        } else {
            int id = this.lastId.incrementAndGet();
            JsonObject result = new JsonObject();
            result.addProperty("id", id);
            result.addProperty("success", this.outcome.equals("paid"));
            result.addProperty("pending", this.outcome.equals("pending"));
            result.addProperty("requires_3ds", this.outcome.equals("3ds"));
            if (this.outcome.equals("3ds")) {
                result.addProperty("redirect_url", baseUrl() + "3ds/" + id);
            }
            result.addProperty("message", outcomeMessage());
            respond(exchange, 200, result.toString());
        }
    }

    private void confirmOmanNetOtp(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String key = this.omanNetPayments.get(request.get("payment_id").getAsString());
        if (key == null || !key.equals(request.get("payment_token").getAsString())) {
            respond(exchange, 404, "{\"status_code\":404,\"detail\":\"Unknown OmanNet payment.\"}");
            return;
        }
        String body = pageReturn() + "&id=" + request.get("payment_id").getAsString();
        JsonObject result = new JsonObject();
        result.addProperty("body", body);
        result.addProperty("message", outcomeMessage());
        respond(exchange, 200, result.toString());
    }

    /**
     * The return URL that the gateway's 3-D Secure or redirect page ends on: its post_pay page with
     * the outcome that setOutcome set.
     */
    public String pageReturn() {
        return baseUrl() + "post_pay?success=" + this.outcome.equals("paid") + "&pending=" + this.outcome.equals("pending")
                + "&data.message=" + outcomeMessage();
    }

    /** Keeps the card, masked, as a saved card of every intention that offers the method key. */
    private void saveCard(HttpExchange exchange) throws IOException {
        String key = query(exchange, "payment_token");
        if (!isMethodKey(key)) {
            respond(exchange, 404, "{\"status_code\":404,\"detail\":\"Unknown payment method key.\"}");
            return;
        }
        JsonObject card = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String pan = card.get("pan").getAsString();
        JsonObject saved = new JsonObject();
        saved.addProperty("maskedPan", "**** " + pan.substring(Math.max(0, pan.length() - 4)));
        saved.addProperty("token", "tok-" + this.lastId.incrementAndGet());
        saved.addProperty("creditCard", app.validation.CardValidator.detectBrand(pan).name());
        for (Map.Entry<String, String> intention : this.intentions.entrySet()) {
            JsonObject json = JsonParser.parseString(intention.getValue()).getAsJsonObject();
            if (offersKey(json, key)) {
                if (!json.has("savedCards")) {
                    json.add("savedCards", new JsonArray());
                }
                json.getAsJsonArray("savedCards").add(saved);
                intention.setValue(json.toString());
            }
        }
        respond(exchange, 200, saved.toString());
    }

    private String outcomeMessage() {
        switch (this.outcome) {
            case "paid": return "Approved";
            case "pending": return "Pending";
            case "3ds": return "Authentication required";
            default: return "Declined";
        }
    }

    private boolean isMethodKey(String key) {
        for (String intention : this.intentions.values()) {
            if (offersKey(JsonParser.parseString(intention).getAsJsonObject(), key)) {
                return true;
            }
        }
        return false;
    }

    private static boolean offersKey(JsonObject intention, String key) {
        if (intention.has("paymentMethods")) {
            for (JsonElement method : intention.getAsJsonArray("paymentMethods")) {
                if (method.getAsJsonObject().get("key").getAsString().equals(key)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isSavedCard(String token) {
        for (String intention : this.intentions.values()) {
            JsonObject json = JsonParser.parseString(intention).getAsJsonObject();
            if (json.has("savedCards")) {
                for (JsonElement card : json.getAsJsonArray("savedCards")) {
                    if (card.getAsJsonObject().get("token").getAsString().equals(token)) {
                        return true;
                    }
                }
            }
        }
        return false;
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

    // Egypt: Souhoola (offer, plans, plan choice, payment, OTP).

    /** The plans last offered for each payment method key, by plan id. */
    private final Map<String, Map<Integer, JsonObject>> souhoolaOffers = new ConcurrentHashMap<>();
    /** The plan chosen for each payment method key. */
    private final Map<String, JsonObject> souhoolaChoices = new ConcurrentHashMap<>();
    /** Souhoola payments that wait for their OTP, by payment method key. */
    private final Map<String, String> souhoolaPayments = new ConcurrentHashMap<>();

    private void souhoola(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring("/souhoola/".length());
        JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String outcome = this.egyptOutcome;
        if (call.equals("plans")) {
            // The plans of an amount (minor units); no payment method key goes with it.
            respond(exchange, 200, souhoolaPlans(request.get("amount").getAsInt() / 100.0).toString());
            return;
        }
        String key = request.get("payment_token").getAsString();
        Double amount = methodAmount(key);
        if (amount == null) {
            respond(exchange, 404, "{\"status_code\":404,\"detail\":\"Unknown payment method key.\"}");
        } else if (call.equals("offer")) {
            double downPayment = number(request, "down_payment");
            if (!outcome.equals("approved")) {
                respond(exchange, 400, "{\"status_code\":400,\"detail\":\"Souhoola declined the customer.\"}");
            } else if (downPayment >= amount) {
                respond(exchange, 400, "{\"status_code\":400,\"detail\":\"The down payment must be below the order amount.\"}");
            } else {
                JsonObject offer = souhoolaPlans(amount - downPayment);
                Map<Integer, JsonObject> plans = new ConcurrentHashMap<>();
                for (JsonElement plan : offer.getAsJsonArray("installment_plans")) {
                    plans.put(plan.getAsJsonObject().get("id").getAsInt(), plan.getAsJsonObject());
                }
                this.souhoolaOffers.put(key, plans);
                respond(exchange, 200, offer.toString());
            }
        } else if (call.equals("plan")) {
            Map<Integer, JsonObject> plans = this.souhoolaOffers.get(key);
            JsonObject plan = plans == null ? null : plans.get(request.get("plan_id").getAsInt());
            if (plan == null) {
                respond(exchange, 404, "{\"status_code\":404,\"detail\":\"No such plan was offered.\"}");
            } else {
                this.souhoolaChoices.put(key, plan);
                respond(exchange, 200, plan.toString());
            }
        } else if (call.equals("pay")) {
            if (!this.souhoolaChoices.containsKey(key)) {
                respond(exchange, 400, "{\"status_code\":400,\"detail\":\"No plan was chosen.\"}");
                return;
            }
            JsonObject result = egyptResult(outcome);
            if (outcome.equals("approved")) {
                String reference = "souhoola-" + this.lastEgyptReference.incrementAndGet();
                this.souhoolaPayments.put(key, reference);
                result.addProperty("transaction_reference", reference);
            }
            respond(exchange, 200, result.toString());
        } else if (call.equals("otp")) {
            if (!this.souhoolaPayments.containsKey(key)) {
                respond(exchange, 404, "{\"status_code\":404,\"detail\":\"Unknown Souhoola payment.\"}");
                return;
            }
            respond(exchange, 200, egyptResult(outcome).toString());
        } else {
            respond(exchange, 404, "{\"status_code\":404,\"detail\":\"No such call.\"}");
        }
    }

    /**
     * The Souhoola plans for a financed amount: 6, 12 and 24 months at 1.5% a month, each paid in
     * whole monthly amounts, with a 1% fee up front.
     */
    private static JsonObject souhoolaPlans(double financed) {
        JsonArray plans = new JsonArray();
        if (financed > 0) {
            for (int months : new int[] {6, 12, 24}) {
                double total = Math.round(financed * (1 + 0.015 * months) * 100) / 100.0;
                JsonObject plan = new JsonObject();
                plan.addProperty("id", months);
                plan.addProperty("key", "plan-" + months);
                plan.addProperty("period", months);
                plan.addProperty("installment_amount", (int) Math.ceil(total / months));
                plan.addProperty("total_amount", total);
                plan.addProperty("amount", Math.round(financed) / 100.0);
                plans.add(plan);
            }
        }
        JsonObject offer = new JsonObject();
        offer.add("installment_plans", plans);
        offer.addProperty("enabled", financed > 0);
        offer.addProperty("financed_amount", financed);
        offer.addProperty("discount_amount", 0.0);
        return offer;
    }

    // Egypt: Premium card installments (tenures, payment, OTP) and bank installments.

    /** Premium payments that wait for their OTP: transaction id to the payment method's key. */
    private final Map<String, String> premiumPayments = new ConcurrentHashMap<>();

    private void premium(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring("/premium/".length());
        boolean tenures = call.startsWith("tenures/");
        JsonObject request = tenures ? new JsonObject()
                : JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String key = tenures ? call.substring("tenures/".length()) : request.get("payment_token").getAsString();
        String outcome = this.egyptOutcome;
        if (methodAmount(key) == null) {
            respond(exchange, 404, "{\"status_code\":404,\"detail\":\"Unknown payment method key.\"}");
        } else if (!call.equals("otp") && !outcome.equals("approved")) {
            respond(exchange, 400, "{\"status_code\":400,\"detail\":\"Premium declined the card.\"}");
        } else if (tenures) {
            JsonArray list = new JsonArray();
            for (int months : new int[] {3, 6, 12}) {
                JsonObject tenure = new JsonObject();
                tenure.addProperty("tenor", months);
                tenure.addProperty("description", months + " months");
                list.add(tenure);
            }
            JsonObject result = new JsonObject();
            result.add("tenures", list);
            respond(exchange, 200, result.toString());
        } else if (call.equals("pay")) {
            String card = request.get("card_number").getAsString();
            if (card.length() != 16 || request.get("code").getAsString().length() != 5) {
                respond(exchange, 400, "{\"status_code\":400,\"detail\":\"Invalid card number or code.\"}");
                return;
            }
            int id = this.lastEgyptReference.incrementAndGet();
            this.premiumPayments.put(String.valueOf(id), key);
            JsonObject data = new JsonObject();
            data.addProperty("card_number", "**** " + card.substring(12));
            data.addProperty("merchant_name", "Premium merchant");
            data.addProperty("tenure", request.get("tenure").getAsString());
            data.addProperty("message", "OTP sent");
            JsonObject result = new JsonObject();
            result.addProperty("id", id);
            result.addProperty("pending", true);
            result.add("data", data);
            respond(exchange, 200, result.toString());
        } else if (call.equals("otp")) {
            String id = request.get("transaction_id").getAsString();
            if (!key.equals(this.premiumPayments.get(id))) {
                respond(exchange, 404, "{\"status_code\":404,\"detail\":\"Unknown Premium payment.\"}");
                return;
            }
            JsonObject result = egyptResult(outcome);
            result.addProperty("id", Integer.parseInt(id));
            respond(exchange, 200, result.toString());
        } else {
            respond(exchange, 404, "{\"status_code\":404,\"detail\":\"No such call.\"}");
        }
    }

    /** The bank installment tenures of a method key: 3, 6 and 12 months of the order amount. */
    private void bankInstallments(HttpExchange exchange) throws IOException {
        Double amount = methodAmount(exchange.getRequestURI().getPath().substring("/bank-installments/".length()));
        if (amount == null) {
            respond(exchange, 404, "{\"status_code\":404,\"detail\":\"Unknown payment method key.\"}");
        } else if (!this.egyptOutcome.equals("approved")) {
            respond(exchange, 400, "{\"status_code\":400,\"detail\":\"The bank offers no installments for this card.\"}");
        } else {
            JsonArray options = new JsonArray();
            for (int months : new int[] {3, 6, 12}) {
                JsonObject option = new JsonObject();
                option.addProperty("tenure", months);
                option.addProperty("monthly_amount", Math.round(amount / months * 100) / 100.0);
                options.add(option);
            }
            respond(exchange, 200, options.toString());
        }
    }

    // Egypt: Forsa (tenures, payment, OTP); mobile wallets are served by payProvider ("wallet").

    /** Forsa payments that wait for their OTP: reference to the payment method's key. */
    private final Map<String, String> forsaPayments = new ConcurrentHashMap<>();

    private void forsa(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring("/forsa/".length());
        JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String key = request.get("payment_token").getAsString();
        String outcome = this.egyptOutcome;
        if (methodAmount(key) == null) {
            respond(exchange, 404, "{\"status_code\":404,\"detail\":\"Unknown payment method key.\"}");
        } else if (call.equals("tenures")) {
            if (!outcome.equals("approved")) {
                respond(exchange, 400, "{\"status_code\":400,\"detail\":\"Forsa declined the customer.\"}");
                return;
            }
            // Tenures of 6, 12 and 24 months at 24% a year, with a 1% fee.
            JsonArray tenures = new JsonArray();
            for (int months : new int[] {6, 12, 24}) {
                JsonObject tenure = new JsonObject();
                tenure.addProperty("id", months);
                tenure.addProperty("months", months);
                tenure.addProperty("interest_rate", 24.0);
                JsonObject fee = new JsonObject();
                fee.addProperty("rate", 1.0);
                tenure.add("fee", fee);
                tenures.add(tenure);
            }
            respond(exchange, 200, tenures.toString());
        } else if (call.equals("pay")) {
            int tenure = request.has("tenure_id") ? Integer.parseInt(request.get("tenure_id").getAsString()) : 0;
            if (tenure != 6 && tenure != 12 && tenure != 24) {
                respond(exchange, 400, "{\"status_code\":400,\"detail\":\"No such tenure was offered.\"}");
                return;
            }
            JsonObject result = egyptResult(outcome);
            if (outcome.equals("approved")) {
                String reference = "forsa-" + this.lastEgyptReference.incrementAndGet();
                this.forsaPayments.put(reference, key);
                result.addProperty("transaction_reference", reference);
            }
            respond(exchange, 200, result.toString());
        } else if (call.equals("otp")) {
            if (!key.equals(this.forsaPayments.get(request.get("reference").getAsString()))) {
                respond(exchange, 404, "{\"status_code\":404,\"detail\":\"Unknown Forsa payment.\"}");
                return;
            }
            respond(exchange, 200, egyptResult(outcome).toString());
        } else {
            respond(exchange, 404, "{\"status_code\":404,\"detail\":\"No such call.\"}");
        }
    }
}
