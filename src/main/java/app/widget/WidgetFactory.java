/*
 * Feeds a home-screen collection widget. onDataSetChanged rebuilds an in-memory list of JSON
 * objects from shared preferences, and getCount and getViewAt read that list to fill one row
 * layout per item. The list is the only state and is emptied on destroy. Rows have no stable ids;
 * each id is just the row's position.
 */
package app.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.sybelor.technician.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the technician widget's list for the selected tab ("selected_tab" in widget_prefs, custody
 * by default). The app saves each tab's items in HomeWidgetPreferences, beside custody_count and
 * visit_count, as a JSON array under custody_items or visit_items; each item is an object with a
 * title and an optional subtitle. The rows are read again whenever the provider notifies the list.
 */
public final class WidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    private final Context context;
    private final List<JSONObject> items = new ArrayList<>();

    /**
     * The intent is not kept, so every factory reads the same preferences.
     */
    public WidgetFactory(Context context, Intent intent) {
        this.context = context;
    }

    @Override
    public final void onCreate() {
    }

    /** A value that is not a JSON array of objects leaves the list empty, so the empty view shows. */
    @Override
    public final void onDataSetChanged() {
        // Clearing first means a missing key also leaves an empty list rather than the previous
        // rows.
        this.items.clear();
        String tab = this.context.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE).getString("selected_tab", "custody");
        // Any tab value other than custody, an unknown one included, reads visit_items.
        String key = "custody".equals(tab) ? "custody_items" : "visit_items";
        String json = this.context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE).getString(key, null);
        if (json == null) {
            return;
        }
        try {
            JSONArray array = new JSONArray(json);
            // Items are added as they are parsed, so the catch must clear a partly filled list.
            for (int i = 0; i < array.length(); i++) {
                this.items.add(array.getJSONObject(i));
            }
        } catch (JSONException exception) {
            this.items.clear();
            exception.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        this.items.clear();
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final RemoteViews getViewAt(int position) {
        // position must be below getCount; the list changes only in onDataSetChanged and
        // onDestroy.
        JSONObject item = this.items.get(position);
        RemoteViews views = new RemoteViews(this.context.getPackageName(), R.layout.widget_item);
        // optString gives an empty string for a missing title or subtitle, so the row shows blank
        // text rather than failing.
        views.setTextViewText(R.id.item_title, item.optString("title"));
        views.setTextViewText(R.id.item_subtitle, item.optString("subtitle"));
        return views;
    }

    @Override
    public final RemoteViews getLoadingView() {
        // Returning null lets the widget host show its default loading view.
        return null;
    }

    @Override
    public final int getViewTypeCount() {
        // Every row uses the single widget_item layout.
        return 1;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final boolean hasStableIds() {
        // Ids are positions and change when items move, so false tells the host not to rely on
        // them.
        return false;
    }
}
