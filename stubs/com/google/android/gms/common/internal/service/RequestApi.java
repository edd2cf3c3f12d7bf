package com.google.android.gms.common.internal.service;

/**
 * Stand-in for the Play services API a request call goes to; Play services is not rebuilt.
 */
public class RequestApi {
}
