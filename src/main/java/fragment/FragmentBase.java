/*
 * Screens override the two-argument onCreateView; the framework's three-argument form forwards to
 * it without the saved state.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The base of the SDK's screens: an androidx Fragment whose view comes from onCreateView(inflater,
 * container).
 */
public abstract class FragmentBase extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Null means the screen has no view, which is what a subclass gets if it overrides neither
        // form.
        return null;
    }
}
