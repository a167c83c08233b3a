/*
 * Feeds the error-id asset names and asset paths to CopyFileTask. Each copy lands in the error-id
 * directory under the same file name it has in the assets.
 */
package com.fendavex.etubeproject.domain.startup

import android.app.Application
import com.fendavex.etubeproject.domain.file.AssetsManager
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import java.io.File

class CopyErrorIdFileTask(
    context: Application
) : CopyFileTask(context) {

    override fun getFileNames() = AssetsManager.getErrorIdFileNames(context)

    override fun getFilePath(fileName: String) = AssetsManager.getErrorIdFilePath(fileName)

    override fun getOutputFile(fileName: String): File {
        return File(applicationDirectoryManager.errorIdDirectoryPath, fileName)
    }
}
