package com.google.android.gms.common.internal.service;

import android.os.IBinder;

import com.google.android.gms.internal.common.BaseProxy;

/**
 * Stand-in for Play services' remote service proxy.
 */
public class RemoteService extends BaseProxy {
    public RemoteService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
