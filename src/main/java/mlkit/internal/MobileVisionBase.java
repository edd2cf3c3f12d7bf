/*
 * Base for vision clients that share a reference-counted BarcodeScannerTask. Each construction
 * adds one to the task's count and schedules ModelPreloadTask after the model loads. close runs
 * once, whether called directly or on the lifecycle ON_DESTROY event. It cancels the preload token
 * and queues a CloseRunnable for the shared task on the executor given at construction.
 */
package mlkit.internal;

import com.google.mlkit.common.sdkinternal.CloseRunnable;

import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.CancellationTokenSource;

import com.google.android.gms.common.internal.GmsLogger;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerTask;

import com.google.mlkit.common.sdkinternal.ModelResource;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MobileVisionBase implements Closeable, LifecycleObserver {
    public static final GmsLogger LOGGER;

    public final AtomicBoolean closed;

    public final BarcodeScannerTask client;

    public final CancellationTokenSource cancellationTokenSource;

    public final Executor executor;

    static {
        LOGGER = new GmsLogger("MobileVisionBase", "");
    }

    public MobileVisionBase(BarcodeScannerTask mobileVisionClient, Executor executor) {
        this.closed = new AtomicBoolean(false);
        this.client = mobileVisionClient;
        // Its token goes to the preload call and is cancelled in close, tying the scheduled
        // preload to this instance's lifetime.
        this.cancellationTokenSource = new CancellationTokenSource();
        this.executor = executor;
        mobileVisionClient.refCount.incrementAndGet();
        // Failures of the preload task are only logged
        mobileVisionClient.callAfterLoad(executor, ModelPreloadTask.instance, this.cancellationTokenSource.getToken())
                .addOnFailureListener(ModelPreloadFactory.FAILURE_LISTENER);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public synchronized void close() {
        // The first call sets the flag and proceeds; every later call returns without touching the
        // shared task.
        if (this.closed.getAndSet(true)) {
            return;
        }
        this.cancellationTokenSource.cancel();
        ModelResource modelResource = this.client;
        Executor executor = this.executor;
        // The count must still be positive, since this instance added one when it was built;
        // otherwise an IllegalStateException is thrown before any close work is queued.
        if (modelResource.refCount.get() <= 0) {
            throw new IllegalStateException();
        }
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        CloseRunnable closeRunnable = new CloseRunnable(22, modelResource, taskCompletionSource);
        modelResource.taskQueue.submit(executor, closeRunnable);
    }
}
