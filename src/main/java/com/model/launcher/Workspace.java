/*
 * Hosts the launcher pages as CellLayout children, showing one at a time, and acts as a drop
 * target for items being added. A drop picks a cell on the current page and posts the add. Dock
 * helpers repack the dock's icons and save their positions. While attached, it redraws registered
 * views on each time tick.
 */
package com.model.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.model.s.launcher.widget.HotseatCellLayout;

import java.util.ArrayList;

public class Workspace extends FrameLayout implements DropTarget {
    public Launcher mLauncher;
    /**
     * Cell chosen by the last drop, as column then row.
     */
    public int[] mTargetCell = new int[2];
    public PendingAddKKWidgetInfo mPendingAddKKWidgetInfo;
    public DragController mDragController = new DragController();
    public boolean mReduceInfo = true;
    public boolean mIsLandscape;
    public HotseatCellLayout mHotseatCellLayout;
    /**
     * Index of the visible page, also used as its screen id.
     */
    private int mCurrentPage;
    private final ArrayList<View> mTickViews = new ArrayList<>();
    private final BroadcastReceiver mTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            for (View v : mTickViews) {
                v.invalidate();
            }
        }
    };

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLauncher = (Launcher) context;
        mDragController.addDropTarget(this);
    }

    // The CellLayout children are the pages; a page's screen id is its index.
    public CellLayout getScreenWithId(long screenId) {
        // Out-of-range ids and non-CellLayout children both give null.
        View page = screenId >= 0 && screenId < getChildCount() ? getChildAt((int) screenId) : null;
        return page instanceof CellLayout ? (CellLayout) page : null;
    }

    public long getCurrentScreenId() {
        return mCurrentPage;
    }

    /**
     * Shows only the requested page by setting every other page to GONE. An unknown id leaves the
     * view unchanged, but onSnapped is still posted to run after the current message.
     */
    public void snapToScreenId(long screenId, Runnable onSnapped) {
        if (getScreenWithId(screenId) != null) {
            mCurrentPage = (int) screenId;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setVisibility(i == mCurrentPage ? VISIBLE : GONE);
            }
        }
        post(onSnapped);
    }

    public boolean hasSpaceForItem(int spanX, int spanY, int minSpanX, int minSpanY) {
        CellLayout page = getScreenWithId(mCurrentPage);
        // Tries the full span first and then the minimum span, so true can mean only the smaller
        // size fits.
        return page.findCellForSpan(new int[2], spanX, spanY) || page.findCellForSpan(new int[2], minSpanX, minSpanY);
    }

    public void addWidgetFromDropDefault(LauncherAppWidgetInfo widgetInfo, PendingAddKKWidgetInfo info, int[] cell) {
        // Places the widget on the current desktop page at the given cell, sized by the pending
        // item's span.
        mLauncher.addKKWidgetFromDrop(info, ItemInfo.CONTAINER_DESKTOP, mCurrentPage, cell,
                new int[] { info.spanX, info.spanY });
    }

    public CellLayout getParentCellLayoutForView(View v) {
        return v.getParent() instanceof CellLayout ? (CellLayout) v.getParent() : null;
    }

    public void addTimeTickObserver(View v, long screenId) {
        // Registered views are invalidated on each time tick while attached, about once a minute.
        mTickViews.add(v);
    }

    public void removeTimeTickObserver(View v, long screenId) {
        mTickViews.remove(v);
    }

    public long getIdForScreen(CellLayout layout) {
        // The dock reports its own screen id; a page reports its child index, or -1 if it is not a
        // child here.
        return layout instanceof HotseatCellLayout ? ((HotseatCellLayout) layout).mHotseatScreenId : indexOfChild(layout);
    }

    // The dock loses one column; the icons left are packed to the left in their order.
    public void removeCellToHotseat() {
        HotseatCellLayout hotseat = mHotseatCellLayout;
        int n = 0;
        for (int x = 0; x < hotseat.mCountX; x++) {
            // Gives each icon found in the first row the next free column. Icons at 0, 2 and 4 of
            // five columns move to 0, 1 and 2, and the count drops to 4.
            View v = hotseat.getChildAt(x, 0);
            if (v != null) {
                ((CellLayout.LayoutParams) v.getLayoutParams()).cellX = n++;
            }
        }
        // Never fewer than one column.
        hotseat.mCountX = Math.max(1, hotseat.mCountX - 1);
        hotseat.requestLayout();
    }

    public void updateDockLocationsInDatabase(HotseatCellLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View v = layout.getChildAt(i);
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) v.getLayoutParams();
            // Only views tagged with an item are saved; the layout params are copied into the item
            // before the row update.
            if (v.getTag() instanceof ItemInfo) {
                ItemInfo info = (ItemInfo) v.getTag();
                info.cellX = lp.cellX;
                info.cellY = lp.cellY;
                LauncherModel.updateItemInDatabase(getContext(), info);
            }
        }
    }

    @Override
    public boolean acceptDrop(DragObject d) {
        return d.dragInfo instanceof PendingAddItemInfo;
    }

    // The target cell is the free cell under (x, y), else the first free cell.
    @Override
    public void onDrop(DragObject d) {
        CellLayout page = getScreenWithId(mCurrentPage);
        // Scales the drop point to a cell: on a 1000-pixel-wide page with 4 columns, x 600 gives
        // column 600*4/1000 = 2. max(1, ...) avoids dividing by zero before layout.
        int x = d.x * page.mCountX / Math.max(1, page.getWidth()), y = d.y * page.mCountY / Math.max(1, page.getHeight());
        // A page with zero width has not been laid out, so its computed cell means nothing and the
        // search is used instead.
        if (page.getWidth() > 0 && page.isFree(x, y, d.dragInfo.spanX, d.dragInfo.spanY)) {
            mTargetCell[0] = x;
            mTargetCell[1] = y;
        } else {
            page.findCellForSpan(mTargetCell, d.dragInfo.spanX, d.dragInfo.spanY);
        }
        // The add is posted so it runs after the drop handling returns.
        post(new WorkspaceItemDropRunnable(this, (PendingAddItemInfo) d.dragInfo, d.dragInfo,
                ItemInfo.CONTAINER_DESKTOP, mCurrentPage));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getContext().registerReceiver(mTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters the receiver that onAttachedToWindow registered, before the detach
        // completes.
        getContext().unregisterReceiver(mTickReceiver);
        super.onDetachedFromWindow();
    }
}
