package com.model.launcher;

import java.util.ArrayList;

/**
 * A folder item: its type is set to ITEM_TYPE_FOLDER, and its shortcuts live in contents, which
 * Folder and FolderIcon read.
 */
public class FolderInfo extends ItemInfo {
    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();

    public FolderInfo() {
        itemType = ITEM_TYPE_FOLDER;
    }
}
