package com.google.android.gms.common.internal.service;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * Stand-in for Play services' client of its reporting service; Play services is not rebuilt.
 */
public abstract class ReportingClient extends GmsClient<IInterface> {
    protected ReportingClient(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener failedListener) {
        super(context, looper, serviceId, settings, connectionCallbacks, failedListener);
    }
}
