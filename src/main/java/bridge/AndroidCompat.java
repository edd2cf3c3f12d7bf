/*
 * Static pass-throughs, each forwarding to one Android framework or MethodHandles call. The class
 * holds no state. The two channel methods share one fixed channel id string, so a channel created
 * from the second method is the one the first method finds.
 */
package bridge;

import android.view.View;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.util.List;

import reflect.SpecialCaller;

public abstract class AndroidCompat {
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created yet.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // High importance is fixed here. Existing channels keep their own importance.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static MethodHandle findSpecialMethod(MethodHandles.Lookup lookup, Method method) throws IllegalAccessException {
        // unreflectSpecial binds the method for invokespecial-style calls as seen from
        // SpecialCaller, so an override in a subclass is bypassed. It throws
        // IllegalAccessException if lookup lacks private access to SpecialCaller.
        return lookup.unreflectSpecial(method, SpecialCaller.class);
    }

    public static List getInstalledProviders(AppWidgetManager appWidgetManager, String packageName) {
        // The null profile means the providers of the calling user's profile are listed.
        return appWidgetManager.getInstalledProvidersForPackage(packageName, null);
    }

    public static void setAutofillImportant(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static void requestPinWidget(AppWidgetManager appWidgetManager, ComponentName componentName) {
        // No configuration extras or success callback are passed, and the boolean telling whether
        // pinning is supported is discarded.
        appWidgetManager.requestPinAppWidget(componentName, null, null);
    }

    public static void excludeRect(Canvas canvas, RectF rectF) {
        // The rectangle is subtracted from the current clip, so later drawing skips it until the
        // canvas clip is restored.
        canvas.clipOutRect(rectF);
    }
}
