package com.model.launcher;

import android.content.Intent;

/**
 * Base record for anything placed on a page or the dock: container and screen ids, cell, span,
 * type, title and user. Unset ids and cells start at -1 and spans at 1. The base getIntent has no
 * intent and returns null.
 */
public class ItemInfo {
    public static final int ITEM_TYPE_APPLICATION = 0, ITEM_TYPE_SHORTCUT = 1, ITEM_TYPE_FOLDER = 2,
            ITEM_TYPE_APPWIDGET = 4, ITEM_TYPE_CUSTOM_APPWIDGET = 5, ITEM_TYPE_PRIVATE_FOLDER = -4;
    public static final long CONTAINER_DESKTOP = -100L, CONTAINER_HOTSEAT = -101L;

    public long id = -1, container = -1, screenId = -1;
    public int cellX = -1, cellY = -1, spanX = 1, spanY = 1, minSpanX = 1, minSpanY = 1, itemType;
    public CharSequence title;
    public UserHandleCompat user = UserHandleCompat.myUserHandle();

    public Intent getIntent() {
        return null;
    }
}
