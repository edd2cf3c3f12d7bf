package R0;

import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for androidx.fragment's FragmentManager statics under their R8 name: L is
 * isLoggingEnabled.
 */
public final class W_2 {
    private W_2() {
    }

    public static boolean L(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
