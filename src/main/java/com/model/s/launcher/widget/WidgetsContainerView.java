/*
 * An empty FrameLayout subclass whose two constructors let it be created in code or inflated from
 * XML with attributes.
 */
package com.model.s.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WidgetsContainerView extends FrameLayout {

    public WidgetsContainerView(Context context) {
        super(context);
    }

    public WidgetsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
