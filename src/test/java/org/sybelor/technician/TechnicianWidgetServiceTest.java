/*
 * Checks that the widget's list factory, made by TechnicianWidgetService for widget id 7, reads
 * JSON item arrays from HomeWidgetPreferences and picks which array to show from the selected_tab
 * value in widget_prefs. Each test writes preferences and calls onDataSetChanged so the factory
 * reads them again. It then checks the count and renders rows to read their text. Missing or
 * unparsable JSON gives zero rows instead of an error.
 */
package org.sybelor.technician;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TechnicianWidgetServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Starts the service under Robolectric and asks it for a factory as the widget host would. The
     * factory's onCreate runs before any onDataSetChanged, matching the order the widget framework
     * uses.
     */
    private RemoteViewsService.RemoteViewsFactory factory() {
        TechnicianWidgetService service = Robolectric.setupService(TechnicianWidgetService.class);
        Intent intent = new Intent(this.context, TechnicianWidgetService.class).putExtra("appWidgetId", 7);
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(intent);
        factory.onCreate();
        return factory;
    }

    private String text(RemoteViews views, int id) {
        // Inflates the RemoteViews into a throwaway parent, so the row's TextView can be found and
        // its text read as it would appear.
        return ((TextView) views.apply(this.context, new FrameLayout(this.context)).findViewById(id)).getText().toString();
    }

    private void save(String key, String value) {
        // commit writes synchronously, so the value is stored before the factory reads it on the
        // next line.
        this.context.getSharedPreferences("HomeWidgetPreferences", 0).edit().putString(key, value).commit();
    }

    @Test
    public void rowsFollowTheSelectedTab() {
        save("custody_items", "[{\"title\":\"Drill\",\"subtitle\":\"2 pcs\"},{\"title\":\"Meter\"}]");
        save("visit_items", "[{\"title\":\"Site 4\",\"subtitle\":\"10:30\"}]");
        RemoteViewsService.RemoteViewsFactory factory = factory();

        factory.onDataSetChanged();
        assertEquals(2, factory.getCount());
        assertEquals("Drill", text(factory.getViewAt(0), R.id.item_title));
        assertEquals("2 pcs", text(factory.getViewAt(0), R.id.item_subtitle));
        // The second item has no subtitle field, and its subtitle view renders as an empty string.
        assertEquals("", text(factory.getViewAt(1), R.id.item_subtitle));

        // No tab was stored before this point, yet the first pass showed the custody items.
        // Storing visits and reloading switches the list to visit_items.
        this.context.getSharedPreferences("widget_prefs", 0).edit().putString("selected_tab", "visits").commit();
        factory.onDataSetChanged();
        assertEquals(1, factory.getCount());
        assertEquals("Site 4", text(factory.getViewAt(0), R.id.item_title));
    }

    @Test
    public void missingOrMalformedItemsLeaveTheListEmpty() {
        RemoteViewsService.RemoteViewsFactory factory = factory();
        factory.onDataSetChanged();
        assertEquals(0, factory.getCount());

        // The closing bracket is missing, so the array does not parse and the count stays 0.
        save("custody_items", "[{\"title\":\"Drill\"}");
        factory.onDataSetChanged();
        assertEquals(0, factory.getCount());
    }
}
