/*
 * A popup of vertical text rows: addActionItem appends rows, show anchors the popup below a view,
 * and a click on any row reports its id and that anchor to the single listener.
 */
package com.model.s.launcher.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class QuickAction extends PopupWindow {
    public interface onActionListener {
        void onActionClick(int actionId, View anchor, Object tag);
    }

    private onActionListener mListener;
    private View mAnchor;

    public QuickAction(Context context) {
        // -2 is WRAP_CONTENT for both width and height, and true makes the popup focusable.
        super(new LinearLayout(context), -2, -2, true);
        ((LinearLayout) getContentView()).setOrientation(LinearLayout.VERTICAL);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
    }

    public void addActionItem(int actionId, CharSequence title) {
        TextView item = new TextView(getContentView().getContext());
        item.setText(title);
        item.setTextColor(Color.BLACK);
        item.setPadding(32, 20, 32, 20);
        // The listener must be set before any row is clicked. The row passes actionId as both id
        // and tag, along with the anchor from the latest show(), and the popup stays open
        // afterwards.
        item.setOnClickListener(v -> mListener.onActionClick(actionId, mAnchor, actionId));
        ((LinearLayout) getContentView()).addView(item);
    }

    public void setOnActionListener(onActionListener listener) {
        mListener = listener;
    }

    public void show(View anchor) {
        mAnchor = anchor;
        showAsDropDown(anchor);
    }
}
