/*
 * Parses a configuration response with Gson into the given type and passes its nodes to the result
 * callback. It then caches the raw JSON and stores the version number in shared preferences.
 * Failures are ignored, and so are bodies that can't be used.
 */
package app.bg.resource

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.lib.request.JsonResult
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type

class ConfigCallback(
    private val type: Type,
    private val context: Context,
    callback: RequestCallbacks.ResultCallback<*>
) : Callback<ResponseBody> {
    /**
     * The unchecked cast lets onUpgrade accept nodes of any type.
     */
    private val callback: RequestCallbacks.ResultCallback<Any> = callback as RequestCallbacks.ResultCallback<Any>
    /**
     * This is also the prefix of the preference key for the version, which becomes
     * super_folder_bg_cfgversion.
     */
    private val cacheKey: String = "super_folder_bg_cfg"

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val body = response.body()
        if (body != null) {
            val str = body.string()
            // An empty body or an empty JSON array is skipped, so the existing cache stays as it
            // is.
            if (str.isNotEmpty() && !TextUtils.equals("[]", str)) {
                try {
                    val result = Gson().fromJson<Any>(str, this.type) as JsonResult

                    // 确保 nodes 不为 null 后进行调用
                    val nodes = result.nodes
                    if (nodes != null) {
                        callback.onUpgrade(nodes)
                    }

                    // The cache is written before the version is parsed. If the version is missing
                    // or not a number, the empty catch runs after the file is saved but before the
                    // preference is stored.
                    FileUtils.saveCache(context, cacheKey, str)
                    val version = result.version!!
                    val versionCode = version.toInt()
                    context.getSharedPreferences("req_pref_name", 0)
                        .edit()
                        .putInt(cacheKey + "version", versionCode)
                        .commit()
                } catch (e: Throwable) {
                }
            }
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
    }
}
