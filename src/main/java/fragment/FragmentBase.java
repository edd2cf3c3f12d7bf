package fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The base of the SDK's screens: an androidx Fragment whose view comes from onCreateView(inflater,
 * container).
 */
public abstract class FragmentBase extends R0.y_2 {
    @Override
    public View C(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }
}
