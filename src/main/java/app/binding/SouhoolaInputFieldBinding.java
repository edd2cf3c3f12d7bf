/*
 * Binds an input row made of an icon, an edit text and a label. Each setter stores its value, sets
 * its dirty bit and requests a rebind. executeBindings() then applies only the values whose bits
 * are set, and 0x40 forces all of them. The text is a state flow observed under local field id 0,
 * so a new value emitted by it also sets 0x1 through onFieldChange().
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import bridge.TaggedCallbackAdapter;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Bits: 0x1 text, 0x2 hint, 0x4 input type, 0x8 label, 0x10 enabled, 0x20 max length, 0x40 full
 * rebind. 0x80 and 0x100 record the enabled branch.
 */
public final class SouhoolaInputFieldBinding extends ViewDataBinding {

    public final ImageView mIconView;
    public final TextView mLabelView;
    public Integer mMaxLength;
    public TaggedCallbackAdapter mEditTextListener;
    public Integer mInputType;
    public String mHint;
    public String mLabelText;
    public final EditText mEditText;
    public Boolean mEnabled;
    public long mDirtyFlags;
    /**
     * Holds the flow whose value fills the edit text. setText() registers it for observation
     * before storing it.
     */
    public MutableStateFlow mText;

    public SouhoolaInputFieldBinding(DataBindingComponent component, View root, ImageView iconView, EditText editText, TextView labelView) {
        // Passing 1 reserves one observed field slot, which the text flow uses as local id 0.
        super(component, root, 1);
        mIconView = iconView;
        mEditText = editText;
        mLabelView = labelView;
    }

    @Override
    public final void executeBindings() {
        long flags = 0L;
        // Bits are taken and cleared under the lock, so a setter called during the pass marks the
        // next one.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        MutableStateFlow text = mText;
        String hint = mHint;
        Integer inputType = mInputType;
        String label = mLabelText;
        Boolean enabled = mEnabled;
        Integer maxLength = mMaxLength;

        String textValue = null;
        boolean isEnabled = false;
        int resolvedInputType = 0;
        int visibility = 0;
        int resolvedMaxLength = 0;

        // A null flow leaves the text null, so the edit text is cleared.
        if ((flags & 0x41L) != 0L && text != null)
            textValue = (String) text.getValue();
        // A null input type leaves 0. Likewise, a null max length below leaves 0.
        if ((flags & 0x44L) != 0L && inputType != null)
            resolvedInputType = (int) inputType;
        // Enabled true keeps the icon VISIBLE. False or null hides it with GONE.
        if ((flags & 0x50L) != 0L) {
            isEnabled = safeUnbox(enabled);
            if ((flags & 0x50L) != 0L)
                flags |= isEnabled ? 0x100L : 0x80L;
            if (!isEnabled) visibility = View.GONE;
        }
        if ((flags & 0x60L) != 0L && maxLength != null)
            resolvedMaxLength = (int) maxLength;

        long setFlags = flags;
        if ((flags & 0x50L) != 0L)
            mIconView.setVisibility(visibility);
        if ((flags & 0x42L) != 0L)
            mEditText.setHint((CharSequence) hint);
        if ((setFlags & 0x60L) != 0L)
            TextViewBindingAdapter.setMaxLength(mEditText, resolvedMaxLength);
        if ((setFlags & 0x41L) != 0L)
            TextViewBindingAdapter.setText(mEditText, textValue);
        if ((setFlags & 0x44L) != 0L)
            mEditText.setInputType(resolvedInputType);
        // The text watcher is attached only on a full rebind, so it is not added again on every
        // text change.
        if ((setFlags & 0x40L) != 0L)
            TextViewBindingAdapter.setTextWatcher(mEditText, null, null, null, mEditTextListener);
        if ((setFlags & 0x48L) != 0L) {
            TextViewBindingAdapter.setText(mLabelView, label);
        }
    }

    /**
     * There are no included bindings, so only this binding's own flags count.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L)
                return false;
        }
        return true;
    }

    /**
     * 0x40 is part of every apply mask in executeBindings(), so the next pass sets every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Only a whole-value change (fieldId 0) of the text flow (local id 0) marks 0x1.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags = 0x1L | mDirtyFlags;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Like the other setters, it marks its bit before requesting the rebind, so the pass that
     * follows applies the new value.
     */
    public final void setHint(String hint) {
        mHint = hint;
        synchronized (this) {
            mDirtyFlags = 0x2L | mDirtyFlags;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    public final void setLabel(String label) {
        mLabelText = label;
        synchronized (this) {
            mDirtyFlags = 0x8L | mDirtyFlags;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    public final void setInputType(Integer inputType) {
        mInputType = inputType;
        synchronized (this) {
            mDirtyFlags = 0x4L | mDirtyFlags;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    public final void setMaxLength(Integer maxLength) {
        mMaxLength = maxLength;
        synchronized (this) {
            mDirtyFlags = 0x20L | mDirtyFlags;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    /**
     * The options screen passes its amount flow here, which makes that flow's value the edit
     * text's content.
     */
    public final void setText(MutableStateFlow text) {
        // The field is observed before it is stored, so later changes inside it reach
        // onFieldChange(0, 0, ...) and set 0x1.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, text);
        mText = text;
        synchronized (this) {
            mDirtyFlags = 0x1L | mDirtyFlags;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }
}
