/*
 * Called lazily as a Function0, it searches the view's context chain for the hosting
 * ComponentActivity and registers a StartActivityForResult launcher with that activity's registry.
 * Registering through the registry with a key, rather than with registerForActivityResult, has no
 * started-lifecycle limit but also cleans nothing up by itself.
 */
package newcard;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.functions.Function0;

/**
 * Makes an embedded view's launcher for the activity it lives in: kind 0 the 3-D Secure web view,
 * 1 the OmanNet OTP screen. It is registered with the activity's result registry under a key of
 * its own, so the view unregisters it when it is detached. Null when the view is not in a
 * ComponentActivity.
 */
public final class LauncherFactory implements Function0<ActivityResultLauncher> {
    public final View view;
    public final int kind;

    public LauncherFactory(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final ActivityResultLauncher invoke() {
        Context context = this.view.getContext();
        // Themed and other wrapper contexts are unwrapped one base context at a time, stopping at
        // the first ComponentActivity.
        while (context instanceof ContextWrapper && !(context instanceof ComponentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof ComponentActivity)) {
            return null;
        }
        // Example: kind 1 on a view whose identity hash is 4711 gives obremex_embedded_1_4711; the
        // kind keeps one view's two launchers apart.
        String key = "obremex_embedded_" + this.kind + "_" + System.identityHashCode(this.view);
        // The screens report their outcome to the host themselves; the view takes no result.
        return ((ComponentActivity) context).getActivityResultRegistry().register(key,
                new ActivityResultContracts.StartActivityForResult(), result -> { });
    }
}
