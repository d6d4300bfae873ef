/*
 * Shows a quick-action popup for a workspace item, with remove for every item and two extra
 * actions for folders. Remove only sets a flag shared through a one-element array, while other
 * actions go to the folder action listener. Each action dismisses the popup, and the dismiss
 * listener is given the flag.
 */
package com.model.launcher;

import android.content.Context;
import android.view.View;

import com.model.s.launcher.widget.QuickAction;
import com.model.s10.launcher.R;

public final class WorkspaceRemoveAction {
    public static final int ACTION_REMOVE = 100;
    public final View view;
    public final ItemInfo info;
    public final Workspace workspace;

    public WorkspaceRemoveAction(Workspace workspace, View view, ItemInfo info) {
        this.workspace = workspace;
        this.view = view;
        this.info = info;
    }

    // Remove only marks the item; the dismiss listener does the removal.
    public void show(DropTarget.DragObject d) {
        // An array so the lambda can change the value the dismiss listener reads.
        boolean[] ensureRemove = {false};
        Context context = view.getContext();
        QuickAction quickAction = new QuickAction(context);
        if (info instanceof FolderInfo) {
            quickAction.addActionItem(121, context.getString(R.string.folder_expand));
            quickAction.addActionItem(122, context.getString(R.string.folder_super_settings));
        }
        quickAction.addActionItem(ACTION_REMOVE, context.getString(R.string.remove));
        quickAction.setOnActionListener((actionId, anchor, tag) -> {
            if (actionId == ACTION_REMOVE) {
                ensureRemove[0] = true;
            } else {
                new WorkspaceFolderActionListener(this).onActionClick(actionId, anchor, tag);
            }
            quickAction.dismiss();
        });
        quickAction.setOnDismissListener(new WorkspaceRemoveDismissListener(this, ensureRemove, view, view, d));
        quickAction.show(view);
    }
}
