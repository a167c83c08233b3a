/*
 * Copies the bundled agreement asset files straight into the application base directory, not a
 * subfolder. It gives CopyFileTask.execute the list of names, each name's asset path and the
 * destination file.
 */
package com.fendavex.etubeproject.domain.startup

import android.app.Application
import com.fendavex.etubeproject.domain.file.AssetsManager
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import java.io.File

class CopyAgreementFileTask(
    context: Application
) : CopyFileTask(context) {

    override fun getFileNames() = AssetsManager.getAgreementFileNames(context)

    override fun getFilePath(fileName: String) = AssetsManager.getAgreementFilePath(fileName)

    override fun getOutputFile(fileName: String): File {
        return File(applicationDirectoryManager.baseDirectory, fileName)
    }
}
