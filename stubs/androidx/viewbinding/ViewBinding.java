package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding's ViewBinding (the registry here does not serve it), which
 * PowerSpinner's own view bindings implement: a binding gives its root view.
 */
public interface ViewBinding {
    View getRoot();
}
