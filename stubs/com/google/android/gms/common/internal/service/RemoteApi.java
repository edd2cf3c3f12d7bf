package com.google.android.gms.common.internal.service;

/**
 * Stand-in for the Play services API a remote call goes to; Play services is not rebuilt.
 */
public class RemoteApi {
}
