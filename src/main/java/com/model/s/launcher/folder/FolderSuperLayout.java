/*
 * Builds the preview from a FolderInfo and two per-folder settings: swipe opening and a background
 * image path. When swipe opening is on, a horizontal fling fires the layout's own click listener
 * and cancels the touch for its children. The adapter lists each app in mInfo.contents and, when
 * swipe opening is off, adds one trailing entry that stands for the folder itself.
 */
package com.model.s.launcher.folder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.launcher.FolderInfo;
import com.model.launcher.ShortcutInfo;
import com.model.s.launcher.setting.data.SettingData;
import com.model.s10.launcher.R;

import java.io.File;

import app.folder.listener.ClickForwarder;
import app.folder.listener.ItemClickListener;
import app.folder.listener.LongClickForwarder;

// A folder shown open in place: its apps in a row, plus "open" when swipe opening is off.
public class FolderSuperLayout extends LinearLayout {
    public boolean swiperOpen;
    public final FolderInfo mInfo;
    private final SuperFolderRvAdapter mAdapter = new SuperFolderRvAdapter();
    /**
     * Field initializers run after super(context), so getContext() is already set here.
     */
    private final GestureDetector mDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
            // The fling counts only when horizontal speed is strictly greater than vertical: vx
            // 900 with vy 400 opens, while vx 400 with vy 900 does not.
            boolean open = swiperOpen && Math.abs(vx) > Math.abs(vy);
            if (open) {
                // Triggers the listener set in the constructor, the same path a tap takes.
                callOnClick();
            }
            return open;
        }
    });

    public FolderSuperLayout(Context context, FolderInfo info) {
        super(context);
        mInfo = info;
        swiperOpen = SettingData.getSuperFolderSwipeOpen(context, info.id);
        String bg = SettingData.getSuperFolderBg(context, info.id);
        // A stored path whose file has been deleted falls back to the plain color.
        if (bg != null && new File(bg).exists()) {
            setBackground(Drawable.createFromPath(bg));
        } else {
            // Alpha 0x66 is 102 of 255, about 40% black.
            setBackgroundColor(0x66000000);
        }
        RecyclerView rv = new RecyclerView(context);
        rv.setOrientation(HORIZONTAL);
        rv.setAdapter(mAdapter);
        addView(rv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new ClickForwarder(this));
        setOnLongClickListener(new LongClickForwarder(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A fling that opened the folder clicks no item.
        if (mDetector.onTouchEvent(ev)) {
            // The cancel still goes down through super, so children drop any press in progress.
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void update() {
        // Call this after contents or swiperOpen change, because the row count depends on both.
        mAdapter.notifyDataSetChanged();
    }

    public void updateBgFilePath(SuperFolderBgItem item) {
        // Changes only this view; nothing is written to SettingData here.
        setBackground(Drawable.createFromPath(item.filePath));
    }

    public class SuperFolderRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            tv.setPadding(24, 24, 24, 24);
            tv.setTextColor(0xFFFFFFFF);
            return new RecyclerView.ViewHolder(tv) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView tv = (TextView) holder.itemView;
            // Positions past the apps can only be the trailing open entry.
            if (position < mInfo.contents.size()) {
                ShortcutInfo app = mInfo.contents.get(position);
                tv.setText(app.title);
                tv.setTag(app);
            } else {
                tv.setText(R.string.folder_open);
                tv.setTag(mInfo);
            }
            tv.setOnClickListener(new ItemClickListener(FolderSuperLayout.this, position, this));
            tv.setOnLongClickListener(new LongClickForwarder(FolderSuperLayout.this));
        }

        @Override
        public int getItemCount() {
            // Example: 3 apps with swiperOpen false gives 4 rows, and position 3 shows
            // folder_open.
            return mInfo.contents.size() + (swiperOpen ? 0 : 1);
        }
    }
}
