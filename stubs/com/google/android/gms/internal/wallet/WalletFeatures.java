package com.google.android.gms.internal.wallet;

import com.google.android.gms.common.Feature;

/**
 * Stand-in for Play services Wallet's feature table (play-services-wallet is not served):
 * API_FEATURES lists the API features the wallet client asks for. The stand-in service offers
 * none.
 */
public final class WalletFeatures {
    public static final Feature[] API_FEATURES = new Feature[0];

    private WalletFeatures() {
    }
}
