package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public final class CardInputFieldBinding extends G0.n_2 {
  public A.d_2 nWrapperDelegatingWrapper;

  public long dirtyFlags;

  public final ImageView cardBrand;

  public final EditText cardNumberInput;

  public final TextView labelText;

  public CardInputFieldBinding(G0.d_2 bindingComponent, View view,
      ImageView cardBrand, EditText cardNumberInput, TextView labelText) {
    super(bindingComponent, view, 1);
    this.cardBrand = cardBrand;
    this.cardNumberInput = cardNumberInput;
    this.labelText = labelText;
  }

  /**
   * Copies and clears the flags under the lock, then updates views outside it. A flag set during
   * the update is kept for the next call.
   */
  @Override
  public void c() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    int visibilityComputed;

    // The visibility is applied only when 0x10 or 0x40 is set, and in that case the value is GONE.
    long andedBitsResult = (dirtyFlags & 0x50L);
    if (andedBitsResult != 0) {
      if (andedBitsResult != 0) {
        dirtyFlags |= 0x80L;
      }
      visibilityComputed = View.GONE;
    } else {
      visibilityComputed = View.VISIBLE;
    }
    long ifDirtyValue = (dirtyFlags & 0x60L);
    if ((dirtyFlags & 0x50L) != 0) {
      cardBrand.setVisibility(visibilityComputed);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      cardNumberInput.setHint(null);
    }
    if (ifDirtyValue != 0L) {
      X2.t0_2.b(cardNumberInput, 0);
    }
    if ((dirtyFlags & 0x41L) != 0) {
      X2.t0_2.c(cardNumberInput, null);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      EditText view = cardNumberInput;
      view.setInputType(0);
    }
    // A field-0 change alone (0x1) runs the 0x41 block above but not this one. This one runs only
    // with 0x40.
    if ((dirtyFlags & 0x40L) != 0L) {
      X2.t0_2.d(cardNumberInput, nWrapperDelegatingWrapper);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      X2.t0_2.c(labelText, null);
    }
  }

  @Override
  public boolean g() {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void h() {
    synchronized(this) {
      // Every mask tested in c() includes 0x40, so this flag makes every block run.
      dirtyFlags = 0x40L;
    }
    m();
  }

  @Override
  public boolean k(int localFieldId, int index, Object object) {
    switch (localFieldId) {
      case 0 :
        return _onFieldChange_nWrapper((R7.E_2) object, index);
      default:
        return false;
    }
  }

  /**
   * Only field id 0 marks bit 0x1. Other ids return false and leave the flags unchanged.
   */
  private boolean _onFieldChange_nWrapper(R7.E_2 nWrapper, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
