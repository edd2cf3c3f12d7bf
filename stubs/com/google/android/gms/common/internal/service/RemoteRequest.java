package com.google.android.gms.common.internal.service;

import android.os.Parcelable;

/**
 * Stand-in for the parcel a Play services remote call sends.
 */
public interface RemoteRequest extends Parcelable {
}
