package app.folder.listener

import android.widget.RadioGroup
import com.model.s.launcher.folder.FolderSuperConfigActivity
import com.model.s10.launcher.R

class SwipeOpenListener(activity: FolderSuperConfigActivity) : RadioGroup.OnCheckedChangeListener {
    val activity: FolderSuperConfigActivity = activity

    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        // Any checked id other than swipe_open turns swipe opening off.
        if (i == R.id.swipe_open) {
            this.activity.swipeOpenGesture = true
        } else {
            this.activity.swipeOpenGesture = false
        }
        // The layout gets the same flag and is redrawn so the change shows at once.
        this.activity.folderSuperLayout.swiperOpen = this.activity.swipeOpenGesture
        this.activity.folderSuperLayout.update()
    }
}
