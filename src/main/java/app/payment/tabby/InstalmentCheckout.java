/*
 * Submit reaches the provider, the repository and the three flows only through these methods, so
 * every view model implementing this interface shares one payment path.
 */
package app.payment.tabby;

import transaction.TransactionResult;

import flow.MutableSharedFlow;

import repository.PaymentRepository;

/**
 * A view model that pays in instalments (Tabby, Tamara, PostPay): what Submit needs of it.
 */
public interface InstalmentCheckout {
    /** The gateway's name of the provider: "tabby", "tamara" or "postpay". */
    String provider();

    PaymentRepository paymentRepository();

    /** The loading state; Submit ends it. */
    kotlinx.coroutines.flow.MutableSharedFlow<Boolean> loading();

    MutableSharedFlow<String> errors();

    MutableSharedFlow<TransactionResult> results();
}
