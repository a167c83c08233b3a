/*
 * Finds a settings data file at a fixed external-storage path and opens it through a
 * DataInputStream in deserialize, which reads one byte from it.
 */
package com.fendavex.etubeproject.domain.file.transferapplicationsettingstask

import android.content.Context
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class TransferApplicationSettingsTask(val context: Context) {

    private fun getFile(): File {
        return File("/sdcard/Android/data/com.fendavex.etubeprojectmobile.droid.phone/files", "ApplicationSettings.dat")
    }

    suspend fun deserialize() {
        // FileInputStream throws FileNotFoundException when the file is absent or cannot be
        // opened.
        val inputStream: InputStream = FileInputStream(getFile())
        val dataInputStream = DataInputStream(inputStream)

        dataInputStream.read()
    }
}
