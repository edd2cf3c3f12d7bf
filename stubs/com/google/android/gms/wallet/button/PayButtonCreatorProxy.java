package com.google.android.gms.wallet.button;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.common.BaseProxy;

/**
 * Stand-in for the proxy of Google Pay's button creator (IPayButtonCreator; play-services-wallet
 * is not served): newPayButton asks the creator for the button view. No Play services creator
 * exists in this build, so it gives none.
 */
public final class PayButtonCreatorProxy extends BaseProxy {
    public PayButtonCreatorProxy(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }

    public IObjectWrapper newPayButton(IObjectWrapper contexts, ButtonOptions options) throws RemoteException {
        // Sends no transaction over remote and ignores both arguments, where a binder proxy would
        // pass the call to the remote creator.
        return ObjectWrapper.wrap(null);
    }
}
