/*
 * An item being dragged in but not yet placed; Workspace accepts drops of only this type.
 */
package com.model.launcher;

import android.content.ComponentName;

public class PendingAddItemInfo extends ItemInfo {
    public ComponentName componentName;
}
