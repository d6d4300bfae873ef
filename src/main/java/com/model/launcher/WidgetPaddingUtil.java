/*
 * Returns the default padding the platform applies around an app widget from the given provider.
 */
package com.model.launcher;

import android.appwidget.AppWidgetHostView;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Rect;

public final class WidgetPaddingUtil {

    public static Rect getWidgetPadding(Context context, ComponentName provider) {
        // A null Rect argument makes the platform allocate and return a new Rect, so no Rect is
        // shared between callers.
        return AppWidgetHostView.getDefaultPaddingForWidget(context, provider, null);
    }
}
