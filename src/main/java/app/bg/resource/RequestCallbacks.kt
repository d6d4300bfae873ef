/*
 * Fetches a remote config zip and other files over HTTP with Retrofit, on one OkHttp client shared
 * by all calls. The base URL comes from the config_server_url preference when set, else from a
 * string resource. requestConfig asks for a fixed path relative to that base and hands the
 * response to ConfigCallback. downloadFile hands its response and target file to FileCallback.
 * Both requests run asynchronously through enqueue.
 */
package app.bg.resource

import android.content.Context
import android.preference.PreferenceManager
import app.net.zip.ZipInterceptor
import com.model.s10.launcher.R
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url
import java.io.File
import java.lang.reflect.Type

object RequestCallbacks {
    interface ResultCallback<T> {
        fun onUpgrade(t: T)
    }

    interface FileDownloadCallback {
        fun onSuccess(file: File)
        fun onError()
    }

    interface Api {
        @GET
        fun get(@Url url: String): Call<ResponseBody>
    }

    private var client: OkHttpClient? = null

    @JvmStatic
    fun baseUrl(context: Context): String {
        val url = PreferenceManager.getDefaultSharedPreferences(context).getString("config_server_url", null)
            ?: context.getString(R.string.config_server_url)
        return if (url.endsWith("/")) url else "$url/"
    }

    @JvmStatic
    fun requestConfig(context: Context, type: Type, callback: ResultCallback<*>) {
        api(context).get("super_folder_bg_cfg.zip").enqueue(ConfigCallback(type, context, callback))
    }

    @JvmStatic
    fun downloadFile(context: Context, url: String, file: File, callback: FileDownloadCallback) {
        api(context).get(url).enqueue(FileCallback(file, callback))
    }

    @Synchronized
    private fun api(context: Context): Api {
        // The client is built on first use with the ZipInterceptor of the first caller's Context,
        // then reused. The Retrofit service is rebuilt on every call, so the base URL preference
        // is read anew each time. @Synchronized keeps two threads from each building a client.
        val c = client ?: OkHttpClient.Builder().addInterceptor(ZipInterceptor(context)).build()
        client = c
        return Retrofit.Builder().baseUrl(baseUrl(context)).client(c).build().create(Api::class.java)
    }
}
