/*
 * Finds, prunes and opens agreement PDFs in the application base directory. Their names carry a
 * name part, a numeric revision and a two-letter language code. open calls removeOldRevisionFiles
 * first, so the lookup by the current repository language normally sees one file per name and
 * language. The chosen path is then passed to ManualService.open. getServerFileCheck parses a
 * download's file name the same way without touching the disk.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.service

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.data.DownloadFile
import com.fendavex.etubeproject.sharedcode.domain.model.file.ApplicationManualFile
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.repository

object FunctionAgreementService {

    /**
     * Rebuilt on every access, so each lookup lists the directory as it is at that moment.
     */
    private val directory: CommonFile
        get() {
        return CommonFile(applicationDirectoryManager.baseDirectory)
    }

    /**
     * Returns revision -1 and a null path when no file qualifies. A file must pass both the search
     * regex and the inner pattern. Revisions compare as numbers, so -12 beats -3.
     */
    fun getLatestFilePath(languageName: String): RevisionAndFilePath {
        val directory = this.directory
        val regex = ApplicationManualFile.makeFunctionAgreementSearchRegex(
            "EPM-FunctionUpdateAgreement", languageName.uppercase()
        )
        var maxRevision = -1
        var maxFilePath: String? = null
        directory.listFiles { file ->
            regex.matches(file.name)
        }.forEach { file ->
            val regex = Regex("^(EPM-[a-zA-Z]*)-([0-9]+)-([a-zA-Z]{2}).pdf\$")
            val result = regex.matchEntire(file.name) ?: return@forEach
            // A revision too large for Int throws here, and that file is skipped.
            val revision = try {
                result.groupValues[2].toInt()
            } catch (e: NumberFormatException) {
                return@forEach
            }
            // Using >= keeps the first file listed when two files share the top revision.
            if (maxRevision >= revision) return@forEach
            maxRevision = revision
            maxFilePath = file.absolutePath
        }
        return RevisionAndFilePath(maxRevision, maxFilePath)
    }

    /**
     * Recomputed on each read from repository.language, so it reflects files deleted since the
     * last read.
     */
    private val latestFilePath: RevisionAndFilePath
        get() = getLatestFilePath(repository.language)

    /**
     * Returns null unless the name fits the pattern, its name part contains
     * EPM-FunctionUpdateAgreement, and its language code equals languageName ignoring case.
     * filePath is the bare download file name, not an absolute path.
     */
    fun getServerFileCheck(downloadFile: DownloadFile, languageName: String): RevisionAndFilePath? {

        val regex = Regex("^(EPM-[a-zA-Z]*)-([0-9]+)-([a-zA-Z]{2}).pdf\$")
        val result = regex.matchEntire(downloadFile.fileName)
        if (result == null) {
            return null
        } else {
            if (!result.groupValues[1].contains("EPM-FunctionUpdateAgreement")) return null
            if (result.groupValues[3].lowercase() != languageName.lowercase()) return null
            val revision = try {
                result.groupValues[2].toInt()
            } catch (e: NumberFormatException) {
                return null
            }
            return RevisionAndFilePath(revision, downloadFile.fileName)
        }
    }

    fun open(successAction: (() -> Boolean), errorAction: (() -> Unit)) {
        // Pruning first leaves fewer files for the lookup below to choose among.
        this.removeOldRevisionFiles()

        val latest = this.latestFilePath
        val filePath1 = latest.filePath
        if (filePath1 != null) {
            val isExists = CommonFile(filePath1).exists()
            if (isExists) {
                // The Boolean from ManualService.open is not checked here; once the file exists,
                // open ends.
                ManualService.open(filePath1, successAction)
                return
            }
        }


        // Looks up again. errorAction runs if no path is found, the file is missing, or
        // ManualService.open returns false.
        val latest2 = this.latestFilePath
        val filePath2 = latest2.filePath
        if (filePath2 == null) {
            errorAction()
            return
        }
        val isExists2 = CommonFile(filePath2).exists()
        if (isExists2) {
            if (ManualService.open(filePath2, successAction)) {
                return
            }
        }

        errorAction()
    }

    // Keeps only the newest revision for each name and language, deleting the rest.
    fun removeOldRevisionFiles() {
        val functionUpdateAgreementMap = mutableMapOf<String, MutableList<RevisionAndFilePath>>()
        val directory = this.directory
        val searchRegex = ApplicationManualFile.makeFunctionAgreementSearchRegex(
            "EPM-FunctionUpdateAgreement", "*"
        )
        directory.listFiles { file ->
            searchRegex.matches(file.name)
        }.forEach { file ->
            val regex = Regex("^(EPM-[a-zA-Z]*)-([0-9]+)-([a-zA-Z]{2}).pdf\$")
            val result = regex.matchEntire(file.name) ?: return@forEach
            val filename = result.groupValues[1]
            val revisionString = result.groupValues[2]
            // The key joins the name part and the language code with case kept, so EN and en files
            // are pruned separately.
            val keyName = filename + result.groupValues[3]

            val revision = try {
                revisionString.toInt()
            } catch (e: NumberFormatException) {
                // Unlike in getLatestFilePath, an unparsable revision counts as 0, so that file
                // sorts last and is deleted when its key has another file.
                0
            }
            if (functionUpdateAgreementMap[keyName] == null) {
                functionUpdateAgreementMap[keyName] = mutableListOf()
            }
            functionUpdateAgreementMap[keyName]?.add(RevisionAndFilePath(revision, file.absolutePath))
        }

        val oldRevisionFiles = functionUpdateAgreementMap.values.map {
            // Sorting descending and then dropping one keeps the top entry. For revisions 2, 5 and
            // 3 under one key, 5 stays and 2 and 3 are deleted.
            it.sortedByDescending { it.revision }.drop(1).map { it.filePath }
        }.flatten()
        oldRevisionFiles.forEach {
            if (it == null) return@forEach
            try {
                CommonFile(it).delete()
            } catch (err: Exception) {
                Log.exceptionLog(err)
            }
        }
    }
}
