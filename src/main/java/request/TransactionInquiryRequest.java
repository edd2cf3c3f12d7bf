/*
 * Carries only an int transaction id, which the repository passes to the service on its own.
 */
package request;

/**
 * An inquiry about a transaction, by its id.
 */
public final class TransactionInquiryRequest {
    public final int transactionId;

    public TransactionInquiryRequest(int transactionId) {
        this.transactionId = transactionId;
    }
}
