/*
 * Retrofit callback that passes a download body to a ResourceTask run through TaskExecutor, and
 * reports failed calls to onError.
 */
package app.bg.resource

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import util.TaskExecutor
import java.io.File

class FileCallback(
    private val file: File,
    private val callback: RequestCallbacks.FileDownloadCallback
) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // If the body is null, no task runs and onError is not called.
        if (response.body() != null) {
            TaskExecutor.execute(ResourceTask(file, response, callback))
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        callback.onError()
    }
}
