/*
 * Scrolls the workspace to the page of a folder and, once that is done, calls
 * FolderIcon.onFolderScreenShown with the same five values. All five are captured at construction
 * and passed on unchanged, including the cellPosition array reference.
 */
package com.model.launcher;

public final class FolderIconSnapOpenRunnable implements Runnable {
    public final FolderIcon folderIcon;
    public final Workspace workspace;
    public final FolderInfo folderInfo;
    public final CellLayout cellLayout;
    public final int[] cellPosition;

    public FolderIconSnapOpenRunnable(CellLayout cellLayout, FolderIcon folderIcon, FolderInfo folderInfo, Workspace workspace, int[] cellPosition) {
        this.folderIcon = folderIcon;
        this.workspace = workspace;
        this.folderInfo = folderInfo;
        this.cellLayout = cellLayout;
        this.cellPosition = cellPosition;
    }

    @Override
    public final void run() {
        // The lambda runs only as the completion callback of snapToScreenId, so
        // onFolderScreenShown runs after the snap to folderInfo.screenId.
        workspace.snapToScreenId(folderInfo.screenId, () -> FolderIcon.onFolderScreenShown(cellLayout, folderIcon, folderInfo, workspace, cellPosition));
    }
}
