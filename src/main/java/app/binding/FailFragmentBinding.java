/*
 * Binds the fail screen. The constructor maps five slots, keeps the error text and both buttons,
 * tags the root and invalidates. The first executeBindings then sets the error text, or null if
 * there is no view model, and attaches both click listeners. A button click goes through its
 * ClickListener to onCallback, which picks the action by source id. Assigning viewModel or
 * fragment does not by itself mark any bit dirty.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;
import app.callback.ClickListener;
import app.callback.ClickHandler;

import com.obremex.obremex_sdk.ui.ObremexSdkActivity;
import com.obremex.obremex_sdk.ui.result.fail.FailFragment;

import failure.FailViewModel;

/**
 * Binding of obremex_sdk_fragment_fail: the error of the failed payment, a try-again button that
 * goes back to the payment screen, and a cancel button that reports the rejection to the host.
 * Bits: 0x1 view model, 0x2 fragment, 0x4 full rebind.
 */
public final class FailFragmentBinding extends ViewDataBinding implements ClickHandler {
    public final TextView errorText;
    public final Button tryAgainButton;
    public final Button cancelButton;
    /**
     * Built once with source ids 1 and 2, which onCallback uses to tell the two buttons apart.
     */
    public final ClickListener tryAgainClick;
    public final ClickListener cancelClick;
    public FailFragment fragment;
    public FailViewModel viewModel;
    /**
     * Starts at -1, with every bit set, so the binding reads as pending until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public FailFragmentBinding(View root) {
        this(root, mapBindings(root, 5, null, null));
    }

    private FailFragmentBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((View) bindings[0]).setTag(null);
        this.errorText = (TextView) bindings[2];
        this.errorText.setTag(null);
        this.tryAgainButton = (Button) bindings[3];
        this.tryAgainButton.setTag(null);
        this.cancelButton = (Button) bindings[4];
        this.cancelButton.setTag(null);
        setRootTag(root);
        this.tryAgainClick = new ClickListener(1, 0, this);
        this.cancelClick = new ClickListener(2, 0, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change requested during
            // binding sets fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FailViewModel viewModel = this.viewModel;
        // Mask 0x5 covers the view model bit and the full rebind bit. For example, after
        // invalidateAll the flags are 0x4, and 0x4 & 0x5 is nonzero, so the text is set.
        if ((flags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.errorText, viewModel != null ? viewModel.errorText : null);
        }
        // Listeners are attached only on a full rebind, since they never change.
        if ((flags & 0x4L) != 0L) {
            this.tryAgainButton.setOnClickListener(this.tryAgainClick);
            this.cancelButton.setOnClickListener(this.cancelClick);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        return false;
    }

    /** Try again goes back to the payment screen; cancel reports the rejection and closes. */
    @Override
    public final void onCallback(int sourceId) {
        FailFragment fragment = this.fragment;
        // A click that arrives before the fragment is set is ignored.
        if (fragment == null) {
            return;
        }
        if (sourceId == 1) {
            // Any source id other than 1 is treated as cancel; in this binding the only other id
            // is 2.
            fragment.getNavController().popBackStack();
        } else {
            ((ObremexSdkActivity) fragment.requireActivity()).rejectPayment();
        }
    }
}
