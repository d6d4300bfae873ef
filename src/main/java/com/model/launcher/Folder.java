package com.model.launcher;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The open view of a folder: a vertical list with the folder title, then one white text row per
 * item. Each row is tagged with its ShortcutInfo and wired to the launcher's click and long-press
 * handlers. onRemove finds a row by that tag and also refreshes the expanded layout on the folder
 * icon when there is one.
 */
public class Folder extends LinearLayout {
    public FolderInfo mInfo;
    public FolderIcon mFolderIcon;

    public Folder(Context context) {
        super(context);
    }

    public static Folder fromInfo(Launcher launcher, FolderInfo info) {
        Folder folder = new Folder(launcher);
        folder.mInfo = info;
        folder.setOrientation(VERTICAL);
        folder.setBackgroundColor(0xEE303840);
        TextView title = new TextView(launcher);
        title.setText(info.title);
        folder.addView(title);
        for (ShortcutInfo item : info.contents) {
            TextView t = new TextView(launcher);
            t.setText(item.title);
            t.setTextColor(Color.WHITE);
            t.setTag(item);
            t.setOnClickListener(launcher);
            t.setOnLongClickListener(launcher);
            folder.addView(t);
        }
        return folder;
    }

    public void onRemove(ShortcutInfo item, boolean animate) {
        // Rows are matched by their tag, the same ShortcutInfo objects set in fromInfo.
        removeView(findViewWithTag(item));
        // The folder expanded on the page drops the item too.
        if (mFolderIcon.mSuperLayout != null) {
            mFolderIcon.mSuperLayout.update();
        }
    }
}
