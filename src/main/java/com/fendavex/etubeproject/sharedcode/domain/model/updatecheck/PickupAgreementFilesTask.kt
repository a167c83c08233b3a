/*
 * Builds the agreement download list for the current repository language. It first loads the
 * server file listing for the app version and language. It then seeds a map with the locally
 * stored latest agreement and lets each matching server file whose revision is at least as high
 * replace it. Only entries with a download URL are returned.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.updatecheck

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.data.DownloadFile
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.service.FunctionAgreementService
import com.fendavex.etubeproject.sharedcode.domain.model.service.download.AgreementDownloadInfo
import com.fendavex.etubeproject.sharedcode.domain.model.service.download.AgreementFileDownloadInfo
import com.fendavex.etubeproject.sharedcode.getRepository

class PickupAgreementFilesTask {
    /**
     * A repository exception is logged and swallowed, and a null listing also becomes an empty
     * list, so execute still runs with no server files.
     */
    private suspend fun getAvailableAgreements(): List<DownloadFile> {
        val appVersion = getRepository().appVersionString
        return try {
            getRepository().getManuals(appVersion, getRepository().language) ?: emptyList()
        } catch (ex: Exception) {
            Log.exceptionLog(ex)
            emptyList()
        }
    }

    suspend fun execute(): AgreementDownloadInfo {
        val availableAgreements = getAvailableAgreements()
        val language = getRepository().language
        // Every entry is keyed by the current language, so the map holds at most one file, which
        // is the latest one picked.
        val latestFiles = run<MutableMap<String, AgreementFileDownloadInfo>> {
            val files = mapOf<String, AgreementFileDownloadInfo>().toMutableMap()
            // When a local path exists, the map is seeded with that file's name and revision,
            // which gives server files a revision to match or beat.
            FunctionAgreementService.getLatestFilePath(language).let { localAgreementFileCheck ->
                localAgreementFileCheck.filePath?.let { filePath ->
                    val file = CommonFile(filePath)
                    files[language] = AgreementFileDownloadInfo(
                        file.name,
                        localAgreementFileCheck.revision
                    )
                }
            }
            // Only agreement PDFs named like EPM-<type>-<revision>-<lang>.pdf are considered
            val matchingAgreements = availableAgreements.filter {
                // For example, "EPM-Terms-3-en.pdf" matches, while a name missing the numeric
                // revision or the two-letter language does not.
                Regex("^(EPM-[a-zA-Z]*)-([0-9]+)-([a-zA-Z]{2}).pdf$").matches(it.fileName)
            }
            for (availableAgreement in matchingAgreements) {
                val agreementFile = FunctionAgreementService.getServerFileCheck(availableAgreement, language)
                // A null server check skips that file entirely.
                if (agreementFile != null) {
                    val newItem = AgreementFileDownloadInfo(
                        availableAgreement.fileName,
                        agreementFile.revision,
                        availableAgreement.fileSize,
                        availableAgreement.downloadUrl,
                        availableAgreement.md5
                    )
                    val localAgreementFile = files[language]
                    // The >= lets a server file with an equal revision replace the local seed, and
                    // among server files the later one in list order wins ties. For example, with
                    // local revision 3, server revision 3 replaces it but revision 2 does not.
                    if (localAgreementFile == null || newItem.revision >= localAgreementFile.revision) {
                        files[language] = newItem
                    }
                }
            }
            files
        }
        return AgreementDownloadInfo(latestFiles.values.filter { it.downloadUrl != null })
    }
}
