package com.model.launcher;

import java.util.ArrayList;

/**
 * Keeps drop targets in the order they were added. drop offers the object to each one in turn, and
 * only the first target that accepts gets onDrop. Walking a copy lets a target add or remove
 * targets during its own callbacks.
 */
public class DragController {
    private final ArrayList<DropTarget> mTargets = new ArrayList<>();

    public void addDropTarget(DropTarget target) {
        mTargets.add(target);
    }

    public void removeDropTarget(DropTarget target) {
        mTargets.remove(target);
    }

    public boolean drop(DropTarget.DragObject d) {
        for (DropTarget target : new ArrayList<>(mTargets)) {
            if (target.acceptDrop(d)) {
                target.onDrop(d);
                return true;
            }
        }
        return false;
    }
}
