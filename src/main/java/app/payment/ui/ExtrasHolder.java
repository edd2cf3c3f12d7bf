/*
 * invoke chooses its result by kind on every call: a new adapter for kind 8, an empty parameters
 * holder for any other kind. For kind 8 the fragment must be the options screen and attached,
 * because the cast and requireContext throw otherwise. The DispatchFunction names the screen's
 * onPlanSelected by its JVM signature, so a chosen plan reaches that method.
 */
package app.payment.ui;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsFragment;

import app.camera.analysis.DispatchFunction;
import app.souhoola.options.OptionItemAdapter;

/**
 * Kind 8 builds the Souhoola options screen's plan list adapter, whose choice goes to the screen
 * (DispatchFunction kind 3); any other kind gives the Koin parameters of the home screen's Google
 * Pay view model, which takes none: an empty holder.
 */
public final class ExtrasHolder implements Function0 {
    public final int kind;
    public final Object fragment;

    public ExtrasHolder(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 8) {
            SouhoolaOptionsFragment f = (SouhoolaOptionsFragment) this.fragment;
            return new OptionItemAdapter(f.requireContext(), new DispatchFunction(1, f, SouhoolaOptionsFragment.class,
                    "onPlanSelected", "onPlanSelected(Loptions/OptionItem;)V", 0, 3));
        }
        return ParametersHolderKt.parametersOf();
    }
}
