/*
 * Looks up the controller through androidx Navigation, which searches the view and its parents and
 * throws when none is set.
 */
package fragments;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/**
 * Finds the navigation controller of a screen from its view.
 */
public final class FragmentNavigation {
    private FragmentNavigation() {
    }

    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }
}
