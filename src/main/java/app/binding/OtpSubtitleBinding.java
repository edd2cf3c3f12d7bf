/*
 * Formats otpText into a string resource and shows the result in the subtitle view when a rebind
 * runs with either of the two low dirty bits set. No observable fields are registered, so
 * onFieldChange never marks anything dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.obremex.obremex_sdk.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import in.aabhasjindal.otptextview.OtpTextView;

public final class OtpSubtitleBinding extends BaseOtpBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The OTP input's view id maps to binding index 2.
        sViewsWithIds.put(R.id.otpInput, 2);
    }

    public long mDirtyFlags;

    public OtpSubtitleBinding(DataBindingComponent bindingComponent, View view, OtpTextView otpInput, TextView subtitle) {
        super(
                bindingComponent,
                view,
                otpInput,
                subtitle
        );
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String otpText;
        String subtitle;

        // Taking and clearing the flags under the lock keeps a flag raised during this pass for
        // the next one instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        subtitle = null;
        otpText = this.otpText;

        // Mask 3 covers bit 0x2 from invalidateAll and bit 0x1; with dirty 0x2, the resource
        // string is formatted with otpText as its single argument.
        if ((dirtyFlags & 3L) != 0L) {
            String subtitleResource = this.subtitleText.getResources().getString(2131886385);
            Object[] formatArgs = new Object[]{otpText};
            subtitle = String.format(subtitleResource, formatArgs);
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int listenerId, Object field) {
        return false;
    }

}
