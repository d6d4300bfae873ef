/*
 * Wraps a LauncherAppWidgetInfo as a pending drop item, copying its providerName into
 * componentName and typing the item as an app widget.
 */
package com.model.s.launcher.widget;

import com.model.launcher.ItemInfo;
import com.model.launcher.LauncherAppWidgetInfo;
import com.model.launcher.PendingAddItemInfo;

public class PendingAddWidgetInfo extends PendingAddItemInfo {
    public final LauncherAppWidgetInfo widgetInfo;

    public PendingAddWidgetInfo(LauncherAppWidgetInfo widgetInfo) {
        this.widgetInfo = widgetInfo;
        componentName = widgetInfo.providerName;
        itemType = ItemInfo.ITEM_TYPE_APPWIDGET;
    }
}
