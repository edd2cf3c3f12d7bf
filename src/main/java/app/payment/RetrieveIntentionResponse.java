/*
 * Bundles an intention's amount and currency with the payment methods and saved cards offered for
 * it. Comparison and hashing go by content, including the card array.
 */
package app.payment;

import helpers.Utils;

import java.util.ArrayList;
import java.util.Arrays;

public final class RetrieveIntentionResponse {
  public final IntentionDetail intentionDetail;
  public final ArrayList<PaymentMethod> paymentMethods;
  public final SavedCard[] savedCards;

  /**
   * No argument is checked. equals and hashCode dereference intentionDetail and paymentMethods
   * directly, so both need non-null values.
   */
  public RetrieveIntentionResponse(IntentionDetail intentionDetail, ArrayList paymentMethods, SavedCard[] savedCards) {
    this.intentionDetail = intentionDetail;
    this.paymentMethods = paymentMethods;
    this.savedCards = savedCards;
  }

  //region Basic operations

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof RetrieveIntentionResponse) {
      RetrieveIntentionResponse retrieveIntentionResponse = (RetrieveIntentionResponse) obj;
      // Arrays.equals compares the cards element by element, whereas plain array equals would only
      // match the same array instance.
      return this.intentionDetail.equals(retrieveIntentionResponse.intentionDetail) && this.paymentMethods.equals(retrieveIntentionResponse.paymentMethods) && Arrays.equals(this.savedCards, retrieveIntentionResponse.savedCards);
    }
    return false;
  }

  public final int hashCode() {
    // Computes (detail hash × 31 + list hash) × 31 + array content hash, folding the fields in
    // declaration order.
    return Arrays.hashCode(this.savedCards) + ((this.paymentMethods.hashCode() + (this.intentionDetail.hashCode() * 31)) * 31);
  }

  public final String toString() {
    // Arrays.toString prints each card's own text instead of the array's identity.
    String savedCardsText = Arrays.toString(this.savedCards);
    StringBuilder sb = new StringBuilder("RetrieveIntentionResponse(intentionDetail=");
    sb.append(this.intentionDetail);
    sb.append(", paymentMethods=");
    sb.append(this.paymentMethods);
    sb.append(", savedCards=");
    return Utils.appendAndClose(sb, savedCardsText, ')');
  }

  //endregion
}
