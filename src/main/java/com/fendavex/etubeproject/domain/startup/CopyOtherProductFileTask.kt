/*
 * Gives CopyFileTask the other-product asset names and their asset paths. Each file is copied into
 * the other-product directory path and keeps its name from the assets.
 */
package com.fendavex.etubeproject.domain.startup

import android.app.Application
import com.fendavex.etubeproject.domain.file.AssetsManager
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import java.io.File

class CopyOtherProductFileTask(
    context: Application
) : CopyFileTask(context) {

    override fun getFileNames() = AssetsManager.getOtherProductFileNames(context)

    override fun getFilePath(fileName: String) = AssetsManager.getOtherProductFilePath(fileName)

    override fun getOutputFile(fileName: String): File {
        return File(applicationDirectoryManager.otherProductDirectoryPath, fileName)
    }
}
