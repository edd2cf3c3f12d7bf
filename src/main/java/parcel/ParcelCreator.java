/*
 * One Parcelable.Creator class serving several models, selected by the numeric kind given at
 * construction. A Parcel carries no field names, so each case must read the same types in the same
 * order as that model's writeToParcel.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payment.CardBrand;
import app.payment.PaymentMethod;
import app.payment.SavedCard;

import valu.request.ValuEKYCRequest;

/**
 * Reads the parcelable models back in the order their writeToParcel writes them. The kind picks
 * the model: 2 PaymentMethod, 3 SavedCard, 7 ValuEKYCRequest.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 2:
                // Booleans travel as ints, and any non-zero value counts as true. The ten reads
                // map by position onto PaymentMethod's constructor.
                return new PaymentMethod(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 3:
                // The brand travels as its enum name. valueOf throws for a name missing from
                // CardBrand.
                return new SavedCard(parcel.readString(), parcel.readString(), CardBrand.valueOf(parcel.readString()));
            case 7:
                return new ValuEKYCRequest(parcel.readString(), parcel.readString());
            default:
                // For example, a ParcelCreator built with kind 4 throws on its first read.
                throw new IllegalStateException("No parcelable of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The array type matches the kind, so the platform gets a typed array.
        switch (this.kind) {
            case 2:
                return new PaymentMethod[size];
            case 3:
                return new SavedCard[size];
            case 7:
                return new ValuEKYCRequest[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + this.kind);
        }
    }
}
