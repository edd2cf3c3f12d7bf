package tenure

import com.google.gson.annotations.SerializedName

/** A Forsa tenure the gateway offers a customer: months, yearly interest rate, fee and discount. */
class Tenure(
    @SerializedName("id") val id: Int,
    @SerializedName("months") val months: Int,
    @SerializedName("interest_rate") val interestRate: Double,
    @SerializedName("fee") val fee: Fee?,
    @SerializedName("discount") val discount: Discount?,
)

/** A tenure's fee, as a percent of the amount. */
class Fee(@SerializedName("rate") val rate: Double?)

/** A tenure's discount. */
class Discount(@SerializedName("value") val value: Int)
