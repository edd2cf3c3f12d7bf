package com.google.android.gms.internal.wallet;

/**
 * Stand-in for the Play services Wallet result holder (play-services-wallet is not served), which
 * the wallet service callbacks complete.
 */
public class WalletResultHolder {
}
