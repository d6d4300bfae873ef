package app.bg.resource

import aa.b_2
import aa.d
import aa.k0_2
import okhttp3.ResponseBody
import util.TaskExecutor
import java.io.File

class FileCallback(file: File, callback: RequestCallbacks.FileDownloadCallback) : d<ResponseBody> {
    private val file: File = file
    private val callback: RequestCallbacks.FileDownloadCallback = callback

    override fun a(call: b_2<ResponseBody>, response: k0_2<ResponseBody>) {
        // A response with no body starts no task and calls neither success nor onError on the
        // callback.
        if (response.a() != null) {
            TaskExecutor.execute(ResourceTask(file, response, callback))
        }
    }

    /**
     * Transport failures go straight to onError.
     */
    override fun b(call: b_2<ResponseBody>, t: Throwable) {
        callback.onError()
    }
}
