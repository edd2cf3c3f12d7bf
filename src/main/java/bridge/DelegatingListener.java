package bridge;

import kotlin.jvm.functions.Function1;

import tasks.OnSuccessListener;

/**
 * A listener whose meaning is chosen by kind. 11 hands a task's result on to the Function1 it
 * holds (ImageAnalyzer's AnalysisTask).
 */
public final class DelegatingListener implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public DelegatingListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1) this.target).invoke(result);
    }
}
