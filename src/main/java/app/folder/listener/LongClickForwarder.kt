/*
 * Forwards a long press to the Launcher as a long press on the folder layout's parent view.
 */
package app.folder.listener

import android.view.View
import com.model.launcher.Launcher
import com.model.s.launcher.folder.FolderSuperLayout

class LongClickForwarder(val layout: FolderSuperLayout) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        if (this.layout.context is Launcher) {
            (this.layout.context as Launcher).onLongClick(this.layout.parent as View)
        }
        // The long press is reported as handled even when the context is not a Launcher.
        return true
    }
}
