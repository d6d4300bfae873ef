/*
 * An app or shortcut item whose intent is what getIntent returns, and so what addItemToDatabase
 * stores as a URI.
 */
package com.model.launcher;

import android.content.ComponentName;
import android.content.Intent;

public class ShortcutInfo extends ItemInfo {
    public Intent intent;
    public ComponentName componentName;

    @Override
    public Intent getIntent() {
        return intent;
    }
}
