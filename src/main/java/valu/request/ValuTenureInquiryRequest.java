/*
 * Request body carrying a payment token, a mobile number and three optional amount strings, with
 * Gson keys payment_token, mobile_number, down_payment, gift_card_amount and cashback_amount.
 * equals, hashCode and toString all cover the five fields in that same order.
 */
package valu.request;

import helpers.Utils;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ValuTenureInquiryRequest {

    @SerializedName("payment_token")
    private final String paymentToken;
    @SerializedName("mobile_number")
    private final String mobileNumber;
    @SerializedName("down_payment")
    private final String downPayment;
    @SerializedName("gift_card_amount")
    private final String giftCardAmount;
    @SerializedName("cashback_amount")
    private final String cashbackAmount;

    public ValuTenureInquiryRequest(String paymentToken, String mobileNumber, String downPayment, String giftCardAmount, String cashbackAmount) {
        // A null token or mobile number is rejected here; the amounts are stored as given, null
        // included.
        Intrinsics.checkNotNullParameter(paymentToken, "paymentToken");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        this.paymentToken = paymentToken;
        this.mobileNumber = mobileNumber;
        this.downPayment = downPayment;
        this.giftCardAmount = giftCardAmount;
        this.cashbackAmount = cashbackAmount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValuTenureInquiryRequest)) {
            return false;
        } else {
            ValuTenureInquiryRequest request = (ValuTenureInquiryRequest) other;
            if (!Intrinsics.areEqual(paymentToken, request.paymentToken)) {
                // Comparison stops at the first differing field, and Intrinsics.areEqual treats
                // two nulls as equal.
                return false;
            } else if (!Intrinsics.areEqual(mobileNumber, request.mobileNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(downPayment, request.downPayment)) {
                return false;
            } else if (!Intrinsics.areEqual(giftCardAmount, request.giftCardAmount)) {
                return false;
            } else {
                return Intrinsics.areEqual(cashbackAmount, request.cashbackAmount);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Chains the token hash times 31 through Utils.addHash for mobile number, down payment and
        // gift card, then adds the cashback hash or 0 when cashback is null.
        return (cashbackAmount == null ? 0 : cashbackAmount.hashCode()) + Utils.addHash(Utils.addHash(Utils.addHash(paymentToken.hashCode() * 31, mobileNumber, 31), downPayment, 31), giftCardAmount, 31);
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, and a null down payment or gift card amount shows as
        // "null".
        StringBuilder builder = new StringBuilder("ValuTenureInquiryRequest(paymentToken=").append(this.paymentToken).append(", mobileNumber=").append(this.mobileNumber).append(", downPayment=").append(this.downPayment).append(", giftCardAmount=").append(this.giftCardAmount).append(", cashbackAmount=");
        return Utils.appendAndClose(builder, this.cashbackAmount, ')');
    }
}
