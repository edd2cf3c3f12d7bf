/*
 * Describes one payment method as an immutable value that can pass between Android components as a
 * Parcel: its ids, keys, name, currency, and live and eKYC flags. writeToParcel flattens the ten
 * fields in a fixed order and CREATOR supplies the reverse step, so the two must agree field by
 * field. equals, hashCode and toString all cover the same ten fields.
 */
package app.payment;

import parcel.ParcelCreator;

import helpers.Utils;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentMethod  implements Parcelable {
  /**
   * Android finds this static field by name when it rebuilds instances from a Parcel.
   */
  public static final Parcelable.Creator<PaymentMethod> CREATOR = new ParcelCreator(2);
  /**
   * Only alias may be null, because the constructor checks every other string.
   */
  public final String alias;
  public final String currency;
  public final boolean eKYC;
  public final String googleMerchantId;
  public final String id;
  public final String integrationId;
  public final String key;
  public final boolean live;
  public final String name;
  public final String optionalKey;

  public PaymentMethod(String alias, String currency, String id, String name, String key, String integrationId, boolean live, String optionalKey, String googleMerchantId, boolean eKYC) {
    // Each check throws on null before any field is assigned, so no partly filled object is built.
    Intrinsics.checkNotNullParameter(currency, "currency");
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(integrationId, "integrationId");
    Intrinsics.checkNotNullParameter(optionalKey, "optionalKey");
    Intrinsics.checkNotNullParameter(googleMerchantId, "googleMerchantId");
    this.alias = alias;
    this.currency = currency;
    this.id = id;
    this.name = name;
    this.key = key;
    this.integrationId = integrationId;
    this.live = live;
    this.optionalKey = optionalKey;
    this.googleMerchantId = googleMerchantId;
    this.eKYC = eKYC;
  }

  //region Basic operations

  public final int describeContents() {
    // Zero means no file descriptors are flattened into the Parcel.
    return 0;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PaymentMethod)) {
      return false;
    }
    PaymentMethod paymentMethod = (PaymentMethod) obj;
    return Intrinsics.areEqual(this.alias, paymentMethod.alias) && Intrinsics.areEqual(this.currency, paymentMethod.currency) && Intrinsics.areEqual(this.id, paymentMethod.id) && Intrinsics.areEqual(this.name, paymentMethod.name) && Intrinsics.areEqual(this.key, paymentMethod.key) && Intrinsics.areEqual(this.integrationId, paymentMethod.integrationId) && this.live == paymentMethod.live && Intrinsics.areEqual(this.optionalKey, paymentMethod.optionalKey) && Intrinsics.areEqual(this.googleMerchantId, paymentMethod.googleMerchantId) && this.eKYC == paymentMethod.eKYC;
  }

  public final int hashCode() {
    String alias = this.alias;
    // Starts from alias hash times 31 (0 when alias is null), folds in each later field with
    // multiplier 31, and adds the eKYC boolean hash last. Equal objects therefore hash alike.
    return Utils.addHash(Utils.addHash(Utils.addBooleanHash(Utils.addHash(Utils.addHash(Utils.addHash(Utils.addHash(Utils.addHash((alias == null ? 0 : alias.hashCode()) * 31, this.currency, 31), this.id, 31), this.name, 31), this.key, 31), this.integrationId, 31), 31, this.live), this.optionalKey, 31), this.googleMerchantId, 31) + Boolean.hashCode(this.eKYC);
  }

  public final String toString() {
    return "PaymentMethod(alias=" + this.alias + ", currency=" + this.currency + ", id=" + this.id + ", name=" + this.name + ", key=" + this.key
        + ", integrationId=" + this.integrationId + ", live=" + this.live + ", optionalKey=" + this.optionalKey + ", googleMerchantId=" + this.googleMerchantId
        + ", eKYC=" + this.eKYC + ")";
  }

  public final void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "dest");
    // writeString accepts null, which is how a missing alias is carried.
    parcel.writeString(this.alias);
    parcel.writeString(this.currency);
    parcel.writeString(this.id);
    parcel.writeString(this.name);
    parcel.writeString(this.key);
    parcel.writeString(this.integrationId);
    // live is stored as the int 1 or 0, so the reader must read an int at this position and map it
    // back to a boolean.
    parcel.writeInt(this.live ? 1 : 0);
    parcel.writeString(this.optionalKey);
    parcel.writeString(this.googleMerchantId);
    // eKYC is the last value written, so any field added later must be appended after it on both
    // the write and read side.
    parcel.writeInt(this.eKYC ? 1 : 0);
  }

  //endregion
}
