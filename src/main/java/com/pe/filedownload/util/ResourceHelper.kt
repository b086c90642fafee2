/*
 * Writes an OkHttp response body to a named file and returns that name, or an empty string when
 * there is no body or any step throws.
 */
package com.pe.filedownload.util

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.ResponseBody
import kotlin.io.use

object ResourceHelper {

    fun saveFile(body: ResponseBody?, pathWhereYouWantToSaveFile: File?, fileName: String): String {
        if (body == null)
            return ""
        val inputStream: InputStream
        var input: InputStream? = null
        try {
            input = body.byteStream()
            inputStream = input
            val fileReader = ByteArray(4096)

            val file = File(pathWhereYouWantToSaveFile, fileName)
            // An existing file of the same name is replaced rather than appended to.
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()

            FileOutputStream(file).use { fos ->
                while (true) {
                    // Copies in 4096-byte chunks; read returns -1 at end of stream, and only the
                    // count actually read is written.
                    val read = inputStream.read(fileReader)

                    if (read == -1) {
                        break
                    }

                    fos.write(fileReader, 0, read)
                }

                fos.flush()
            }

            Log.d("saveFile", fileName)
        } catch (e: Exception) {
            Log.e("saveFile:Exception", e.toString())
            return ""
        } finally {
            // The body stream is closed on success and on failure alike, while use closes the
            // output stream.
            input?.close()
        }

        return fileName
    }
}
