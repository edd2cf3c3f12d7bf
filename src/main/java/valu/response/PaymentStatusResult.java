/*
 * An immutable holder of the three answer strings. The fields are final and only getters expose
 * them, so an answer cannot change once Gson or the constructor has filled it. Any of the three is
 * null when the answer omits its key.
 */
package valu.response;

import com.google.gson.annotations.SerializedName;

/**
 * The gateway's answer to a valU eKYC request: status "0" opens the eKYC page at the redirection
 * URL, "ERR_CST_07" means the customer needs no eKYC, any other status fails with the message.
 */
public final class PaymentStatusResult {
    @SerializedName("status")
    private final String status;

    @SerializedName("redirection_url")
    private final String redirectionUrl;

    @SerializedName("message")
    private final String message;

    public PaymentStatusResult(String status, String redirectionUrl, String message) {
        this.status = status;
        this.redirectionUrl = redirectionUrl;
        this.message = message;
    }

    public String getStatus() {
        return this.status;
    }

    public String getRedirectionUrl() {
        return this.redirectionUrl;
    }

    public String getMessage() {
        return this.message;
    }
}
