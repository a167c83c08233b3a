/*
 * Builds and lists the paths of .dat setting files and controls overwriting them. Callers pick an
 * unused name with makeName and form its path with getPath or getShiftModePath. They can call
 * canUpdate before writing, and that call also deletes any file already at the path.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.file

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.extensions.freeSpaceInMB

object SettingFileUtil {

    private const val SETTING_FILE_EXTENSION = ".dat"

    /**
     * Needs at least 10 MB free in the base directory. If the target already exists, the result is
     * whether deleting it succeeded, so true means no file is left at filePath.
     */
    fun canUpdate(filePath: String) : Boolean {
        val freeSpace = CommonFile(applicationDirectoryManager.baseDirectory).freeSpaceInMB

        return if (freeSpace >= 10) {
            if (CommonFile(filePath).exists()) {
                CommonFile(filePath).delete()
            } else {
                true
            }
        } else {
            false
        }
    }

    fun getPath(name: String, directoryPath: String) : String {
        return "$directoryPath/$name${SETTING_FILE_EXTENSION}"
    }

    /**
     * Gathers the .dat files from every given directory, sorts them newest first by last-modified
     * time, and returns their absolute paths.
     */
    fun getPathList(vararg directoryPaths: String): List<String> {
        return directoryPaths
            .flatMap { directory -> CommonFile(directory).listFiles() }
            .filter { file -> file.name.endsWith(SETTING_FILE_EXTENSION) }
            .sortedByDescending { it.lastModified }
            .map { file -> file.absolutePath }
    }

    fun getShiftModePath(name: String, fcTeethPattern: FCTeethPattern, csTeethPattern:CSTeethPattern) : String {
        return "${applicationDirectoryManager.getTeethPatternsDirectoryPath(fcTeethPattern, csTeethPattern)}/$name${SETTING_FILE_EXTENSION}"
    }

    /**
     * Strips spaces from name and appends -1, -2, and so on until no file exists. For example, "My
     * Setting" with MySetting.dat and MySetting-1.dat present returns MySetting-2.
     */
    fun makeName(directoryPath: String, name: String) : String {
        val path = "$directoryPath/${name.replace(" ", "")}"

        var counter = 1
        var filePath = "$path${SETTING_FILE_EXTENSION}"
        while (CommonFile(filePath).exists()) {
            filePath = "$path-${counter++}${SETTING_FILE_EXTENSION}"
        }

        // Returns only the bare name, without the directory or the .dat extension, so it can be
        // passed back to getPath.
        return CommonFile(filePath).name.removeSuffix(SETTING_FILE_EXTENSION)

    }
}
