package a3;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.internal.wallet.WalletFeatures;

public final class i_2 extends GmsClient<IInterface> {
    public final Context y;
    public final int z;
    public final String A;
    public final int B;
    public final boolean C;

    public i_2(Context y, Looper looper, ClientSettings settings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener, int z) {
        super(y, looper, 4, settings, connectionCallbacks, connectionFailedListener);
        this.y = y;
        this.z = z;
        // Only y and z come from the caller. A is always null, B is always 1 and C is always true.
        A = null;
        B = 1;
        C = true;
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
        // If the service lives in this process, its own g_2 is reused. Otherwise the remote binder
        // is wrapped under the same descriptor.
        IInterface ii = binder.queryLocalInterface("com.google.android.gms.wallet.internal.IOwService");
        if (ii instanceof g_2) {
            return (g_2) ii;
        }
        return new g_2(binder, "com.google.android.gms.wallet.internal.IOwService", 4);
    }

    @Override
    public final Feature[] getApiFeatures() {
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
