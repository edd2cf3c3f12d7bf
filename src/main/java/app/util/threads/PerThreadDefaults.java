/*
 * Gives each thread its own lazily made default, chosen by kind: a Random, an executor for the
 * thread's looper, a zero long, or an HTTP date formatter.
 */
package app.util.threads;

import executors.HandlerExecutor;

import helpers.MainThreadExecutors;

import httpdates.HttpDateDefaults;

import android.os.Handler;
import android.os.Looper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class PerThreadDefaults extends ThreadLocal {
    public final int kind;

    public PerThreadDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return new Random();
            case 1:
                HandlerExecutor executor;
                // The main thread reuses the shared main-thread executor, another looper thread
                // gets a new Handler executor, and a thread with no looper gets null.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    executor = MainThreadExecutors.mainThreadExecutor();
                } else if (Looper.myLooper() != null) {
                    Handler handler = new Handler(Looper.myLooper());
                    executor = new HandlerExecutor(handler);
                } else {
                    executor = null;
                }
                return executor;
            case 2:
                return 0L;
            default:
                // SimpleDateFormat is not thread-safe, hence one per thread; non-lenient parsing
                // rejects out-of-range fields.
                DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                format.setLenient(false);
                format.setTimeZone(HttpDateDefaults.TIME_ZONE);
                return format;
        }
    }
}
