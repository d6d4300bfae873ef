package com.model.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.model.s.launcher.widget.HotseatCellLayout;
import com.model.s10.launcher.R;

public class Hotseat extends FrameLayout {
    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HotseatCellLayout getCurLayout() {
        return findViewById(R.id.hotseat_layout);
    }
}
