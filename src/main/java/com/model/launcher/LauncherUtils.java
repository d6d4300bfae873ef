/*
 * Removes an item from the workspace database. A folder's child rows go first and a system widget
 * frees its host id, then the item's own row is deleted.
 */
package com.model.launcher;

public class LauncherUtils {
    public static void removeItem(Launcher launcher, DropTarget.DragObject d, ItemInfo item) {
        if (item instanceof FolderInfo) {
            for (ShortcutInfo info : ((FolderInfo) item).contents) {
                LauncherModel.deleteItemFromDatabase(launcher, info);
            }
        } else if (item instanceof LauncherAppWidgetInfo && item.itemType == ItemInfo.ITEM_TYPE_APPWIDGET) {
            launcher.mAppWidgetHost.deleteAppWidgetId(((LauncherAppWidgetInfo) item).appWidgetId);
        }
        LauncherModel.deleteItemFromDatabase(launcher, item);
    }
}
