package com.model.launcher;

/**
 * Drop contract: acceptDrop decides, and DragController calls onDrop only after it returns true.
 */
public interface DropTarget {
    boolean acceptDrop(DragObject d);

    void onDrop(DragObject d);

    class DragObject {
        public int x, y;
        public ItemInfo dragInfo;
        public Object dragSource;
    }
}
