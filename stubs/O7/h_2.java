package O7;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.NonDisposableHandle;

/**
 * Stand-in for kotlinx.coroutines' cancellable continuation under its R8 name: r() detaches it
 * from its parent job.
 */
public class h_2 {
    public DisposableHandle parentHandle;

    public void r() {
        DisposableHandle handle = this.parentHandle;
        if (handle != null) {
            handle.dispose();
            this.parentHandle = NonDisposableHandle.INSTANCE;
        }
    }
}
