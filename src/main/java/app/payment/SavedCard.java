/*
 * Immutable stored card made of a masked number, a token and a card brand enum. It is parcelable
 * so it can pass between Android components, and writeToParcel and CREATOR must keep the same
 * three-field order.
 */
package app.payment;

import parcel.ParcelCreator;

import helpers.Utils;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedCard   implements Parcelable {
  public static final Creator<SavedCard> CREATOR = new ParcelCreator(3);
  public final CardBrand creditCard;
  public final String maskedPan;
  public final String token;

  public SavedCard(String maskedPan, String token, CardBrand creditCard) {
    Intrinsics.checkNotNullParameter(maskedPan, "maskedPan");
    Intrinsics.checkNotNullParameter(token, "token");
    Intrinsics.checkNotNullParameter(creditCard, "creditCard");
    this.maskedPan = maskedPan;
    this.token = token;
    this.creditCard = creditCard;
  }

  //region Basic operations

  public final int describeContents() {
    return 0;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SavedCard)) {
      return false;
    }
    SavedCard savedCard = (SavedCard) obj;
    // The brand is an enum, so identity comparison is enough.
    return Intrinsics.areEqual(this.maskedPan, savedCard.maskedPan) && Intrinsics.areEqual(this.token, savedCard.token) && this.creditCard == savedCard.creditCard;
  }

  public final int hashCode() {
    // The enum's hashCode is identity-based, so this value can differ between processes even for
    // equal cards. The strings add maskedPan hash × 31 folded with token.
    return this.creditCard.hashCode() + Utils.addHash(this.maskedPan.hashCode() * 31, this.token, 31);
  }

  public final String toString() {
    return "SavedCard(maskedPan=" + this.maskedPan + ", token=" + this.token + ", creditCard=" + this.creditCard + ')';
  }

  public final void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "dest");
    parcel.writeString(this.maskedPan);
    parcel.writeString(this.token);
    // The brand travels as its constant name, so the reader must look it up by name, and renaming
    // a constant breaks reading of data written under the old name.
    parcel.writeString(this.creditCard.name());
  }


  //endregion
}
