/*
 * Click listener that opens the launcher's sliding menu, passing true to showMenu, whenever the
 * attached view is tapped.
 */
package com.model.launcher;

import android.view.View;

public final class OpenSlidingMenuListener implements View.OnClickListener{
    public final Launcher launcher;

    @Override
    public final void onClick(View view){
        launcher.getSlidingMenu().showMenu(true);
    }

    public OpenSlidingMenuListener(Launcher launcher) {
        this.launcher = launcher;
    }
}
