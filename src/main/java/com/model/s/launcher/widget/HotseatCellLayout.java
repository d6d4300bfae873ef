/*
 * Dock cell layout of one row whose column count comes from settings.
 */
package com.model.s.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.model.launcher.CellLayout;
import com.model.s.launcher.setting.data.SettingData;

public class HotseatCellLayout extends CellLayout {
    public long mHotseatScreenId = 0;

    public HotseatCellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the count stored for screen id 0, or 5 when none is stored.
        mCountX = SettingData.getDockIconNum(context, 0, 5);
        mCountY = 1;
    }
}
