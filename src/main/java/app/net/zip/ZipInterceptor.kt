/*
 * OkHttp interceptor that replaces a zip-packed response body with the text of the archive's first
 * entry. It writes the body to a timestamp-named zip file and rejects entry names that resolve
 * outside the target folder. It then reads the first entry's file from that folder and removes the
 * temporary files. If anything fails, the new body is an empty string. Responses without the
 * header pass through unchanged.
 */
package app.net.zip

import android.content.Context
import app.bg.resource.FileUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.text.DateFormat
import java.util.zip.ZipFile

class ZipInterceptor : Interceptor {
    private val context: Context

    constructor(context: Context) {
        this.context = context.applicationContext
    }

    // Responses marked as zip are unpacked and their body is replaced by the text of the first entry
    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response = chain.proceed(chain.request())
        val body: ResponseBody? = response.body()
        if (body != null && response.headers().get("Za-Res-Type") == "zip") {
            val source = body.source()
            // The whole body is buffered so that readByteArray returns all of it, which consumes
            // the original body.
            source.request(Long.MAX_VALUE)
            val bytes = source.readByteArray()
            var str = ""
            val input = ByteArrayInputStream(bytes)
            val externalFilesDir: File? = this.context.getExternalFilesDir(null)
            val format: String = DateFormat.getTimeInstance().format(System.currentTimeMillis())
            val file = File(externalFilesDir, File("res", "$format.zip").toString())
            if (file.exists()) {
                file.delete()
            }
            file.parentFile?.mkdirs()
            file.createNewFile()
            try {
                try {
                    FileUtils.copy(input, file.outputStream())
                    // If getExternalFilesDir returned null, this line throws and the catch leaves
                    // the body empty.
                    val dir = File(externalFilesDir!!.path + "/res/" + format)
                    ZipFile(file).use { zip ->
                        for (entry in zip.entries().asSequence()) {
                            // For example, an entry named ../a under res/t resolves to res/a, so
                            // the whole response becomes empty.
                            if (!isInside(dir, entry.name)) {
                                throw IOException("Zip entry outside target directory: " + entry.name)
                            }
                        }
                    }
                    FileUtils.prepare(file)
                    ZipFile(file).use { zipFile ->
                        if (zipFile.entries().hasMoreElements()) {
                            // Only the first entry is read, so an archive with no entries leaves
                            // the text empty.
                            val name = zipFile.entries().nextElement().name
                            str = FileUtils.readText(File(dir, name))
                            try {
                                FileUtils.deleteDir(dir)
                            } catch (e: Exception) {
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            } finally {
                try {
                    // The zip is deleted in finally, so it is removed after both success and
                    // failure.
                    file.delete()
                } catch (e: Throwable) {
                }
            }
            // A new body is needed because the original one was consumed; its content type is
            // kept.
            response = response.newBuilder().body(ResponseBody.create(body.contentType(), str)).build()
        }
        return response
    }

    private fun isInside(dir: File, name: String): Boolean {
        val base = dir.canonicalFile
        val target = File(dir, name).canonicalFile
        // Adding the separator stops a sibling folder such as res/t2 from counting as inside
        // res/t.
        return target == base || target.path.startsWith(base.path + File.separator)
    }
}
