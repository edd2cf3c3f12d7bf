package X2;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/**
 * Stand-in for androidx.navigation's Navigation under its R8 name: a is findNavController.
 */
public final class W6 {
    private W6() {
    }

    public static NavController a(View view) {
        return Navigation.findNavController(view);
    }
}
