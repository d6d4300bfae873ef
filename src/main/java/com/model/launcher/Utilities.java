package com.model.launcher;

public class Utilities {
    // Flavour flags, left settable for flavours and tests.
    public static boolean IS_IOS_LAUNCHER = false, IS_OS14_LAUNCHER = false;
}
