/*
 * Finishes removing a workspace item when its confirmation popup closes, but only if
 * ensureRemove[0] is true at that moment. For a deep shortcut, it first decrements the pin count
 * and unpins when no reference is left. A private folder that still lists apps is kept and the
 * user is notified. In every other case the view is detached from its layout and drag controller,
 * and hotseat, removed-app and folder records are updated before LauncherUtils.removeItem.
 */
package com.model.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.MutableInt;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.model.s.launcher.otherappscreateshortcut.DeepShortcutManager;
import com.model.s.launcher.otherappscreateshortcut.ShortcutKey;
import com.model.s.launcher.setting.data.SettingData;
import com.model.s.launcher.widget.HotseatCellLayout;

import java.util.ArrayList;
import java.util.Map;

final class WorkspaceRemoveDismissListener implements PopupWindow.OnDismissListener {
    /**
     * One-element array, so a value set after this listener is created is still seen when
     * onDismiss runs.
     */
    final boolean[] ensureRemove;
    final View view;
    final View anchorView;
    final DropTarget.DragObject dragObject;
    final WorkspaceRemoveAction parent;

    WorkspaceRemoveDismissListener(WorkspaceRemoveAction parent, boolean[] ensureRemove, View view, View anchorView, DropTarget.DragObject dragObject) {
        this.parent = parent;
        this.ensureRemove = ensureRemove;
        this.view = view;
        this.anchorView = anchorView;
        this.dragObject = dragObject;
    }

    @Override
    public void onDismiss() {
        if (!ensureRemove[0]) {
            return;
        }

        ItemInfo itemInfo = parent.info;
        if (itemInfo instanceof ShortcutInfo
                && itemInfo.getIntent() != null) {
            // Only intents whose string form contains the deep shortcut marker go through the pin
            // bookkeeping.
            if (itemInfo.getIntent().toString().contains("com.model.s10.launcher.DEEP_SHORTCUT")) {
                Map<ShortcutKey, MutableInt> pinnedShortcuts = LauncherModel.getPinnedShortcutCounts(view.getContext());
                Intent intent = itemInfo.getIntent();
                UserHandle user = itemInfo.user.getUser();
                String id = intent.getStringExtra("shortcut_id");
                // Pinned shortcuts are keyed by package, user and shortcut id, so the same id
                // under another user is a separate entry.
                ShortcutKey key = new ShortcutKey(intent.getPackage(), user, id);
                MutableInt num = pinnedShortcuts.get(key);
                // The count is decremented before it is tested. For example, 2 becomes 1 and
                // nothing is unpinned, while 1 becomes 0 and leads to an unpin.
                if (num != null) {
                    num.value -= 1;
                }
                // Unpin only once no reference to the deep shortcut is left
                if (num == null || num.value == 0) {
                    // A shortcut still queued for installation keeps its pin, so that install can
                    // still use it.
                    boolean pendingShortcuts = InstallShortcutReceiver.getPendingShortcuts(view.getContext()).contains(key);
                    if (!pendingShortcuts) {
                        DeepShortcutManager.getInstance(view.getContext()).unpinShortcut(key);
                    }
                }
            }
        }

        boolean willRemoveCell = true;
        boolean privateFolderDialogShown = false;
        if (itemInfo instanceof FolderInfo) {
            // A private folder that still holds apps must not be removed
            if (itemInfo.itemType == ItemInfo.ITEM_TYPE_PRIVATE_FOLDER) {
                String privateFolderAppsJson = SettingData.getPrivateFolderAppsJson(parent.workspace.mLauncher);
                // Despite its name, this stays false only when the stored JSON parses to a
                // non-empty list.
                boolean privateFolderIsNullOrEmpty = false;
                if (!TextUtils.isEmpty(privateFolderAppsJson)) {
                    try {
                        ArrayList<String> strings = new Gson().fromJson(privateFolderAppsJson, new PrivateFolderAppsTypeToken().getType());
                        if (strings != null && strings.size() > 0) {
                            privateFolderIsNullOrEmpty = false;
                        } else {
                            privateFolderIsNullOrEmpty = true;
                        }
                    } catch (Exception e) {
                        // Unparseable JSON counts as an empty folder, so the folder is removed
                        // instead of blocked.
                        privateFolderIsNullOrEmpty = true;
                    }
                } else {
                    privateFolderIsNullOrEmpty = true;
                }
                if (!privateFolderIsNullOrEmpty) {
                    // Both flags always change together, so skipping removal and restoring
                    // visibility happen in the same case.
                    privateFolderDialogShown = true;
                    willRemoveCell = false;
                    EditModePagedView.showPFolderUnRemoveNotifyDialog(parent.workspace.mLauncher);
                }
            }
        }

        View cell = anchorView;
        if (!privateFolderDialogShown) {
            // A view with no parent CellLayout skips the detach and time-tick steps; the null
            // layout also fails the hotseat test below.
            CellLayout layout = parent.workspace.getParentCellLayoutForView(cell);
            if (layout != null) {
                layout.removeView(cell);
                // The screen id is looked up from the layout the view was just removed from, to
                // drop that view's time-tick observer.
                parent.workspace.removeTimeTickObserver(cell, parent.workspace.getIdForScreen(layout));
            }

            if (cell instanceof DropTarget) {
                parent.workspace.mDragController.removeDropTarget((DropTarget) cell);
            }

            // mReduceInfo is false only while the hotseat is rebuilt and its dock data saved, then
            // set back to true.
            if (layout instanceof HotseatCellLayout) {
                parent.workspace.mReduceInfo = false;
                parent.workspace.removeCellToHotseat();
                Hotseat hotseat = parent.workspace.mLauncher.getHotseat();
                long hotseatScreenID = hotseat.getCurLayout().mHotseatScreenId;
                // Landscape counts the hotseat cells along Y and portrait along X; for example, a
                // portrait dock with mCountX 5 stores 5.
                int dockIconCount = parent.workspace.mIsLandscape ?
                        parent.workspace.mHotseatCellLayout.mCountY :
                        parent.workspace.mHotseatCellLayout.mCountX;
                // The dock icon count is saved per hotseat screen id, then each remaining dock
                // item's position is written to the database.
                SettingData.setDockIconNum(parent.workspace.getContext(), dockIconCount, hotseatScreenID);
                parent.workspace.updateDockLocationsInDatabase((HotseatCellLayout) layout);
                parent.workspace.mReduceInfo = true;
            }

            if (Utilities.IS_OS14_LAUNCHER && itemInfo instanceof ShortcutInfo) {
                // The removed app's short component name is appended to the stored string, with
                // each entry ending in a semicolon.
                StringBuffer buf = new StringBuffer(SettingData.getOS14RemoveAppsComponentName(parent.workspace.getContext()));
                ComponentName cn = ((ShortcutInfo) itemInfo).componentName;
                buf.append(cn.toShortString());
                buf.append(";");
                SettingData.setOS14RemoveAppsComponentName(parent.workspace.getContext(), buf.toString());
            }

            if (itemInfo instanceof ShortcutInfo
                    && dragObject.dragSource instanceof Folder) {
                Folder folder = (Folder) dragObject.dragSource;
                ArrayList<ShortcutInfo> items = folder.mInfo.contents;
                items.remove(itemInfo);
                folder.onRemove((ShortcutInfo) itemInfo, false);
                LauncherModel.deleteItemFromDatabase(parent.workspace.getContext(), (ShortcutInfo) itemInfo);
            }

            // Runs for every removal that was not blocked by the private folder dialog.
            LauncherUtils.removeItem(parent.workspace.mLauncher, dragObject, itemInfo);
        }

        if (!willRemoveCell) {
            // The blocked private folder is made visible again so it stays on screen after the
            // drag.
            cell.setVisibility(View.VISIBLE);
        }
    }
}
