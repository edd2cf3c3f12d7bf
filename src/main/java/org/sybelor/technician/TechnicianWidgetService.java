/*
 * Serves the widget list: for each adapter intent from the provider, which carries a widget id, it
 * builds a WidgetFactory with the application context and that intent.
 */
package org.sybelor.technician;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import app.widget.WidgetFactory;

public final class TechnicianWidgetService
extends RemoteViewsService {
    @Override
    public RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Context context = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        return new WidgetFactory(context, intent);
    }
}
