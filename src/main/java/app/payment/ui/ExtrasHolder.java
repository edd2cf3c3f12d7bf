package app.payment.ui;

import C7.a_2;

import org.koin.core.parameter.ParametersHolderKt;

import com.obremex.obremex_sdk.ui.home.HomeFragment;

/**
 * The Koin parameters of the home screen's Google Pay view model, which takes none: an empty
 * holder.
 */
public final class ExtrasHolder implements a_2 {
    public final HomeFragment fragment;

    public ExtrasHolder(int kind, HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        return ParametersHolderKt.parametersOf();
    }
}
