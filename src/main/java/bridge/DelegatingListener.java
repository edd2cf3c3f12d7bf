/*
 * One object serves both as a task success listener and as an insets listener; neither method
 * reads kind, so its role depends only on where it is registered.
 */
package bridge;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * A listener whose meaning is chosen by kind. 11 hands a task's result on to the Function1 it
 * holds (ImageAnalyzer's AnalysisTask); 10 is an activity's decor view insets listener, which
 * applies the insets the default way so they still reach the content view.
 */
public final class DelegatingListener implements OnSuccessListener, OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;

    public DelegatingListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Whenever this is used as a success listener, target must be a Function1, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onSuccess(Object result) {
        ((Function1) this.target).invoke(result);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return ViewCompat.onApplyWindowInsets(view, insets);
    }
}
