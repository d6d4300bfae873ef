// Small stand-in for the sliding menu library (child 0 content, child 1 menu), written from the app's calls.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    public SlidingMenu(Context context) {
        super(context);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showContent();
    }

    /**
     * The animate flag is ignored and the menu appears at once, unlike the library, which can
     * animate it.
     */
    public void showMenu(boolean animate) {
        setMenuVisibility(VISIBLE);
    }

    public void showContent() {
        setMenuVisibility(GONE);
    }

    public boolean isMenuShowing() {
        View menu = getChildAt(1);
        return menu != null && menu.getVisibility() == VISIBLE;
    }

    private void setMenuVisibility(int visibility) {
        View menu = getChildAt(1);
        if (menu != null) {
            menu.setVisibility(visibility);
        }
    }
}
