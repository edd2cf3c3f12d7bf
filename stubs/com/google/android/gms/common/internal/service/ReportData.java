package com.google.android.gms.common.internal.service;

import android.os.Parcelable;

/**
 * Stand-in for the parcel a Play services reporting call sends; Play services is not rebuilt.
 */
public interface ReportData extends Parcelable {
}
