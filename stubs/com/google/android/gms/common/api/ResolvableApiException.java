package com.google.android.gms.common.api;

import android.app.PendingIntent;

/**
 * Stand-in for Play services' ResolvableApiException: a failed call whose status carries the
 * intent that lets the user resolve it. The Google Pay stand-in never raises one.
 */
public class ResolvableApiException extends Exception {
    public final Status status;

    public ResolvableApiException(Status status) {
        super(status.message);
        this.status = status;
    }

    /** Stand-in for Play services' Status: the message and the resolution intent. */
    public static final class Status {
        public final String message;
        public final PendingIntent resolution;

        public Status(String message, PendingIntent resolution) {
            this.message = message;
            this.resolution = resolution;
        }
    }
}
