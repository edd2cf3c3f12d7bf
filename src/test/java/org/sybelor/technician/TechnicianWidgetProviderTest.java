/*
 * Creates the technician widget through Robolectric's AppWidgetManager after storing custody and
 * visit counts in HomeWidgetPreferences, and checks that both tab labels carry their counts. It
 * then sends the visits tab action to the provider and checks the stored tab and the redrawn view.
 */
package org.sybelor.technician;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The widget draws both tabs with the counts the app stored, and a tab click switches tabs. */
@RunWith(RobolectricTestRunner.class)
public class TechnicianWidgetProviderTest {
    @Test
    public void tabsShowTheStoredCountsAndSwitchOnClick() {
        Context context = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE, and commit writes synchronously, so the counts are stored before
        // the widget's first draw reads them.
        context.getSharedPreferences("HomeWidgetPreferences", 0).edit()
                .putString("custody_count", "3").putString("visit_count", "5").commit();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int widgetId = widgets.createWidget(TechnicianWidgetProvider.class, R.layout.technician_widget);

        View view = widgets.getViewFor(widgetId);
        assertEquals("العهدة (3)", ((TextView) view.findViewById(R.id.tab_custody)).getText().toString());
        assertEquals("الزيارات (5)", ((TextView) view.findViewById(R.id.tab_visits)).getText().toString());
        // The visits tab starts with this colour, and after the switch the custody tab has it, so
        // the colour follows whichever tab is not selected.
        assertEquals(0xFF0D47A1, ((TextView) view.findViewById(R.id.tab_visits)).getCurrentTextColor());

        // The provider handles the tab action in onReceive: it stores visits as the selected tab
        // in widget_prefs and redraws the widget.
        new TechnicianWidgetProvider().onReceive(context, new Intent("ACTION_TAB_VISITS"));
        assertEquals("visits", context.getSharedPreferences("widget_prefs", 0).getString("selected_tab", null));
        assertEquals(0xFF0D47A1, ((TextView) widgets.getViewFor(widgetId).findViewById(R.id.tab_custody)).getCurrentTextColor());
    }
}
