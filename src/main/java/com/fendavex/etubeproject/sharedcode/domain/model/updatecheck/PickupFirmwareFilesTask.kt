/*
 * Fetches the firmware file list that the repository offers for the app version and sorts it into
 * categories to download. execute builds name fragments from unit specs, taken from every BLE
 * connection unit or only from connected units, and matches each file name against them. Matched
 * files go through pickupDownloadInfoList, which drops files already stored or whose base name
 * fits no spec, then groups the rest by base name and version. The class keeps no state of its
 * own; it reads the global repository, unitManager and firmwareFileManager.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.updatecheck

import com.fendavex.etubeproject.sharedcode.data.DownloadFile
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.service.download.FirmwareDownloadInfo
import com.fendavex.etubeproject.sharedcode.domain.model.service.download.FirmwareFileDownloadInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AllUnits
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * Picks up the firmware files offered for the current app version and sorts them
 * into download groups.
 *
 * - Unit firmware files that are not yet stored in firmwareFileManager are grouped
 *   by baseFileName and then by version, sorted by version
 * - Battery, other battery and other product files are taken as single downloads
 * - ErrorID files each become their own download
 */
class PickupFirmwareFilesTask {

    /**
     * Any Throwable from getFirmwares becomes an empty list, so execute returns an all-empty
     * result instead of failing.
     */
    private suspend fun getAvailableFirmwares(): List<DownloadFile> {
        val versionString = repository.appVersionString
        return try {
            repository.getFirmwares(versionString)
        } catch (_: Throwable) {
            listOf();
        }
    }

    /**
     * Checks the specs in a fixed order and returns true at the first hit. DCAS and Renesas base
     * names match when they contain component as a substring, MSP IC1/IC2 and wireless base names
     * only on equality, and the wireless downloadFileName collection on membership. Anything
     * containing "UPDATENRF" passes even when no spec matches, for example "UPDATENRF-ap".
     */
    private fun isValidFirmwareComponentGroup(component: String): Boolean {
        // DCAS File Spec
        AllUnits.allSpecs.firstOrNull {
            // The substring test runs in this direction: a spec base name "XABY" accepts component
            // "AB".
            it.firmware?.dcasFileSpec?.baseFileName?.contains(
                component
            ) == true
        }?.let {
            return true
        }

        // Renesas Spec
        AllUnits.allSpecs.firstOrNull {
            it.firmware?.renesasSpec?.fileSpec?.baseFileName?.contains(
                component
            ) == true
        }?.let {
            return true
        }
        // MSP IC1 File Spec
        AllUnits.allSpecs.firstOrNull {
            it.firmware?.mspIC1FileSpec?.baseFileName == component
        }?.let {
            return true
        }
        // MSP IC2 File Spec
        AllUnits.allSpecs.firstOrNull {
            it.firmware?.mspIC2FileSpec?.baseFileName == component
        }?.let {
            return true
        }
        // Wireless Chip Spec
        AllUnits.allSpecs.firstOrNull {
            it.firmware?.wirelessChipSpec?.fileSpec?.baseFileName == component
        }?.let {
            return true
        }

        AllUnits.allSpecs.firstOrNull {
            it.firmware?.wirelessChipSpec?.fileSpec?.downloadFileName?.contains(
                component
            ) == true
        }?.let {
            return true
        }

        return component.contains("UPDATENRF")
    }


    /**
     * Gives each file its own FirmwareDownloadInfo holding a one-entry list, keeping the input
     * order.
     */
    private fun makeFirmwareDownloadInfoList(files: List<DownloadFile>): List<FirmwareDownloadInfo> {
        return files.map {
            val info = FirmwareDownloadInfo()
            val fileDownInfo = FirmwareFileDownloadInfo.from(it)
            info.fileDownloadInfos = listOf(fileDownInfo)
            info
        }
    }

    /**
     * Groups in two levels. Example: inputs A v2, A v1, A v2 (other substrate), B v1 give [A v1],
     * [A v2, A v2'], [B v1]. Base names keep first-seen order because mutableMapOf preserves
     * insertion order. Versions run in ascending order within each base name.
     */
    private fun pickupDownloadInfoList(items: List<DownloadFile>): List<FirmwareDownloadInfo> {
        val infoMap = mutableListOf<FirmwareDownloadInfo>()

        val baseMap = mutableMapOf<String, List<FirmwareFileDownloadInfo>>()
        items.forEach { item ->
            val fileInfo = FirmwareFileDownloadInfo.from(item)
            // A file is kept only when the manager reports that this name, version and substrate
            // number are not yet stored, and its base name passes the spec check.
            if (firmwareFileManager.contains(
                    fileName = fileInfo.baseFileName,
                    version = fileInfo.version,
                    substrateNos = listOf(fileInfo.substrateNo)
                ) == false && isValidFirmwareComponentGroup(fileInfo.baseFileName)
            ) {
                // Appending to the list keeps the input order among files that share a base name.
                baseMap[fileInfo.baseFileName] = baseMap.getOrElse(fileInfo.baseFileName) {
                    listOf()
                } + fileInfo
            }
        }
        baseMap.values.forEach { files ->
            val versionMap = mutableMapOf<Int, List<FirmwareFileDownloadInfo>>()
            files.forEach { file ->
                val version = file.version!!.toInteger()
                versionMap[version] = versionMap.getOrElse(version) {
                    listOf()
                } + file
            }
            // Sorts on the integer key, so versions 10 and 2 come out as 2, then 10. toMap keeps
            // that order.
            val sortedMap = versionMap.toList().sortedBy { (key, value) -> key }.toMap()
            // Each version bucket becomes one FirmwareDownloadInfo, so files with the same base
            // name and version download together.
            sortedMap.values.forEach { list ->
                val downloadInfo = FirmwareDownloadInfo()
                downloadInfo.fileDownloadInfos = list
                infoMap.add(downloadInfo)
            }
        }
        return infoMap
    }

    /**
     * Used for the single battery, other battery and other product files; execute passes null
     * instead when no such file exists.
     */
    private fun toFirmwareDownloadInfoList(downloadFile: DownloadFile): List<FirmwareDownloadInfo> {
        val info = FirmwareDownloadInfo()
        val fileDownInfo = FirmwareFileDownloadInfo.from(downloadFile)
        info.fileDownloadInfos = listOf(fileDownInfo)
        return listOf(info)
    }


    /**
     * Execute pickup of firmware files.
     *
     * FLOW:
     * ```
     * 1. Call getAvailableFirmwares() (returns DownloadFile list, empty on failure)
     * 2. Collect the download file names of all BLE units, or only of the connected
     *    units when shouldDownLoadAllFirmware is false (BT units are skipped)
     * 3. Sort the files into unit firmware, ErrorID, battery, other battery and
     *    other product files
     * 4. Unit firmware files already stored in firmwareFileManager are left out
     * 5. Return PickupFirmwareFilesResult with all categories
     * ```
     */
    suspend fun execute(shouldDownLoadAllFirmware: Boolean = true): PickupFirmwareFilesResult {
        val firmwareFiles: List<DownloadFile> = getAvailableFirmwares()
        // An empty list skips the unit lookup and the log line.
        if (firmwareFiles.isEmpty()) {
            return PickupFirmwareFilesResult(
                firmwareDownloadItems = listOf(),
                fendavexBatteryDisplayNameFiles = listOf(),
                errorIdFiles = listOf(),
                otherBatteryDisplayNameFiles = listOf(),
                otherProductDisplayNameFiles = listOf()
            )
        }
        val protocols =
            if (shouldDownLoadAllFirmware) UnitProtocol.bleConnectionUnits else unitManager.connectedUnits
        val baseFileNames = mutableListOf<String>()
        val btFiles = mutableListOf<DownloadFile>()
        val errorFiles = mutableListOf<DownloadFile>()
        // A BT unit is skipped for the whole iteration, so it adds no Renesas or wireless names
        // either. Power meters add MSP IC1/IC2 names and every other category adds DCAS names. The
        // contains checks keep fragments unique.
        protocols.forEach {
            when (it.spec.category) {
                UnitCategory.BT -> return@forEach
                UnitCategory.POWER_METER -> {
                    it.spec.firmware?.mspIC1FileSpec?.downloadFileName?.forEach { name ->
                        if (!baseFileNames.contains(name)) baseFileNames.add(name)
                    }
                    it.spec.firmware?.mspIC2FileSpec?.downloadFileName?.forEach { name ->
                        if (!baseFileNames.contains(name)) baseFileNames.add(name)
                    }
                }

                else -> {
                    it.spec.firmware?.dcasFileSpec?.downloadFileName?.forEach { name ->
                        if (!baseFileNames.contains(name)) baseFileNames.add(name)
                    }
                }
            }
            it.spec.firmware?.renesasSpec?.fileSpec?.downloadFileName?.forEach { name ->
                if (!baseFileNames.contains(name)) baseFileNames.add(name)
            }
            it.spec.firmware?.wirelessChipSpec?.fileSpec?.downloadFileName?.forEach { name ->
                if (!baseFileNames.contains(name)) baseFileNames.add(name)
            }
        }
        // These two fragments are added for every call, even when no unit contributed names.
        baseFileNames.add("UPDATENRF-bt")
        baseFileNames.add("UPDATENRF-ap")
        firmwareFiles.forEach {
            // Keeps the text before the first dot, so "X.Y.bin" becomes "X". A name without a dot
            // stays whole.
            val fileName = it.fileName.split(".")[0]
            if (fileName.startsWith("UPDATENRF-BT-")) {
                btFiles.add(it)
            } else if (fileName.startsWith("ErrorID_")) {
                errorFiles.add(it)
            } else {
                // There is no break, so a name containing several fragments is added once per
                // fragment. Matching is a case-sensitive substring test anywhere in the name.
                for (baseFileName in baseFileNames) {
                    if (fileName.contains(baseFileName)) {
                        btFiles.add(it)
                    }
                }
            }
        }
        // Only the first match is taken, by prefix here and by substring for the next two. These
        // files are not removed from the other lists, so a name can also appear among the unit or
        // ErrorID files.
        val batteryFile =
            firmwareFiles.firstOrNull { firmwareFile -> firmwareFile.fileName.startsWith("BatteryDisplayName") }

        val otherBatteryFile =
            firmwareFiles.firstOrNull { firmwareFile -> firmwareFile.fileName.contains("OtherBattery") }


        val otherProductFile =
            firmwareFiles.firstOrNull { firmwareFile -> firmwareFile.fileName.contains("OtherProduct") }


        // Filtering against stored files and grouping happen only for this list. Battery, other
        // and ErrorID files are never checked against firmwareFileManager.
        val btDownloadFileInfoList: List<FirmwareDownloadInfo> = pickupDownloadInfoList(btFiles)
        val batteryDownloadFileInfoList: List<FirmwareDownloadInfo>? = batteryFile?.let {
            toFirmwareDownloadInfoList(it)
        }
        val otherBatteryDownloadFileInfoList: List<FirmwareDownloadInfo>? = otherBatteryFile?.let {
            toFirmwareDownloadInfoList(it)
        }

        val otherProductDownloadFileInfoList: List<FirmwareDownloadInfo>? = otherProductFile?.let {
            toFirmwareDownloadInfoList(it)
        }

        val errorFileDownloadInfoList: List<FirmwareDownloadInfo> = makeFirmwareDownloadInfoList(errorFiles)

        // Counts the files that survived filtering, while btFiles.size counts candidates before
        // filtering. The gap equals files already stored or rejected by the spec check.
        val numOfFileInfo = btDownloadFileInfoList.sumOf { it.fileDownloadInfos?.size ?: 0 }
        Log.applicationLog(
            "${btFiles.size} firmware file infos received and ${numOfFileInfo} file/s will be downloaded..."
        )

        // The three display-name fields are null when no matching file was found, and a one-item
        // list otherwise.
        return PickupFirmwareFilesResult(
            firmwareDownloadItems = btDownloadFileInfoList,
            fendavexBatteryDisplayNameFiles = batteryDownloadFileInfoList,
            otherBatteryDisplayNameFiles = otherBatteryDownloadFileInfoList,
            otherProductDisplayNameFiles = otherProductDownloadFileInfoList,
            errorIdFiles = errorFileDownloadInfoList
        )
    }
}
