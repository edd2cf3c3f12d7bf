package app.ui.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import bridge.DelegatingListener;
import bridge.WebViewChannelHandler;

import compat.HostActivity;

import decor.DecorViewWrapper;

import insets.EdgeToEdgeImplApi26;
import insets.EdgeToEdgeImplApi30;
import insets.EdgeToEdgeImplApi35;
import insets.EdgeToEdgeImplDefault;
import insets.ViewInsets;
import insets.ViewTags;

import runtime.Intrinsics;

import utils.WindowHelper;

import java.util.WeakHashMap;

/**
 * Draws content behind the system bars, but only on API 34 and above. Older devices keep the
 * default window fitting.
 */
public abstract class EdgeToEdgeActivity extends HostActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT >= 34) {
            // Passing false lets content run under the status and navigation bars, so insets must
            // come from the listeners attached below.
            WindowHelper.setDecorFitsSystemWindows(getWindow(), false);
            View content = findViewById(android.R.id.content);
            prepareContent();
            WebViewChannelHandler handler = new WebViewChannelHandler(8);
            WeakHashMap weakHashMap = ViewTags.tags;
            ViewInsets.setInsetsListener(content, handler);
            Window window = getWindow();
            View window_decor_view = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue(window_decor_view, "getDecorView(...)");
            DecorViewWrapper wrapper = new DecorViewWrapper(window_decor_view);
            // The requested bar appearance is non-light on every API branch.
            int i = Build.VERSION.SDK_INT;
            // Pick the insets controller implementation for the running API level.
            (i >= 35 ? new EdgeToEdgeImplApi35(window, wrapper)
                    : i >= 30 ? new EdgeToEdgeImplApi30(window, wrapper)
                    : i >= 26 ? new EdgeToEdgeImplApi26(window, wrapper)
                    : new EdgeToEdgeImplDefault(window, wrapper)).setAppearanceLightBars(false);
            // The decor view gets its own insets listener, separate from the one on the content
            // view.
            ViewInsets.setInsetsListener(window_decor_view, new DelegatingListener(10, this));
        }
    }
}
