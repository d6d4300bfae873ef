/*
 * Turns off only the APPEARING animation of a LayoutTransition. Other transition types keep their
 * current state.
 */
package com.model.launcher;

import android.animation.LayoutTransition;

public final class LayoutTransitionUtil {

    public static void disableAppearingTransition(LayoutTransition layoutTransition) {
        layoutTransition.disableTransitionType(LayoutTransition.APPEARING);
    }
}
