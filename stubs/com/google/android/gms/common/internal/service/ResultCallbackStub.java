package com.google.android.gms.common.internal.service;

import com.google.android.gms.internal.common.BaseStub;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Play services' result callback binder: the binder a request call hands the remote
 * service to answer on, holding the task source the answer completes. Play services is not
 * rebuilt, so no answer comes.
 */
public final class ResultCallbackStub extends BaseStub {
    public final int kind;
    public final TaskCompletionSource source;

    public ResultCallbackStub(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }
}
