/*
 * Holds the message of a payment inquiry reply, which Gson fills from the JSON key literally named
 * "data.message". Only that message takes part in equality and hashing.
 */
package app.payment;

import com.google.gson.annotations.SerializedName;

import helpers.Utils;

import app.hashing.HashHelper;

import kotlin.jvm.internal.Intrinsics;

public final class InquiryResponse {

  @SerializedName("data.message")
  public String message;

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof InquiryResponse)) {
      return false;
    }
    obj.getClass();
    return Intrinsics.areEqual(this.message, ((InquiryResponse)obj).message);
  }

  public final int hashCode() {
    // Only message can change the result, since the rest is built from fixed arguments. Equal
    // messages therefore give equal hashes.
    return Utils.addBooleanHash(Utils.addBooleanHash(Utils.addBooleanHash(HashHelper.mixIntHash(0, Integer.hashCode(0) * 31, 31), 31, false), 31, false), 31, false) + (this.message == null ? 0 : this.message.hashCode());
  }

  public final String toString() {
    // The other listed properties print as fixed values, so message is the only part of the text
    // that changes.
    return Utils.appendAndClose(new StringBuilder("InquiryResponse(amount_cents=0, id=0, is_auth=false, pending=false, success=false, message="), this.message, ')');
  }
}
