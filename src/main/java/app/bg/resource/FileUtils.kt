/*
 * Small file helpers for the background-resource code: caching text in the app cache dir, copying
 * streams, unpacking a zip next to itself, and reading or deleting files. prepare writes each
 * entry through copy, which closes both streams, so every output file is closed before the next
 * entry is read.
 */
package app.bg.resource

import android.content.Context
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipFile

object FileUtils {
    @JvmStatic
    fun saveCache(context: Context, key: String, text: String) {
        // The key is the file name, and a file already cached under the same key is overwritten.
        File(context.cacheDir, key).writeText(text)
    }

    @JvmStatic
    fun copy(input: InputStream, output: OutputStream) {
        // Both streams are closed whether the copy ends or fails, so callers hand over ownership
        // of them.
        input.use { i -> output.use { i.copyTo(it) } }
    }

    @JvmStatic
    fun prepare(zip: File) {
        // For example, /x/bg.zip unpacks into /x/bg; a file name without .zip is used whole as the
        // directory name.
        val dir = File(zip.parentFile, zip.name.removeSuffix(".zip"))
        ZipFile(zip).use { z ->
            for (entry in z.entries().asSequence()) {
                val out = File(dir, entry.name)
                // Canonical paths resolve .. parts, so an entry such as ../a.txt lands outside dir
                // and stops the unpacking with an exception; entries written before it stay on
                // disk.
                if (!out.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                    throw IOException("Zip entry outside target directory: " + entry.name)
                }
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    // A file entry can arrive without its folder entry, so its parent folders are
                    // made before it is written.
                    out.parentFile?.mkdirs()
                    copy(z.getInputStream(entry), out.outputStream())
                }
            }
        }
    }

    @JvmStatic
    fun readText(file: File): String = file.readText()

    @JvmStatic
    fun deleteDir(dir: File): Boolean = dir.deleteRecursively()
}
