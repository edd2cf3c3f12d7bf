package request;

/**
 * An inquiry about a transaction, by its id.
 */
public final class ApiRequest {
    public final int transactionId;

    public ApiRequest(int transactionId) {
        this.transactionId = transactionId;
    }
}
