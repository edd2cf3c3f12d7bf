package com.google.android.gms.common.internal.service;

import android.os.Parcelable;

/**
 * Stand-in for the parcel a Play services request call sends.
 */
public interface RequestData extends Parcelable {
}
