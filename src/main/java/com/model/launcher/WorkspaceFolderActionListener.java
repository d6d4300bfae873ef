/*
 * Handles quick-action menu clicks for a folder icon on the workspace. Action 121 expands the
 * folder with argument 0 and action 122 expands it with argument 2. Any other action id is
 * ignored.
 */
package com.model.launcher;

import android.view.View;

import com.model.s.launcher.widget.QuickAction;

final class WorkspaceFolderActionListener implements QuickAction.onActionListener {
    final WorkspaceRemoveAction parent;

    WorkspaceFolderActionListener(WorkspaceRemoveAction parent) {
        this.parent = parent;
    }

    @Override
    public void onActionClick(int actionId, View anchor, Object tag) {
        switch (actionId) {
            case 121: {
                ((FolderIcon) parent.view).expandFolder(0);
                break;
            }
            case 122: {
                ((FolderIcon) parent.view).expandFolder(2);
                break;
            }
            default:
                break;
        }
    }
}
