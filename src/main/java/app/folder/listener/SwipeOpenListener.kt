/*
 * Keeps the activity's swipe-open setting in step with a radio group and refreshes the folder
 * preview.
 */
package app.folder.listener

import android.widget.RadioGroup
import com.model.s.launcher.folder.FolderSuperConfigActivity
import com.model.s10.launcher.R

class SwipeOpenListener(val activity: FolderSuperConfigActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.swipe_open) {
            this.activity.swipeOpenGesture = true
        } else {
            this.activity.swipeOpenGesture = false
        }
        this.activity.folderSuperLayout.swiperOpen = this.activity.swipeOpenGesture
        // update runs after swiperOpen is set, so the layout redraws with the new mode.
        this.activity.folderSuperLayout.update()
    }
}
