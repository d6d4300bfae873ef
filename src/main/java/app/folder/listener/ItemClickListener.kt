/*
 * Routes a folder item click to the Launcher, either as the clicked item or as the folder's parent
 * view.
 */
package app.folder.listener

import android.view.View
import com.model.launcher.Launcher
import com.model.s.launcher.folder.FolderSuperLayout

class ItemClickListener(
    val layout: FolderSuperLayout,
    val position: Int,
    val adapter: FolderSuperLayout.SuperFolderRvAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (layout.context is Launcher) {
            // When swipe-open is off, the last position counts as a click on the folder itself.
            // For example, with itemCount 5 that is position 4.
            if (!this.layout.swiperOpen && position == adapter.itemCount - 1) {
                (layout.context as Launcher).onClick(layout.parent as View)
            } else {
                (layout.context as Launcher).onClick(view)
            }
        }
    }
}
