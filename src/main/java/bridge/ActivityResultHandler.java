/*
 * Holds a kind and a target, and answers every activity result, a cancelled one included, with an
 * empty body that changes no state.
 */
package bridge;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * An activity result callback whose meaning is chosen by kind. 18 is the home screen's Google Pay
 * resolution result: Google Pay's answer reaches the screen through its view model's uiState, so
 * the result itself carries nothing more to do.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ActivityResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
