package androidx.glance.appwidget.action;

/**
 * Stand-in for Glance's ActionCallbackBroadcastReceiver (glance-appwidget is not on Maven Central);
 * the tree reads only its static a, which loads the class.
 */
public final class ActionCallbackBroadcastReceiver {
    public static int a;

    private ActionCallbackBroadcastReceiver() {
    }
}
