/*
 * Holds the body of an error response read from JSON. Each of several keys that can carry text
 * (detail, message, error, msg, data.message, code) has its own field, and status_code and status
 * each have one for a number. Each field is final and starts null, so a value appears only when
 * deserialization writes the field by reflection under the name in its @SerializedName. equals,
 * hashCode and toString cover the same eight fields in the same order.
 */
package app.error;

import helpers.Utils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BaseErrorDTO {
    /**
     * status_code and status are read into separate fields and neither is copied into the other,
     * so a caller must check both.
     */
    @SerializedName("status_code")
    private final Integer statusCode = null;

    @SerializedName("code")
    private final String code = null;

    @SerializedName("status")
    private final Integer status = null;

    @SerializedName("detail")
    private final String detail = null;

    @SerializedName("message")
    private final String message = null;

    /**
     * Gson treats this name as one literal key containing a dot, so it matches a top-level
     * "data.message" key, not message inside a nested data object.
     */
    @SerializedName("data.message")
    private final String dataMessage = null;

    @SerializedName("error")
    private final String error = null;

    @SerializedName("msg")
    private final String msg = null;

    public final String getCode() {
        return this.code;
    }

    public final String getDataMessage() {
        return this.dataMessage;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getError() {
        return this.error;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two DTOs are equal only when all eight fields match, with Intrinsics.areEqual treating
        // two nulls as equal and a null against a value as unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseErrorDTO)) {
            return false;
        }
        BaseErrorDTO other = (BaseErrorDTO) obj;
        if (!Intrinsics.areEqual(this.statusCode, other.statusCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, other.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataMessage, other.dataMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msg, other.msg)) {
            return false;
        }
        return true;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final Integer getStatusCode() {
        return this.statusCode;
    }

    @Override
    public final int hashCode() {
        // Folds the eight fields in equals order with the usual multiply-by-31 scheme, counting
        // null as 0, so equal DTOs hash alike. For example, a DTO with only msg set to "a" hashes
        // to 97, since every earlier term is 0. Large values wrap around int without error.
        Integer num = this.statusCode;
        int result = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.code;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        Integer num2 = this.status;
        result = (result + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str2 = this.detail;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.message;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.dataMessage;
        result = (result + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.error;
        result = (result + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.msg;
        return result + (str6 != null ? str6.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text such as BaseErrorDTO(statusCode=404, code=null, ..., msg=...).
        // StringBuilder.append prints null fields as "null", and the last value and the closing
        // parenthesis are added by Utils.appendAndClose.
        StringBuilder sb = new StringBuilder("BaseErrorDTO(statusCode=");
        sb.append(this.statusCode);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", dataMessage=");
        sb.append(this.dataMessage);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", msg=");
        return Utils.appendAndClose(sb, this.msg, ')');
    }
}
