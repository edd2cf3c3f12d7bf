/*
 * Gson-mapped details of a premium payment transaction nested in PayPremiumResponse: response
 * codes, amount, card, merchant, message, tenure and a TranslatedMessage. It gives value equality,
 * hashing and text over all ten fields, and exposes only the card number, merchant name and
 * message.
 */
package app.premium.data;

import app.hashing.HashHelper;

import helpers.Utils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionData {

    @SerializedName("acq_response_code")
    private String acqResponseCode;

    /**
     * Held as a double, so equals compares it with Double.compare rather than ==.
     */
    @SerializedName("amount")
    private double amount;

    @SerializedName("card_number")
    private String cardNumber;

    @SerializedName("gateway_integration_pk")
    private int gatewayIntegrationPk;

    @SerializedName("merchant_name")
    private String merchantName;

    @SerializedName("message")
    private String message;

    @SerializedName("premium_status_code")
    private int premiumStatusCode;

    @SerializedName("tenure")
    private int tenure;

    @SerializedName("translated_message")
    private TranslatedMessage translatedMessage;

    @SerializedName("txn_response_code")
    private int txnResponseCode;

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionData)) {
            return false;
        }
        TransactionData transactionData = (TransactionData) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==; the
        // TranslatedMessage is compared null-safely and then through its own equals.
        if (!Intrinsics.areEqual(this.acqResponseCode, transactionData.acqResponseCode) || Double.compare(this.amount, transactionData.amount) != 0 || !Intrinsics.areEqual(this.cardNumber, transactionData.cardNumber) || this.gatewayIntegrationPk != transactionData.gatewayIntegrationPk || !Intrinsics.areEqual(this.merchantName, transactionData.merchantName) || !Intrinsics.areEqual(this.message, transactionData.message) || this.premiumStatusCode != transactionData.premiumStatusCode || this.tenure != transactionData.tenure || !Intrinsics.areEqual(this.translatedMessage, transactionData.translatedMessage) || this.txnResponseCode != transactionData.txnResponseCode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, starting from
        // acqResponseCode*31 plus the amount's hash and ending with txnResponseCode added last;
        // Double.hashCode keeps hashing in step with Double.compare. acqResponseCode and
        // translatedMessage, along with that message's language and text, are dereferenced
        // directly and must be non-null.
        return Integer.hashCode(this.txnResponseCode) + ((this.translatedMessage.hashCode() + HashHelper.mixIntHash(this.tenure, HashHelper.mixIntHash(this.premiumStatusCode, Utils.addHash(Utils.addHash(HashHelper.mixIntHash(this.gatewayIntegrationPk, Utils.addHash((Double.hashCode(this.amount) + (this.acqResponseCode.hashCode() * 31)) * 31, this.cardNumber, 31), 31), this.merchantName, 31), this.message, 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text opens with Data( rather than the class name, which is how it appears inside
        // PayPremiumResponse's text.
        StringBuilder sb = new StringBuilder("Data(acqResponseCode=");
        sb.append(this.acqResponseCode);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", cardNumber=");
        sb.append(this.cardNumber);
        sb.append(", gatewayIntegrationPk=");
        sb.append(this.gatewayIntegrationPk);
        sb.append(", merchantName=");
        sb.append(this.merchantName);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", premiumStatusCode=");
        sb.append(this.premiumStatusCode);
        sb.append(", tenure=");
        sb.append(this.tenure);
        sb.append(", translatedMessage=");
        sb.append(this.translatedMessage);
        sb.append(", txnResponseCode=");
        return Utils.appendAndClose(sb, this.txnResponseCode, ')');
    }
}
