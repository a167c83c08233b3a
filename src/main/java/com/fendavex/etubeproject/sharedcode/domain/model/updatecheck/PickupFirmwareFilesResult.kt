/*
 * Groups firmware download entries: one required list of firmware items, plus four nullable lists
 * for battery display-name files, product display-name files and error ID files.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.updatecheck

import com.fendavex.etubeproject.sharedcode.domain.model.service.download.FirmwareDownloadInfo

class PickupFirmwareFilesResult(
    val firmwareDownloadItems: List<FirmwareDownloadInfo>,
    val fendavexBatteryDisplayNameFiles: List<FirmwareDownloadInfo>?,
    val otherBatteryDisplayNameFiles: List<FirmwareDownloadInfo>?,
    val otherProductDisplayNameFiles: List<FirmwareDownloadInfo>?,
    val errorIdFiles: List<FirmwareDownloadInfo>?
)
