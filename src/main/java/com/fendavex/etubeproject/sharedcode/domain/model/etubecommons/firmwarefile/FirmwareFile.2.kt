package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import util001.framework.init.JA

@Suppress("SwallowedException")
fun firmwareFileFromFilePath(
    filePath: String,
    unitType: String,
    version: FirmwareVersion
): FirmwareFile {
    // fileType is decided from unitType alone, never from filePath.
    val fileType = getFirmwareFileType(unitType)
    return FirmwareFile.create(fileType, filePath, unitType, version)
}


/**
 * Checks run in order and the first match wins, so reordering changes the result for names that
 * match several patterns.
 */
internal fun getFirmwareFileType(unitType: String): FirmwareFileType {
    if (Regex(JA.Na).containsMatchIn(unitType)) {
        return FirmwareFileType.RENESAS
    } else if (BootLoaderGeneration.isBootLoaderFile(unitType)) {
        return FirmwareFileType.BOOT_PATCH
    } else if (Regex("UPDATENRF").containsMatchIn(unitType)) {
        // Key is tested first, so a key name that also matches a later pattern still becomes
        // SOFT_DEVICE_KEY.
        if (Regex("Key").containsMatchIn(unitType)) {
            return FirmwareFileType.SOFT_DEVICE_KEY
        } else if (Regex(JA.Pa).containsMatchIn(unitType)) {
            return FirmwareFileType.BOOT_LOADER
        } else if (Regex(JA.Qa).containsMatchIn(unitType)) {
            return FirmwareFileType.SOFT_DEVICE
        } else if (Regex(JA.Oa).containsMatchIn(unitType)) {
            return FirmwareFileType.APPLICATION
        }
    } else if (Regex("FCR710P").containsMatchIn(unitType)) {
        if (Regex(JA.Pa).containsMatchIn(unitType)) {
            return FirmwareFileType.BOOT_LOADER
        } else if (Regex(JA.Oa).containsMatchIn(unitType)) {
            return FirmwareFileType.APPLICATION
        }
    }

    // These two need a whole-string match. An UPDATENRF or FCR710P name that matches no inner
    // pattern falls through to here.
    if (Regex(JA.HB).matches(unitType)) {
        return FirmwareFileType.MSP_IC_1
    } else if (Regex(JA.GB).matches(unitType)) {
        return FirmwareFileType.MSP_IC_2
    }

    // dcas
    val requiredUnitTypeDcasX = firmwareFileManager.requiredUnitTypeDcasX
    // A null or empty list never yields DCASX, so such names end as DCAS.
    if (requiredUnitTypeDcasX?.any { unitType.contains(it) } == true) {
        return FirmwareFileType.DCASX
    }

    return FirmwareFileType.DCAS
}
