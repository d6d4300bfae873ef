/*
 * Identifies a shortcut by package, user and id, with equality and hashing over all three.
 */
package com.model.s.launcher.otherappscreateshortcut;

import android.os.UserHandle;

import java.util.Arrays;
import java.util.List;

public class ShortcutKey {
    public final String packageName;
    public final UserHandle user;
    public final String id;

    public ShortcutKey(String packageName, UserHandle user, String id) {
        this.packageName = packageName;
        this.user = user;
        this.id = id;
    }

    private List<Object> parts() {
        // Arrays.asList accepts nulls, and its equals and hashCode work element by element, which
        // keeps the two methods consistent.
        return Arrays.asList(packageName, user, id);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ShortcutKey && parts().equals(((ShortcutKey) o).parts());
    }

    @Override
    public int hashCode() {
        return parts().hashCode();
    }
}
