package com.google.android.gms.common.internal.service;

import android.os.IBinder;

import com.google.android.gms.internal.common.BaseProxy;

/**
 * Stand-in for Play services' reporting service proxy.
 */
public class ReportingService extends BaseProxy {
    public ReportingService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
