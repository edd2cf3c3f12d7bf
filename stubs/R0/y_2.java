package R0;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stand-in for androidx.fragment's Fragment under its R8 name and member names: B onCreate, C
 * onCreateView (without the saved state), O onViewCreated, E onDestroyView, s
 * getViewLifecycleOwner, S requireActivity, T requireContext, R registerForActivityResult, f
 * getActivity, r getString, h getDefaultViewModelCreationExtras, k getViewModelStore, n
 * getChildFragmentManager, and the field Y for the arguments.
 */
public class y_2 extends Fragment {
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

    @Override
    public void onDestroyView() {
        E();
    }

    public void E() {
        super.onDestroyView();
    }

    public final LifecycleOwner s() {
        return getViewLifecycleOwner();
    }

    public final FragmentActivity S() {
        return requireActivity();
    }

    public final Context T() {
        return requireContext();
    }

    public final <I, O> ActivityResultLauncher<I> R(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return registerForActivityResult(contract, callback);
    }

    public final FragmentActivity f() {
        return getActivity();
    }

    public final String r(int resId) {
        return getString(resId);
    }

    public final CreationExtras h() {
        return getDefaultViewModelCreationExtras();
    }

    public final ViewModelStore k() {
        return getViewModelStore();
    }

    public final FragmentManager n() {
        return getChildFragmentManager();
    }
}
