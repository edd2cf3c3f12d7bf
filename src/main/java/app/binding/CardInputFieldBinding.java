/*
 * Binds a single input field layout made of a brand icon, an EditText and a label. Each public
 * setter stores its value, sets its own dirty bit and requests a rebind, while invalidateAll
 * requests a full pass and the observed text flow sets 0x1. executeBindings clears the flags under
 * the lock and pushes only the values whose bits are set.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CardInputFieldBinding extends ViewDataBinding {
  /**
   * Attached as the EditText's text watcher only on a full rebind (0x40), so it must be assigned
   * before that pass to take effect.
   */
  public androidx.databinding.InverseBindingListener inputListener;

  public long mDirtyFlags;

  /** The variables: 0x2 hint, 0x4 input type, 0x8 label, 0x10 brand icon shown, 0x20 max length. */
  public String hint;

  public int inputType;

  public String label;

  public boolean iconVisible;

  public Integer maxLength;

  public final ImageView cardBrandIcon;

  public final EditText editText;

  public final TextView labelText;

  public CardInputFieldBinding(DataBindingComponent bindingComponent, View view,
      ImageView cardBrandIcon, EditText editText, TextView labelText) {
    // Reserves one observed local field slot, id 0, which onFieldChange routes to onChangeText.
    super(bindingComponent, view, 1);
    this.cardBrandIcon = cardBrandIcon;
    this.editText = editText;
    this.labelText = labelText;
  }

  public void setHint(String hint) {
    this.hint = hint;
    mark(0x2L);
  }

  public void setInputType(int inputType) {
    this.inputType = inputType;
    mark(0x4L);
  }

  public void setLabel(String label) {
    this.label = label;
    mark(0x8L);
  }

  public void setIconVisible(boolean iconVisible) {
    this.iconVisible = iconVisible;
    mark(0x10L);
  }

  /**
   * The int is boxed into maxLength, so after any call the field is non-null.
   */
  public void setMaxLength(int maxLength) {
    this.maxLength = maxLength;
    mark(0x20L);
  }

  private void mark(long flag) {
    synchronized(this) {
      mDirtyFlags |= flag;
    }
    // requestRebind only schedules the pass, so several setters called together are applied in one
    // executeBindings run.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    int iconVisibility;

    // The visibility is applied only when 0x10 or 0x40 is set.
    long iconFlags = (dirtyFlags & 0x50L);
    if (iconFlags != 0) {
      if (iconFlags != 0) {
        dirtyFlags |= 0x80L;
      }
      iconVisibility = iconVisible ? View.VISIBLE : View.GONE;
    } else {
      iconVisibility = View.VISIBLE;
    }
    long maxLengthFlags = (dirtyFlags & 0x60L);
    if ((dirtyFlags & 0x50L) != 0) {
      cardBrandIcon.setVisibility(iconVisibility);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      editText.setHint(hint);
    }
    // maxLength stays null until setMaxLength is called, so a full rebind before that leaves the
    // EditText's length limit as it is.
    if (maxLengthFlags != 0L && maxLength != null) {
      TextViewBindingAdapter.setMaxLength(editText, maxLength);
    }
    if ((dirtyFlags & 0x41L) != 0) {
      TextViewBindingAdapter.setText(editText, null);
    }
    // inputType stays 0 until setInputType is called with another value, and 0 is skipped, so the
    // EditText keeps its layout's input type; for example, after only invalidateAll the mask 0x44
    // matches but the call is skipped.
    if ((dirtyFlags & 0x44L) != 0 && inputType != 0) {
      editText.setInputType(inputType);
    }
    if ((dirtyFlags & 0x40L) != 0L) {
      TextViewBindingAdapter.setTextWatcher(editText, null, null, null, inputListener);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      TextViewBindingAdapter.setText(labelText, label);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own flags count, because it has no included bindings to ask.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every mask tested in executeBindings() includes 0x40, so this flag makes every block run.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeText((StateFlow) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeText(StateFlow text, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x1 is tested only in mask 0x41, the block that writes null text to the EditText through
        // the adapter.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
