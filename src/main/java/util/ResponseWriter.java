/*
 * Saves a downloaded response body to a file, creating missing parent folders, and reports success
 * to the callback only after the copy finishes.
 */
package util;

import app.bg.resource.FileUtils;
import app.bg.resource.RequestCallbacks;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import okhttp3.ResponseBody;

public class ResponseWriter {
    public static void write(File file, ResponseBody body, RequestCallbacks.FileDownloadCallback callback)
            throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try {
            FileUtils.copy(body.byteStream(), new FileOutputStream(file));
        } catch (IOException e) {
            // A failed copy deletes the partial file and rethrows, so onSuccess is never called
            // for it.
            file.delete();
            throw e;
        }
        callback.onSuccess(file);
    }
}
