/*
 * Carries the two required navigation arguments of the Souhoola options screen: the tenors result
 * and the payment method. fromBundle reads them from a Bundle and rejects a missing key or a null
 * value with IllegalArgumentException. An instance built there therefore holds two non-null
 * values, and equals and hashCode compare both.
 */
package app.souhoola.options;

import app.payment.PaymentMethod;
import app.souhoola.model.SouhoolaTenors;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SouhoolaOptionsFragmentArgs implements NavArgs {
    /**
     * Read from the bundle key "tenorsKey"; paymentMethod comes from "payment_method".
     */
    public final SouhoolaTenors tenors;
    public final PaymentMethod paymentMethod;

    public SouhoolaOptionsFragmentArgs(SouhoolaTenors souhoolaTenors, PaymentMethod paymentMethod) {
        this.tenors = souhoolaTenors;
        this.paymentMethod = paymentMethod;
    }

    public static final SouhoolaOptionsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        ClassLoader classLoader = SouhoolaOptionsFragmentArgs.class.getClassLoader();
        // The class loader is set before reading, so the bundle can rebuild the app's own
        // Parcelable types.
        bundle.setClassLoader(classLoader);
        if (!bundle.containsKey("tenorsKey")) {
            throw new IllegalArgumentException("Required argument \"tenorsKey\" is missing and does not have an android:defaultValue");
        }
        // Throws UnsupportedOperationException only if the type implements neither Parcelable nor
        // Serializable.
        if (!Parcelable.class.isAssignableFrom(SouhoolaTenors.class) && !Serializable.class.isAssignableFrom(SouhoolaTenors.class)) {
            throw new UnsupportedOperationException(SouhoolaTenors.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns the raw object, so a value of another type under this key fails with
        // ClassCastException at this cast.
        SouhoolaTenors souhoolaTenors = (SouhoolaTenors) bundle.get("tenorsKey");
        if (souhoolaTenors == null) {
            throw new IllegalArgumentException("Argument \"tenorsKey\" is marked as non-null but was passed a null value.");
        }
        // Checks run in a fixed order, so when both keys are bad, the tenors error is the one
        // reported.
        if (!bundle.containsKey("payment_method")) {
            throw new IllegalArgumentException("Required argument \"payment_method\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(PaymentMethod.class) && !Serializable.class.isAssignableFrom(PaymentMethod.class)) {
            throw new UnsupportedOperationException(PaymentMethod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        PaymentMethod paymentMethod = (PaymentMethod) bundle.get("payment_method");
        if (paymentMethod != null) {
            return new SouhoolaOptionsFragmentArgs(souhoolaTenors, paymentMethod);
        }
        throw new IllegalArgumentException("Argument \"payment_method\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SouhoolaOptionsFragmentArgs)) {
            return false;
        }
        SouhoolaOptionsFragmentArgs souhoolaOptionsFragmentArgs = (SouhoolaOptionsFragmentArgs) obj;
        return Intrinsics.areEqual(this.tenors, souhoolaOptionsFragmentArgs.tenors) && Intrinsics.areEqual(this.paymentMethod, souhoolaOptionsFragmentArgs.paymentMethod);
    }

    @Override
    public final int hashCode() {
        // Equals tenors.hashCode() * 31 plus paymentMethod.hashCode(), so args that compare equal
        // hash alike.
        return this.paymentMethod.hashCode() + (this.tenors.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text labels the tenors field with its bundle key name, tenorsKey.
        return "SouhoolaOptionsFragmentArgs(tenorsKey=" + this.tenors + ", paymentMethod=" + this.paymentMethod + ")";
    }
}
