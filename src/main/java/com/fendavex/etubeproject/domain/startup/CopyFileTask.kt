/*
 * Copies bundled asset files to local storage one at a time. Subclasses supply the names, each
 * name's asset path and its destination file. execute runs the loop and logs a start entry, then a
 * success or failure entry, for each file.
 */
package com.fendavex.etubeproject.domain.startup

import android.app.Application
import com.fendavex.etubeproject.sharedcode.domain.model.log.FileLog
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import java.io.File
import java.io.IOException

abstract class CopyFileTask(
    val context: Application
) {

    fun execute() {
        getFileNames().forEach { fileName ->
            val outputFile = getOutputFile(fileName)
            // Parent folders are created first, because opening an output stream in a missing
            // directory throws.
            outputFile.parentFile?.mkdirs()

            Log.generateFileLog(
                FileLog.State.START,
                FileLog.Operation.SAVE,
                outputFile.path
            )

            try {
                // outputStream() truncates any existing file, so every run overwrites earlier
                // copies. Both streams are closed by use, even when the copy fails.
                context.assets.open(getFilePath(fileName))
                    .use { inputStream ->
                        outputFile.outputStream().use { outputStream ->
                            inputStream.copyTo(outputStream)

                            Log.generateFileLog(
                                FileLog.State.SUCCESS,
                                FileLog.Operation.SAVE,
                                outputFile.path
                            )
                        }
                    }
            } catch (e: IOException) {
                // An IOException only affects the current file. The loop moves on to the next
                // name, so one unreadable asset does not stop the others.
                Log.generateFileLog(
                    FileLog.State.FAILED,
                    FileLog.Operation.SAVE,
                    outputFile.path
                )

                e.printStackTrace()
            }
        }
    }

    abstract fun getFileNames(): Array<String>

    abstract fun getFilePath(fileName: String): String

    abstract fun getOutputFile(fileName: String): File
}
