/*
 * Supplies CopyFileTask with the battery asset names and their asset paths. Each file is copied
 * under the battery directory path and keeps the asset's own file name.
 */
package com.fendavex.etubeproject.domain.startup

import android.app.Application
import com.fendavex.etubeproject.domain.file.AssetsManager
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import java.io.File

class CopyBatteryFileTask(
    context: Application
) : CopyFileTask(context) {

    override fun getFileNames() = AssetsManager.getBatteryFileNames(context)

    override fun getFilePath(fileName: String) = AssetsManager.getBatteryFilePath(fileName)

    override fun getOutputFile(fileName: String): File {
        return File(applicationDirectoryManager.batteryDirectoryPath, fileName)
    }
}
