/*
 * A binder stub registered under the callbacks descriptor; it holds the WalletResultHolder it was
 * given.
 */
package com.google.android.gms.internal.wallet;

import com.google.android.gms.internal.common.BaseStub;

public final class WalletServiceCallbacks extends BaseStub {
    public final WalletResultHolder resultHolder;

    public WalletServiceCallbacks(WalletResultHolder resultHolder) {
        // Registering this descriptor makes queryLocalInterface on this binder return this object.
        attachInterface(this, "com.google.android.gms.wallet.internal.IWalletServiceCallbacks");
        // Assigned after attachInterface, but both run inside the constructor, before the object
        // can reach any caller.
        this.resultHolder = resultHolder;
    }
}
