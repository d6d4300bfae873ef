/*
 * A grid view group that places children on an mCountX by mCountY grid of cells. Each child
 * carries its cell and span in CellLayout.LayoutParams. isFree tests a rectangle through the cell
 * lookup. addItemView refuses occupied or out-of-range spots, and findCellForSpan scans for the
 * first free one. Measuring splits the view's size evenly among cells, and layout puts each child
 * at the top-left corner of its cell.
 */
package com.model.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class CellLayout extends ViewGroup {
    /**
     * Changing these after children are added does not move any child; measure and layout simply
     * rescale by the new counts.
     */
    public int mCountX = 4, mCountY = 5;

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean addItemView(View view, int cellX, int cellY, int spanX, int spanY) {
        // A refused view is not added anywhere, so the caller gets false and the item stays
        // unplaced.
        if (!isFree(cellX, cellY, spanX, spanY)) {
            return false;
        }
        addView(view, new LayoutParams(cellX, cellY, spanX, spanY));
        return true;
    }

    public boolean findCellForSpan(int[] out, int spanX, int spanY) {
        // Scans row by row, left to right, so the first fit is the topmost, then leftmost. A 2x2
        // span on an empty 4x5 grid lands at (0,0), and x stops at 2 so the span never runs past
        // the edge.
        for (int y = 0; y + spanY <= mCountY; y++) {
            for (int x = 0; x + spanX <= mCountX; x++) {
                if (isFree(x, y, spanX, spanY)) {
                    out[0] = x;
                    out[1] = y;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the child whose span covers the cell, not only the child anchored there. A 2x1 child
     * at (1,0) answers for both (1,0) and (2,0). The cost is linear in the number of children.
     */
    public View getChildAt(int cellX, int cellY) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (cellX >= lp.cellX && cellX < lp.cellX + lp.cellHSpan
                    && cellY >= lp.cellY && cellY < lp.cellY + lp.cellVSpan) {
                return child;
            }
        }
        return null;
    }

    boolean isFree(int x, int y, int spanX, int spanY) {
        // Out-of-grid rectangles and spans below 1 count as not free, so callers get false instead
        // of a partial or overlapping placement.
        if (x < 0 || y < 0 || spanX < 1 || spanY < 1 || x + spanX > mCountX || y + spanY > mCountY) {
            return false;
        }
        for (int i = x; i < x + spanX; i++) {
            for (int j = y; j < y + spanY; j++) {
                if (getChildAt(i, j) != null) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
        setMeasuredDimension(w, h);
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            // The span is multiplied before dividing, so rounding happens once per child. On a
            // 1080-pixel width with 4 columns, span 1 gets 270 and span 2 gets 540; any remainder
            // of an uneven width is dropped.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(lp.cellHSpan * w / mCountX, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(lp.cellVSpan * h / mCountY, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Offsets are relative to this view, hence r - l and b - t. In a 1080 by 1500 view, a
            // child at cell (2,3) starts at x 540, y 900.
            int x = lp.cellX * (r - l) / mCountX, y = lp.cellY * (b - t) / mCountY;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int cellX, cellY, cellHSpan, cellVSpan;

        public LayoutParams(int cellX, int cellY, int spanX, int spanY) {
            // The base width and height are not read by onMeasure, which sizes each child from its
            // spans.
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.cellHSpan = spanX;
            this.cellVSpan = spanY;
        }
    }
}
