/*
 * Wraps the calling process's user handle; each call to myUserHandle builds a new wrapper.
 */
package com.model.launcher;

import android.os.Process;
import android.os.UserHandle;

public class UserHandleCompat {
    public static UserHandleCompat myUserHandle() {
        return new UserHandleCompat();
    }

    // Only this process's user is served.
    public UserHandle getUser() {
        return Process.myUserHandle();
    }
}
