/*
 * Gson writes the three strings under the annotated snake_case keys, so the Java field names can
 * change without changing the JSON; all three are fixed at construction.
 */
package app.payment.easypaisa.request;

import com.google.gson.annotations.SerializedName;

/**
 * The EasyPaisa payer: the mobile number, the mobile account number and the national id.
 */
public final class EasyPaisaCustomer {
    @SerializedName("phone_number")
    public final String phoneNumber;

    @SerializedName("account_number")
    public final String accountNumber;

    @SerializedName("national_id")
    public final String nationalId;

    public EasyPaisaCustomer(String phoneNumber, String accountNumber, String nationalId) {
        this.phoneNumber = phoneNumber;
        this.accountNumber = accountNumber;
        this.nationalId = nationalId;
    }
}
