/*
 * On API 34 and above, lets the window draw behind the system bars and installs inset listeners on
 * both the content view and the decor view. It also requests dark status bar icons. Below API 34
 * only the AppCompat setup runs.
 */
package app.ui.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import bridge.DelegatingListener;
import bridge.WebViewChannelHandler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

public abstract class EdgeToEdgeActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT >= 34) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            View content = findViewById(android.R.id.content);
            // View tree owners are set up before the inset listeners are attached to views in this
            // window.
            initializeViewTreeOwners();
            WebViewChannelHandler handler = new WebViewChannelHandler(8);
            ViewCompat.setOnApplyWindowInsetsListener(content, handler);
            Window window = getWindow();
            View window_decor_view = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue(window_decor_view, "getDecorView(...)");
            // The requested bar appearance is non-light on every API branch.
            // The controller picks its implementation for the running API level.
            new WindowInsetsControllerCompat(window, window_decor_view).setAppearanceLightStatusBars(false);
            // The decor view's inset listener is bound to this activity.
            ViewCompat.setOnApplyWindowInsetsListener(window_decor_view, new DelegatingListener(10, this));
        }
    }
}
