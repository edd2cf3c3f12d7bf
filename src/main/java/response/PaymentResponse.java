/*
 * Gson fills both fields through their serialized names, and they are exposed read-only; either
 * stays null when the gateway leaves it out, so readers of body see null then.
 */
package response;

import com.google.gson.annotations.SerializedName;

/**
 * The gateway's answer to an OmanNet OTP: body is the return URL whose query carries success and
 * pending (decoder.JsonDecoder reads it), message the text to show.
 */
public final class PaymentResponse {
    @SerializedName("body")
    private String body;

    @SerializedName("message")
    private String message;

    public final String getBody() {
        return this.body;
    }

    public final String getMessage() {
        return this.message;
    }
}
