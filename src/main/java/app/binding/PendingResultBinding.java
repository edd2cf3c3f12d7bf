/*
 * Binds the pending-result screen: executeBindings shows the PendingViewModel message in the
 * status text and, on a full rebind, wires the done button to mCallback. onCallback, the
 * ClickHandler entry point, asks the PendingFragment to finish its host activity when a fragment
 * is set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obremex.obremex_sdk.ui.result.pending.PendingFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickListener;
import app.callback.ClickHandler;
import androidx.databinding.ViewDataBinding;
import pending.PendingViewModel;
import app.include.IncludedLayoutBinding;

public final class PendingResultBinding extends ViewDataBinding implements ClickHandler {

    public final ClickListener mCallback;

    public final SDKCustomButton doneButton;

    public final LinearLayout layout;

    public final TextView statusText;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public PendingFragment fragment;

    public PendingViewModel viewModel;

    public PendingResultBinding(View root) {
        // Four slots: 0 layout, 1 status text, 2 done button, 3 the pending mark.
        this(root, mapBindings(root, 4, null, null));
    }

    private PendingResultBinding(View root, Object[] bindings) {
        // No binding component and zero observable slots; the view model and fragment are plain
        // fields.
        super(null, root, 0);

        this.doneButton = (SDKCustomButton) bindings[2];

        this.layout = (LinearLayout) bindings[0];

        this.statusText = (TextView) bindings[1];

        // Clears the binding tags that mapBindings used to locate these views.
        this.doneButton.setTag(null);
        this.layout.setTag(null);

        Object pendingMark = bindings[3];
        if (pendingMark != null) {
            IncludedLayoutBinding.bind((View) pendingMark);
        }

        this.statusText.setTag(null);

        // Tags the root with this binding so it can be found again from the view.
        this.setRootTag(root);

        // Created before invalidateAll so the first executeBindings has a listener to give the
        // done button.
        this.mCallback = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void onCallback(int sourceId) {
        PendingFragment fragment = this.fragment;
        if (fragment != null) {
            // sourceId is ignored; with no fragment set, a click does nothing.
            fragment.finishHostActivity();
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PendingViewModel viewModel = this.viewModel;
        String message = null;
        // Mask 6 covers the full-rebind bit 0x4 and bit 0x2; with no view model the status text is
        // set to null.
        if ((dirty & 6L) != 0L && viewModel != null) {
            message = viewModel.message;
        }
        if ((dirty & 4L) != 0L) {
            this.doneButton.setOnClickListener(mCallback);
        }

        if ((dirty & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, message);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        return false;
    }
}
