/*
 * A binder proxy for the wallet service that adds no behaviour: its constructor only hands binder,
 * descriptor and code to BaseProxy.
 */
package com.google.android.gms.internal.wallet;

import android.os.IBinder;

import com.google.android.gms.internal.common.BaseProxy;

public final class OwServiceProxy extends BaseProxy {
    /**
     * WalletClientImpl builds this with the IOwService descriptor when the binder has no matching
     * local interface.
     */
    public OwServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
