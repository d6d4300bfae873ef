/*
 * The icon of a folder on a page, plus callbacks that run once the workspace reaches the folder's
 * screen. Its tag is the FolderInfo, and clicks and long presses go to the launcher. expandFolder
 * replaces the title with a FolderSuperLayout of the contents and keeps it in mSuperLayout, which
 * Folder.onRemove later refreshes. One static handler opens the folder; the other shows and
 * focuses the view at the given cell.
 */
package com.model.launcher;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.model.s.launcher.folder.FolderSuperConfigActivity;
import com.model.s.launcher.folder.FolderSuperLayout;

public class FolderIcon extends FrameLayout {
    public FolderInfo mInfo;
    public FolderSuperLayout mSuperLayout;

    public FolderIcon(Context context) {
        super(context);
    }

    public static FolderIcon fromInfo(Launcher launcher, FolderInfo info) {
        FolderIcon icon = new FolderIcon(launcher);
        icon.mInfo = info;
        TextView title = new TextView(launcher);
        title.setText(info.title);
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(0x55FFFFFF);
        icon.addView(title);
        icon.setTag(info);
        icon.setOnClickListener(launcher);
        icon.setOnLongClickListener(launcher);
        return icon;
    }

    // Shows the folder's apps in place; type 2 also opens the super-folder settings for it.
    public void expandFolder(int type) {
        // The title view is removed so the expanded layout replaces it rather than stacking on top
        // of it.
        removeAllViews();
        mSuperLayout = new FolderSuperLayout(getContext(), mInfo);
        addView(mSuperLayout);
        if (type == 2) {
            Launcher launcher = (Launcher) getContext();
            // Remembered so that onActivityResult can find this icon when the settings screen
            // returns.
            launcher.mSuperFolderIcon = this;
            launcher.startActivityForResult(FolderSuperConfigActivity.getIntent(launcher, mInfo.id),
                    Launcher.REQUEST_SUPER_FOLDER_CONFIG);
        }
    }

    public static void onFolderScreenShown(CellLayout cellLayout, FolderIcon folderIcon, FolderInfo folderInfo,
            Workspace workspace, int[] cellPosition) {
        workspace.mLauncher.openFolder(folderIcon);
    }

    public static void onFolderScreenReached(CellLayout cellLayout, FolderIcon folderIcon, FolderInfo folderInfo,
            Workspace workspace, int[] cellPosition) {
        // The cell array is read only now, when the snap ends, so values written into it after the
        // runnable was made are the ones used. An empty cell leaves nothing to show.
        View v = cellLayout.getChildAt(cellPosition[0], cellPosition[1]);
        if (v != null) {
            v.setVisibility(VISIBLE);
            v.requestFocus();
        }
    }
}
