package forsa

/** A Forsa tenure as its row shows it: the figures rounded to two decimals. */
class TenureRow(
    @JvmField val id: Int,
    @JvmField val discount: Int,
    @JvmField val months: Int,
    @JvmField val interest: Double,
    @JvmField val fees: Double,
    @JvmField val total: Double,
    @JvmField val monthly: Double,
)
