/*
 * Describes one downloadable firmware file: server metadata copied from a DownloadFile by `from`,
 * plus a status and temporary path set later. Derived properties give the substrate number from
 * the name's leading digit, the base name via FirmwareFileName, and a local save path chosen by
 * keywords in the file name.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.service.download

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.common.makeCommonFile
import com.fendavex.etubeproject.sharedcode.data.DownloadFile
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareFileName
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

class FirmwareFileDownloadInfo(
    var fileName: String,
    var version: FirmwareVersion?,
    var downloadUrl: String,
    var md5: String,
    var fileSize: Long = 0
) {

    /**
     * Stays null until assigned; FirmwareDownloadInfo then counts this file as neither finished
     * nor failed.
     */
    var status: FirmwareDownloadStatus? = null
    var temporaryPath: String? = null

    companion object {
        fun from(item: DownloadFile): FirmwareFileDownloadInfo {
            return FirmwareFileDownloadInfo(
                fileName = item.fileName,
                version = FirmwareVersion.from(item.version),
                downloadUrl = item.downloadUrl,
                md5 = item.md5,
                fileSize = item.fileSize
            )
        }
    }

    val substrateNo: Byte
        get() {
            // Names of zero or one character default to 1, so "5" gives 1, not 5.
            if (fileName.length <= 1) {
                return 1
            }
            val subNo = fileName.get(0)
            // "3abc.bin" gives 3; a leading non-digit gives 1.
            return if (subNo in '0'..'9') {
                (subNo - '0').toByte()
            } else {
                1
            }
        }

    val baseFileName: String
        get() {
            return FirmwareFileName(fileName).baseName
        }

    val savePath: String get() {

        // Checks run in order, so a name containing both "Battery" and "ErrorID" goes to the
        // battery directory; names with no keyword go to the firmware directory.
        if (fileName.contains("Battery")) {
            return makeCommonFile(applicationDirectoryManager.getBatteryDirectoryPath(), fileName).absolutePath
        } else if (fileName.contains("OtherProduct")) {
            return makeCommonFile(applicationDirectoryManager.getOtherProductDirectoryPath(), fileName).absolutePath
        } else if (fileName.contains("ErrorID")) {
            return makeCommonFile(applicationDirectoryManager.getErrorIdDirectoryPath(), fileName).absolutePath
        }
        return makeCommonFile(applicationDirectoryManager.getFirmwareDirectoryPath(), fileName).absolutePath
    }
}
