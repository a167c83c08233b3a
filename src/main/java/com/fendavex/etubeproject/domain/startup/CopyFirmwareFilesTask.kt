/*
 * Hands CopyFileTask the firmware asset names and the asset path for each one. Every file is
 * written into the firmware directory path and keeps its original file name.
 */
package com.fendavex.etubeproject.domain.startup

import android.app.Application
import com.fendavex.etubeproject.domain.file.AssetsManager
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import java.io.File

class CopyFirmwareFilesTask(
    context: Application
) : CopyFileTask(context) {

    override fun getFileNames() = AssetsManager.getFirmwareFileNames(context)

    override fun getFilePath(fileName: String) = AssetsManager.getFirmwareFilePath(fileName)

    override fun getOutputFile(fileName: String): File {
        return File(applicationDirectoryManager.firmwareDirectoryPath, fileName)
    }
}
