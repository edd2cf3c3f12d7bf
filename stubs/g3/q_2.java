package g3;

import E2.c_2;

/**
 * Stand-in for Play services Wallet's feature table under its R8 name: c lists the API features
 * the wallet client asks for. The stand-in service offers none.
 */
public final class q_2 {
    public static final c_2[] c = new c_2[0];

    private q_2() {
    }
}
