/*
 * Wires the shared header's back and close buttons to whichever fragment is currently set. Both
 * buttons use this binding as their ClickHandler, told apart by the ids 1 and 2 given to their
 * ClickListeners, and onCallback reads the fragment at click time. setFragment and
 * setValidationResult store their value, mark a bit and request a rebind. Only the full-rebind bit
 * makes executeBindings do any work.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import app.callback.ClickListener;
import app.callback.ClickHandler;
import app.validation.ValidationResult;

import base.BaseFragment;

/**
 * Binding of obremex_sdk_main_header, the payment screens' header: its back and close buttons
 * call the screen's onBack and onClose. Bits: 0x1 fragment, 0x2 validation, 0x4 full rebind.
 */
public final class MainHeaderBinding extends ViewDataBinding implements ClickHandler {
    public final Button backButton;
    public final Button closeButton;
    public final ClickListener backClick;
    public final ClickListener closeClick;
    public BaseFragment fragment;
    public ValidationResult validationResult;
    public long mDirtyFlags = -1L;

    public MainHeaderBinding(View root) {
        // Three slots: the root at 0, back at 1 and close at 2.
        this(root, mapBindings(root, 3, null, null));
    }

    private MainHeaderBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((View) bindings[0]).setTag(null);
        this.backButton = (Button) bindings[1];
        this.backButton.setTag(null);
        this.closeButton = (Button) bindings[2];
        this.closeButton.setTag(null);
        setRootTag(root);
        // Id 1 means back and id 2 means close, as onCallback decides.
        this.backClick = new ClickListener(1, 0, this);
        this.closeClick = new ClickListener(2, 0, this);
        // Called last, so the first rebind attaches both click listeners.
        invalidateAll();
    }

    /**
     * The payment screens' bindings call this on their fragment bit or a full rebind. The new
     * fragment takes effect on the next click without reattaching listeners.
     */
    public final void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public final void setValidationResult(ValidationResult validationResult) {
        this.validationResult = validationResult;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listeners are set once, on a full rebind; they read the fragment when clicked.
        if ((flags & 0x4L) != 0L) {
            this.backButton.setOnClickListener(this.backClick);
            this.closeButton.setOnClickListener(this.closeClick);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        // No observed fields.
        return false;
    }

    /** A click before the fragment is set does nothing. */
    @Override
    public final void onCallback(int sourceId) {
        BaseFragment fragment = this.fragment;
        if (fragment == null) {
            return;
        }
        if (sourceId == 1) {
            fragment.onBack();
        } else {
            fragment.onClose();
        }
    }
}
