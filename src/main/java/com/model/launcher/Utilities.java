/*
 * Two global flags, both false until some code sets them.
 */
package com.model.launcher;

public class Utilities {
    public static boolean IS_IOS_LAUNCHER = false, IS_OS14_LAUNCHER = false;
}
