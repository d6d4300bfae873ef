package com.model.launcher;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.model.s.launcher.util.GestureActionUtil;
import com.model.s.launcher.widget.HotseatCellLayout;
import com.model.s10.launcher.R;

/**
 * The dock container. An upward fling runs the action index stored under KEY_SWIPE_UP. Such a
 * fling cancels the touch stream for the children, so no icon treats it as a click. getCurLayout
 * returns the grid that Launcher binds dock items into.
 */
public class Hotseat extends FrameLayout {
    // Where the kk_actions index that a swipe up runs is saved.
    public static final String KEY_SWIPE_UP = "pref_dock_swipe_up";
    private final GestureDetector mDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
            // -1 means no action has been chosen, and the check below then ignores every fling.
            int action = PreferenceManager.getDefaultSharedPreferences(getContext()).getInt(KEY_SWIPE_UP, -1);
            // Upward flings have a negative vy, and it must outweigh the sideways speed: vx 300,
            // vy -900 runs the action, while vx 900, vy -300 does not.
            boolean run = action >= 0 && -vy > Math.abs(vx);
            if (run) {
                GestureActionUtil.runKKAction((Launcher) getContext(), action);
            }
            return run;
        }
    });

    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A swipe that ran the action clicks no icon.
        if (mDetector.onTouchEvent(ev)) {
            // The event is changed in place before the children see it, so they receive
            // ACTION_CANCEL.
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }

    public HotseatCellLayout getCurLayout() {
        return findViewById(R.id.hotseat_layout);
    }
}
