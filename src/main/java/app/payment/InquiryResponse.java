package app.payment;

import U3.b_2;

import common.Outlines;

import hashing.IntHashing;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only message is stored. Amount, id and the flags appear in hashCode and toString as fixed
 * values, so equality depends on message alone.
 */
public final class InquiryResponse {

  @b_2("data.message")
  private String message;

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
    return Outlines.hashBoolean(Outlines.hashBoolean(Outlines.hashBoolean(IntHashing.combine(0, Integer.hashCode(0) * 31, 31), 31, false), 31, false), 31, false) + (this.message == null ? 0 : this.message.hashCode());
  }

  public final String toString() {
    return Outlines.appendClosing(new StringBuilder("InquiryResponse(amount_cents=0, id=0, is_auth=false, pending=false, success=false, message="), this.message, ')');
  }
}
