package E2;

import android.content.Context;

/**
 * Stand-in for Play services' availability check under its R8 name: Play services is not part of
 * this build, so c (isGooglePlayServicesAvailable) reports it missing (1).
 */
public final class d_2 {
    public static final d_2 d = new d_2();

    private d_2() {
    }

    public int c(Context context, int minimumVersion) {
        return 1;
    }
}
