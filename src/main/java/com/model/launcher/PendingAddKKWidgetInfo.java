/*
 * Wraps a widget item for adding and marks the pending item as a custom app widget instead of a
 * system one.
 */
package com.model.launcher;

import com.model.s.launcher.widget.PendingAddWidgetInfo;

public class PendingAddKKWidgetInfo extends PendingAddWidgetInfo {
    public PendingAddKKWidgetInfo(LauncherAppWidgetInfo widgetInfo) {
        super(widgetInfo);
        itemType = ITEM_TYPE_CUSTOM_APPWIDGET;
    }
}
