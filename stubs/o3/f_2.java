package o3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Stand-in for Material's BottomSheetDialogFragment under its R8 name and member names: B onCreate,
 * C onCreateView (without the saved state), O onViewCreated, s getViewLifecycleOwner, S
 * requireActivity, n getChildFragmentManager, and the field Y for the arguments.
 */
public class f_2 extends BottomSheetDialogFragment {
    public Bundle Y;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.Y = args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.Y = getArguments();
        B(savedInstanceState);
    }

    public void B(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return C(inflater, container);
    }

    public View C(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        O(view, savedInstanceState);
    }

    public void O(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public final LifecycleOwner s() {
        return getViewLifecycleOwner();
    }

    public final FragmentActivity S() {
        return requireActivity();
    }

    public final FragmentManager n() {
        return getChildFragmentManager();
    }
}
