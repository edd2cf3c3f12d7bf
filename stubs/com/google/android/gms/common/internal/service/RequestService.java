package com.google.android.gms.common.internal.service;

import android.os.IBinder;

import com.google.android.gms.internal.common.BaseProxy;

/**
 * Stand-in for Play services' request service proxy.
 */
public class RequestService extends BaseProxy {
    public RequestService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
