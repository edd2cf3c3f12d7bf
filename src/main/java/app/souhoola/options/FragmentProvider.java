/*
 * Gives a Function0 that hands back either a SouhoolaOptionsFragment or its arguments bundle each
 * time it is invoked, with kind chosen once at construction.
 */
package app.souhoola.options;

import android.os.Bundle;

import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsFragment;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 returns the fragment itself. Any other kind returns its arguments, and throws
 * IllegalStateException when they are null.
 */
public final class FragmentProvider implements Function0 {
    /**
     * Never changes after construction, so every invoke on one instance takes the same branch.
     */
    public final int kind;
    public final SouhoolaOptionsFragment fragment;

    public FragmentProvider(SouhoolaOptionsFragment souhoolaOptionsFragment, int kind) {
        this.kind = kind;
        this.fragment = souhoolaOptionsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment;
            default:
                SouhoolaOptionsFragment owner = this.fragment;
                // Arguments are read on each invoke, not when this object is built, so a bundle
                // set on the fragment later is still returned.
                Bundle bundle = owner.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + owner + " has null arguments");
        }
    }
}
