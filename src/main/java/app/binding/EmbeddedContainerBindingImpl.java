/*
 * Concrete container binding with no variables. invalidateAll sets a single dirty bit and requests
 * a rebind, executeBindings only clears that bit, and onFieldChange ignores every field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.obremex.obremex_sdk.R;

public final class EmbeddedContainerBindingImpl extends EmbeddedContainerBinding {
  /**
   * Maps four view ids to binding indices 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Read and written only inside synchronized (this); zero means nothing is pending.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pm_subtitle, 1);
    sViewsWithIds.put(R.id.pm_title, 2);
    sViewsWithIds.put(R.id.pm_header_logo, 3);
    sViewsWithIds.put(R.id.back_img, 4);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the lock because invalidateAll and executeBindings write the 64-bit flags under
      // the same lock.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets flag 1 before requestRebind(), so hasPendingBindings() reports pending work until executeBindings() clears the flags to 0.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, int index, Object object) {
    // The switch has no cases because the layout observes no fields, so every id falls to default.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  public EmbeddedContainerBindingImpl(DataBindingComponent bindingComponent, View view,
      LinearLayoutCompat container) {
    super(bindingComponent, view, container);
  }
}
