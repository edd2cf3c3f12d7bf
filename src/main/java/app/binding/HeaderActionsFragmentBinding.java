package app.binding;

import android.view.View;

/**
 * Binds the header actions layout, which has no bound views: only its root carries the binding.
 */
public final class HeaderActionsFragmentBinding extends G0.n_2 {
    public long mDirtyFlags = -1L;

    public HeaderActionsFragmentBinding(View root) {
        super(null, root, 0);
        ((View) G0.n_2.j(root, 1, null, null)[0]).setTag(null);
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
            this.mDirtyFlags = 1L;
        }
        m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object field) {
        return false;
    }
}
