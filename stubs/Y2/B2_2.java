package Y2;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/**
 * Stand-in for Koin's Android scope lookup under its R8 name: a is getKoinScope.
 */
public final class B2_2 {
    private B2_2() {
    }

    public static Scope a(ComponentCallbacks component) {
        return AndroidKoinScopeExtKt.getKoinScope(component);
    }
}
