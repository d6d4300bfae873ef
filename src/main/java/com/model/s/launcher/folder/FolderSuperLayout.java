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

/**
 * A folder shown open in place: its apps in one row, plus an "open" item when swipe opening is
 * off. With swipe opening on, a horizontal fling opens the folder.
 */
public class FolderSuperLayout extends LinearLayout {
    public boolean swiperOpen;
    public final FolderInfo mInfo;
    private final SuperFolderRvAdapter mAdapter = new SuperFolderRvAdapter();
    private final GestureDetector mDetector;

    public FolderSuperLayout(Context context, FolderInfo info) {
        super(context);
        mInfo = info;
        swiperOpen = SettingData.getSuperFolderSwipeOpen(context, info.id);
        String bg = SettingData.getSuperFolderBg(context, info.id);
        if (bg != null && new File(bg).exists()) {
            setBackground(Drawable.createFromPath(bg));
        } else {
            setBackgroundColor(0x66000000);
        }
        RecyclerView rv = new RecyclerView(context);
        rv.setOrientation(HORIZONTAL);
        rv.setAdapter(mAdapter);
        addView(rv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new ClickForwarder(this));
        setOnLongClickListener(new LongClickForwarder(this));
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (!swiperOpen || Math.abs(vx) <= Math.abs(vy)) {
                    return false;
                }
                new ClickForwarder(FolderSuperLayout.this).onClick(FolderSuperLayout.this);
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mDetector.onTouchEvent(ev)) {
            // The fling opened the folder, so the item under the finger gets no click.
            ev.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(ev);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void update() {
        mAdapter.notifyDataSetChanged();
    }

    public void updateBgFilePath(SuperFolderBgItem item) {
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
            return mInfo.contents.size() + (swiperOpen ? 0 : 1);
        }
    }
}
