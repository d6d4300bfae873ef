/*
 * A workspace item for a widget, carrying its host id and provider component; every instance
 * starts typed as a system app widget.
 */
package com.model.launcher;

import android.content.ComponentName;

public class LauncherAppWidgetInfo extends ItemInfo {
    public int appWidgetId;
    public ComponentName providerName;

    public LauncherAppWidgetInfo(int appWidgetId, ComponentName providerName) {
        this.appWidgetId = appWidgetId;
        this.providerName = providerName;
        itemType = ITEM_TYPE_APPWIDGET;
    }
}
