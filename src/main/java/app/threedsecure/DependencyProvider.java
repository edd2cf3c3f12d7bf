/*
 * Resolves a dependency from the given activity's Koin scope each time invoke runs. Kind 0 asks
 * for a String and any other kind asks for a ValuEkycViewModel, both with no qualifier and no
 * parameters.
 */
package app.threedsecure;

import com.obremex.obremex_sdk.ui.embedded.three_d_secure.ThreeDSecureWebViewActivity;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class DependencyProvider implements Function0 {
    public final int kind;
    public final ThreeDSecureWebViewActivity activity;

    public DependencyProvider(ThreeDSecureWebViewActivity threeDSecureWebViewActivity, int kind) {
        this.kind = kind;
        this.activity = threeDSecureWebViewActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(String.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(ValuEkycViewModel.class), null, null);
        }
    }
}
