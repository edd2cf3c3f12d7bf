/*
 * Immutable pair of an integer amount and a non-null currency code, with value equality over both
 * fields.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class IntentionDetail  {
  public final int amount;
  public final String currency;

  public IntentionDetail(String currency, int amount) {
    // A null currency makes the Kotlin check throw before any field is assigned.
    Intrinsics.checkNotNullParameter(currency, "currency");
    this.amount = amount;
    this.currency = currency;
  }

  //region Basic operations

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof IntentionDetail)) {
      return false;
    }
    IntentionDetail intentionDetail = (IntentionDetail) obj;
    return this.amount == intentionDetail.amount && Intrinsics.areEqual(this.currency, intentionDetail.currency);
  }

  public final int hashCode() {
    // Integer.hashCode returns the amount itself, so amount 2 with currency hash h gives h + 62.
    return this.currency.hashCode() + (Integer.hashCode(this.amount) * 31);
  }

  public final String toString() {
    return "IntentionDetail(amount=" + this.amount + ", currency=" + this.currency + ')';
  }

  //endregion
}
