/*
 * Supplies a value on demand for a lazily created object: the fragment itself or its argument
 * bundle, chosen by kind. Any kind other than 0 reads the arguments. Reading them before they are
 * set throws IllegalStateException naming the fragment, so the lazy must not be resolved before
 * the arguments are attached.
 */
package success;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Gives what a lazy of the success screen needs: kind 0 the screen itself (the owner of its view
 * model), kind 1 its arguments, failing like navArgs when there are none.
 */
public final class FragmentOwnerProvider implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public FragmentOwnerProvider(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return this.fragment;
        }
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
        return arguments;
    }
}
