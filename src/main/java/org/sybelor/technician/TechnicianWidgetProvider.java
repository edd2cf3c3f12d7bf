/*
 * Drives a home screen widget with two tabs, a refresh button and a list. onUpdate rebuilds each
 * widget's RemoteViews from two preference files: counts come from HomeWidgetPreferences and the
 * selected tab from widget_prefs. Button clicks return as broadcasts built by broadcastAction.
 * onReceive either stores a new tab choice or refreshes, then calls onUpdate and asks the list to
 * reload its data. The list rows come from TechnicianWidgetService.
 */
package org.sybelor.technician;

import kotlin.jvm.internal.Intrinsics;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.widget.RemoteViews;
import android.widget.Toast;

public final class TechnicianWidgetProvider
extends AppWidgetProvider {
    /**
     * Every PendingIntent targets this provider explicitly with request code 0, so they differ
     * only by action. Distinct actions keep the three buttons from sharing one PendingIntent, and
     * FLAG_UPDATE_CURRENT reuses any existing one with the same action.
     */
    public static PendingIntent broadcastAction(Context context, String action) {
        Intent intent = new Intent(context, TechnicianWidgetProvider.class);
        intent.setAction(action);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(pendingIntent, "getBroadcast(...)");
        return pendingIntent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The superclass handles the standard widget broadcasts, such as update requests, before
        // the custom actions are checked.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action != null) {
            // Dispatches on the action's string hash, and each case confirms with equals, so an
            // unknown action with a colliding hash still returns. Any unlisted action ends here
            // without effect.
            switch (action.hashCode()) {
                case 1776071227: {
                    if (action.equals("ACTION_TAB_VISITS")) {
                        break;
                    }
                    return;
                }
                case 1219338674: {
                    if (!action.equals("ACTION_REFRESH")) {
                        return;
                    }
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, TechnicianWidgetProvider.class));
                    // Shows a short toast, then redraws every placed widget and tells each list to
                    // reload.
                    Toast.makeText(context, "\u062c\u0627\u0631\u064d \u0627\u0644\u062a\u062d\u062f\u064a\u062b...", Toast.LENGTH_SHORT).show();
                    Intrinsics.checkNotNull(appWidgetIds);
                    this.onUpdate(context, appWidgetManager, appWidgetIds);
                    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.items_list);
                    return;
                }
                case -115195234: {
                    if (action.equals("ACTION_TAB_CUSTODY")) {
                        break;
                    }
                    return;
                }
                default: {
                    return;
                }
            }
            // Tab switch: remember the selected tab and redraw the widgets.
            SharedPreferences sharedPreferences = context.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE);
            // Only the two tab actions reach here, so anything other than the custody action means
            // visits.
            String selectedTab = action.equals("ACTION_TAB_CUSTODY") ? "custody" : "visits";
            sharedPreferences.edit().putString("selected_tab", selectedTab).apply();
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, TechnicianWidgetProvider.class));
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.items_list);
            Intrinsics.checkNotNull(appWidgetIds);
            this.onUpdate(context, appWidgetManager, appWidgetIds);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        for (int appWidgetId : appWidgetIds) {
            // The try sits inside the loop, so one failing widget does not stop the rest from
            // updating.
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.technician_widget);
                // Defaults to custody when no tab was ever chosen; any stored value other than
                // "custody" styles the visits tab as selected.
                String selectedTab = context.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE).getString("selected_tab", "custody");
                if (Intrinsics.areEqual(selectedTab, "custody")) {
                    remoteViews.setInt(R.id.tab_custody, "setBackgroundResource", R.drawable.tab_selected_green_bg);
                    remoteViews.setInt(R.id.tab_visits, "setBackgroundResource", R.drawable.tab_unselected_blue_bg);
                    remoteViews.setTextColor(R.id.tab_custody, Color.WHITE);
                    remoteViews.setTextColor(R.id.tab_visits, Color.parseColor("#0D47A1"));
                } else {
                    remoteViews.setInt(R.id.tab_custody, "setBackgroundResource", R.drawable.tab_unselected_blue_bg);
                    remoteViews.setInt(R.id.tab_visits, "setBackgroundResource", R.drawable.tab_selected_green_bg);
                    remoteViews.setTextColor(R.id.tab_custody, Color.parseColor("#0D47A1"));
                    remoteViews.setTextColor(R.id.tab_visits, Color.WHITE);
                }
                // Clicks are rewired on every update because each RemoteViews is built fresh and
                // replaces the previous one.
                remoteViews.setOnClickPendingIntent(R.id.tab_custody, TechnicianWidgetProvider.broadcastAction(context, "ACTION_TAB_CUSTODY"));
                remoteViews.setOnClickPendingIntent(R.id.tab_visits, TechnicianWidgetProvider.broadcastAction(context, "ACTION_TAB_VISITS"));
                remoteViews.setOnClickPendingIntent(R.id.btn_widget_refresh, TechnicianWidgetProvider.broadcastAction(context, "ACTION_REFRESH"));
                Intent intent = new Intent(context, MainActivity.class);
                intent.setAction("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.LAUNCHER");
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity
                // context. FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing
                // MainActivity instead of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                remoteViews.setOnClickPendingIntent(R.id.btn_view_all, PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                // Counts are read as strings and default to "0" when absent, then shown in
                // parentheses after each tab label.
                String custodyCount = sharedPreferences.getString("custody_count", "0");
                String visitCount = sharedPreferences.getString("visit_count", "0");
                remoteViews.setTextViewText(R.id.tab_custody, "\u0627\u0644\u0639\u0647\u062f\u0629 (" + custodyCount + ')');
                remoteViews.setTextViewText(R.id.tab_visits, "\u0627\u0644\u0632\u064a\u0627\u0631\u0627\u062a (" + visitCount + ')');
                String viewAllText = Intrinsics.areEqual(selectedTab, "custody") ? "\u0639\u0631\u0636 \u0643\u0644 \u0627\u0644\u0639\u0647\u062f\u0629 \u279c" : "\u0628\u062f\u0621 \u0627\u0644\u0632\u064a\u0627\u0631\u0627\u062a \u279c";
                remoteViews.setTextViewText(R.id.btn_view_all, viewAllText);
                Intent serviceIntent = new Intent(context, TechnicianWidgetService.class);
                // Carries the widget id to the list service in the adapter intent.
                serviceIntent.putExtra("appWidgetId", appWidgetId);
                // A distinct data URI keeps the adapter intents of different widgets apart.
                serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));
                remoteViews.setRemoteAdapter(R.id.items_list, serviceIntent);
                // The empty view is shown in place of the list whenever the adapter reports no
                // rows.
                remoteViews.setEmptyView(R.id.items_list, R.id.widget_empty_view);
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                // Pushing the views alone does not reload an already bound list, so its data is
                // invalidated explicitly.
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.items_list);
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
