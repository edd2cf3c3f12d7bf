/*
 * A Google Play services client for the wallet service. GmsClient calls these overrides while it
 * connects: it binds with the action from getStartServiceAction, turns the returned binder into an
 * interface through createServiceInterface, and checks the features and the version given here.
 * The fields keep the settings fixed at construction.
 */
package com.google.android.gms.internal.wallet;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class WalletClientImpl extends GmsClient<IInterface> {
    public final Context context;
    public final int environment;
    public final String accountName;
    public final int theme;
    public final boolean usingAndroidPayBrand;

    public WalletClientImpl(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener, int environment) {
        // The looper and both callbacks go to GmsClient, which reports connection success and
        // failure through them.
        super(context, looper, 4, settings, connectionCallbacks, connectionFailedListener);
        this.context = context;
        this.environment = environment;
        // Only context and environment come from the caller. accountName is always null, theme is
        // always 1 and usingAndroidPayBrand is always true.
        accountName = null;
        theme = 1;
        usingAndroidPayBrand = true;
    }

    @Override
    public final int getMinApkVersion() {
        return 12600000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields null, not a proxy.
        if (binder == null) {
            return null;
        }
        // If the service lives in this process, its own OwServiceProxy is reused. Otherwise the
        // remote binder is wrapped under the same descriptor.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.wallet.internal.IOwService");
        // A local object of any other type is not returned as is; it is wrapped like a remote
        // binder.
        if (localInterface instanceof OwServiceProxy) {
            return (OwServiceProxy) localInterface;
        }
        // This descriptor must match the string passed to queryLocalInterface and the one returned
        // by getServiceDescriptor; the three copies are kept in step by hand.
        return new OwServiceProxy(binder, "com.google.android.gms.wallet.internal.IOwService", 4);
    }

    @Override
    public final Feature[] getApiFeatures() {
        // Returns the shared static array itself, so a caller that changes it changes it for every
        // client.
        return WalletFeatures.API_FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.wallet.internal.IOwService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.wallet.service.BIND";
    }

    @Override
    public final boolean requiresAccount() {
        return true;
    }
}
