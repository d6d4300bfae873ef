/*
 * Finishes a drop of a pending item onto the workspace, using the target container, screen and
 * workspace.mTargetCell. The item type selects the path. Shortcuts and app widgets go straight to
 * Launcher methods. Custom widgets are dispatched on their appWidgetId, either to a selection
 * screen, a broadcast or the default widget add. An unknown type throws.
 */
package com.model.launcher;

import android.content.Intent;

import com.model.s.launcher.util.GestureActionUtil;
import com.model.s.launcher.widget.PendingAddWidgetInfo;
import com.model.s.widget.clock.ClockSettingActivity;
import com.model.s.widget.freestyle.FreeStyleSelectStyleActivity;
import com.model.s.widget.rahmen.SelectRahmenActivity;

final class WorkspaceItemDropRunnable implements Runnable {
    /**
     * Supplies the spans used for the drop; these can differ from the spans on pendingInfo.
     */
    final ItemInfo item;
    final PendingAddItemInfo pendingInfo;
    final long screenId;
    final long container;
    final Workspace workspace;

    WorkspaceItemDropRunnable(Workspace workspace, PendingAddItemInfo pendingInfo, ItemInfo item, long container, long screenId) {
        this.workspace = workspace;
        this.pendingInfo = pendingInfo;
        this.item = item;
        this.container = container;
        this.screenId = screenId;
    }

    @Override
    public final void run() {
        PendingAddItemInfo info = pendingInfo;
        switch (info.itemType) {
            case ItemInfo.ITEM_TYPE_SHORTCUT:
                // Shortcuts pass no span; only the component, container, screen and target cell.
                workspace.mLauncher.processShortcutFromDrop(info.componentName, container, screenId,
                        workspace.mTargetCell);
                break;
            case ItemInfo.ITEM_TYPE_APPWIDGET: {
                // The span is taken from item rather than from the pending info, so a resized drop
                // keeps its new size.
                final int[] spanXY = new int[] { item.spanX, item.spanY };
                workspace.mLauncher.addAppWidgetFromDrop((PendingAddWidgetInfo) info, container, screenId,
                        workspace.mTargetCell, spanXY);
                break;
            }
            case ItemInfo.ITEM_TYPE_CUSTOM_APPWIDGET:
                // A pending info that is already a PendingAddKKWidgetInfo is added directly.
                // Anything else must be a PendingAddWidgetInfo, which is wrapped below.
                if (info instanceof PendingAddKKWidgetInfo) {
                    final int[] spanXY = new int[] { item.spanX, item.spanY };
                    workspace.mLauncher.addKKWidgetFromDrop((PendingAddKKWidgetInfo) info, container, screenId,
                            workspace.mTargetCell, spanXY);
                } else {
                    // The cast sits outside the try block, so a pending info of another type
                    // throws instead of being caught.
                    PendingAddKKWidgetInfo pendingAddKKWidgetInfo = new PendingAddKKWidgetInfo(((PendingAddWidgetInfo) info).widgetInfo);
                    // The wrapper copies the type and both the current and minimum spans from
                    // item. For example, an item of 4x2 with minimum 2x1 yields a wrapper of 4x2
                    // with minimum 2x1.
                    pendingAddKKWidgetInfo.itemType = ItemInfo.ITEM_TYPE_CUSTOM_APPWIDGET;
                    pendingAddKKWidgetInfo.spanX = item.spanX;
                    pendingAddKKWidgetInfo.spanY = item.spanY;
                    pendingAddKKWidgetInfo.minSpanX = item.minSpanX;
                    pendingAddKKWidgetInfo.minSpanY = item.minSpanY;

                    // The try covers only the dispatch on appWidgetId, and any exception there is
                    // printed and the drop ends without adding anything.
                    try {
                        LauncherAppWidgetInfo widgetInfo = ((PendingAddWidgetInfo) info).widgetInfo;
                        int appWidgetId = widgetInfo.appWidgetId;
                        // Ids -1000 and -1001 start a widget or action picker, and -1002 shows a
                        // gesture action chooser; none of these three adds pendingAddKKWidgetInfo
                        // itself.
                        if (appWidgetId == -1000) {
                            workspace.mLauncher.pickWidgetInLowSdk();
                        } else if (appWidgetId == -1001) {
                            workspace.mLauncher.pickActionInLowSdk();
                        } else if (appWidgetId == -1002) { // KK Action
                            GestureActionUtil.showKKAction(workspace.mLauncher, workspace.mLauncher.mWorkspace);
                        } else if (appWidgetId == 8087) {  // Rahmen
                            // The wrapper is stored on the workspace before the space check, so it
                            // is set even when there is no room and no screen is started.
                            workspace.mPendingAddKKWidgetInfo = pendingAddKKWidgetInfo;
                            if (workspace.hasSpaceForItem(item.spanX, item.spanY, item.minSpanX, item.minSpanY)) {
                                // A fresh item id is taken from the launcher provider and passed
                                // to the selection screen as the new widget id.
                                int newWidgetId = (int) LauncherAppState.getLauncherProvider().getNextNewItemId();
                                SelectRahmenActivity.start(workspace.mLauncher, newWidgetId, true, true);
                            }
                        }else if (appWidgetId == 8091) {
                        	workspace.mPendingAddKKWidgetInfo = pendingAddKKWidgetInfo;
                            if (workspace.hasSpaceForItem(item.spanX, item.spanY, item.minSpanX, item.minSpanY)) {
                                int newWidgetId = (int) LauncherAppState.getLauncherProvider().getNextNewItemId();
                                FreeStyleSelectStyleActivity.start(workspace.mLauncher, newWidgetId);
                            }
                        }
                        else if (appWidgetId == 8089) {
                        	// This id skips any selection screen and is added the same way as the
                        	// final else branch.
                        	workspace.addWidgetFromDropDefault(widgetInfo, pendingAddKKWidgetInfo, workspace.mTargetCell);
                        }
                        else if (appWidgetId == 8090) {
                            workspace.mPendingAddKKWidgetInfo = pendingAddKKWidgetInfo;
                            if (workspace.hasSpaceForItem(item.spanX, item.spanY, item.minSpanX, item.minSpanY)) {
                                // Unlike the other selection branches, no new item id is taken
                                // here; the clock screen gets the fixed value 101.
                                ClockSettingActivity.start(workspace.mLauncher, 101, true, true);
                            }
                        }
                        else if (appWidgetId == 8081) {
                            workspace.mPendingAddKKWidgetInfo = pendingAddKKWidgetInfo;
                            if (workspace.hasSpaceForItem(item.spanX, item.spanY, item.minSpanX, item.minSpanY)) {
                                int newWidgetId = (int) LauncherAppState.getLauncherProvider().getNextNewItemId();

                                // Instead of starting a screen, this branch sends a broadcast
                                // carrying the new id and a drop flag.
                                Intent intent = new Intent("action_create_search_widget_view");
                                intent.putExtra("appWidgetId", newWidgetId);
                                intent.putExtra("is_drop_widget", true);
                                // setPackage limits delivery of the broadcast to receivers in this
                                // app's package.
                                intent.setPackage("com.model.s10.launcher");
                                workspace.mLauncher.sendBroadcast(intent);
                            }
                        }
                        else {
                            // Every appWidgetId not matched above is added directly with the
                            // wrapper and the current target cell.
                            workspace.addWidgetFromDropDefault(widgetInfo, pendingAddKKWidgetInfo, workspace.mTargetCell);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                // Only shortcut, app widget and custom app widget types are handled; any other
                // type fails loudly.
                throw new IllegalStateException("Unknown item type: " + info.itemType);
        }
    }
}
