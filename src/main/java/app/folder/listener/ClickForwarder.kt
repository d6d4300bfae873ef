/*
 * Forwards a click to the Launcher as a click on the folder layout's parent view. Nothing happens
 * if the layout's context is not a Launcher.
 */
package app.folder.listener

import android.view.View
import com.model.launcher.Launcher
import com.model.s.launcher.folder.FolderSuperLayout

class ClickForwarder(val layout: FolderSuperLayout) : View.OnClickListener {
    override fun onClick(view: View) {
        if (layout.context is Launcher) {
            (layout.context as Launcher).onClick(layout.parent as View)
        }
    }
}
