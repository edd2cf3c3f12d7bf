package app.binding;

import android.view.View;

/**
 * Binding of obremex_sdk_activity_three_d_secure_web_view; the activity and its web view client
 * drive the views. Bit 0x1 full rebind.
 */
public final class ThreeDSecureWebViewActivityBinding extends ThreeDSecureBinding {
    public long mDirtyFlags = -1L;

    public ThreeDSecureWebViewActivityBinding(View root) {
        super(root, G0.n_2.j(root, 7, null, null));
        r(root);
        h();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object field) {
        return false;
    }
}
