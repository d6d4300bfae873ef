/*
 * Runnable with two jobs chosen by kind. Kind 0 writes a download response into a file and reports
 * to the download callback. Kind 1 applies a background image file to the folder config activity
 * and its preview layout. payload and target hold the objects each kind needs, and run casts them
 * back.
 */
package app.bg.resource

import com.model.s.launcher.folder.FolderSuperConfigActivity
import okhttp3.ResponseBody
import retrofit2.Response
import util.ResponseWriter
import java.io.File

class ResourceTask : Runnable {
    val kind: Int
    val file: File
    val payload: Any
    val target: Any

    constructor(file: File, response: Response<ResponseBody>, callback: RequestCallbacks.FileDownloadCallback) {
        this.kind = 0
        this.file = file
        this.payload = response
        this.target = callback
    }

    constructor(
        item: FolderSuperConfigActivity.CfgItem,
        activity: FolderSuperConfigActivity,
        imageFile: File
    ) {
        this.kind = 1
        this.payload = item
        this.target = activity
        this.file = imageFile
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                val response = this.payload as Response<ResponseBody>
                val callback = this.target as RequestCallbacks.FileDownloadCallback
                try {
                    ResponseWriter.write(this.file, response.body(), callback)
                } catch (e: Throwable) {
                    callback.onError()
                }
            }
            else -> {
                val activity = this.target as FolderSuperConfigActivity
                val folderBgItem = (this.payload as FolderSuperConfigActivity.BgItem).superFolderBgItem
                activity.folderBgItem = folderBgItem
                // The path is set before updateBgFilePath, so the layout receives an item that
                // already points at the image file.
                activity.folderBgItem!!.filePath = this.file.absolutePath
                activity.folderSuperLayout.updateBgFilePath(folderBgItem)
            }
        }
    }
}
