package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootLoaderGeneration
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.firmwareFileManager

/**
 * Firmware versions read from units (UNIT_FW_VER_GET, one item per micro controller) and checks
 * of downloaded firmware files against a unit's firmware spec.
 */
class FirmwareFileUtil {
    /**
     * Substrate numbers each unit type's main firmware needs, by base file name (from the known
     * units' specs).
     */
    val requiredUnitSubstrates: Map<String, List<Byte>>
        get() = AllUnits.all.mapNotNull { it.firmware?.dcasFileSpec }
            .associate { it.baseFileName to it.unitSubstrateNo() }

    /**
     * Base file names of the units whose DCAS firmware goes through the DCAS-X boot patch.
     */
    val requiredUnitTypeDcasX: List<String>
        get() = AllUnits.all.mapNotNull { it.firmware }
            .filter { it.bootPatchSpec?.baseFileName == DCAS_X_BOOT_PATCH }
            .mapNotNull { it.dcasFileSpec?.baseFileName }
            .distinct()

    suspend fun getDcasFirmwareVersion(slotNo: Byte): FirmwareVersionResult = getVersion(slotNo, ITEM_DCAS)

    suspend fun getRenesasFirmwareVersion(slotNo: Byte): FirmwareVersionResult = getVersion(slotNo, ITEM_RENESAS)

    suspend fun getNxpMainVersion(slotNo: Byte): FirmwareVersionResult = getVersion(slotNo, ITEM_NXP_MAIN)

    suspend fun getNxpApplicationVersion(slotNo: Byte): FirmwareVersionResult = getVersion(slotNo, ITEM_NXP_APPLICATION)

    /**
     * Version of the bootloader of the unit's DCAS micro controller.
     */
    suspend fun getICDcasBootloaderVersion(slotNo: Byte): FirmwareVersionResult = getVersion(slotNo, ITEM_DCAS_BOOTLOADER)

    /**
     * Base file name of the boot patch for each substrate number of spec.
     */
    fun getBootPatchFileName(spec: FirmwareFileSpec): Map<Byte, String> =
        spec.unitSubstrateNo().associateWith { spec.baseFileName }

    /**
     * The downloaded file of fileType whose embedded series and unit numbers are those a
     * bootloader reported, on substrateNo; among several, the newest. Null when there is none.
     */
    fun getFirmwareFileFromBootloaderInfo(
        seriesNo: Byte,
        unitNo: Byte,
        fileType: FirmwareFileType,
        substrateNo: Byte,
        bootloaderVersion: BootloaderVersion,
    ): FirmwareFile? {
        val unit = AllUnits.all.firstOrNull { it.seriesNo.value == seriesNo && it.unitNo == unitNo } ?: return null
        val firmware = unit.firmware ?: return null
        val baseFileName = when (fileType) {
            FirmwareFileType.RENESAS -> firmware.renesasSpec?.fileSpec?.baseFileName
            FirmwareFileType.BOOT_PATCH -> firmware.bootPatchSpec?.baseFileName
            else -> firmware.dcasFileSpec?.baseFileName
        } ?: return null
        val generationSubstrate = firmware.dcasFileSpec?.getTargetUnitGenerationInfo(bootloaderVersion, substrateNo)?.substrateNo ?: substrateNo
        return firmwareFileManager.getAllFileSet(baseFileName, null) { true }
            ?.firstNotNullOfOrNull { it[generationSubstrate] }
    }

    /**
     * Sorts the files of fileSet into valid and invalid ones (embedded series/unit number not the
     * spec's, or inconsistent versions) and lists the file types spec needs that fileSet lacks;
     * the wireless chip's files count only when checksWirelessChip.
     */
    fun checkFirmwareFiles(
        spec: FirmwareSpec,
        fileSet: UpdateFirmwareFileSet?,
        checksWirelessChip: Boolean = false,
    ): FirmwareFileValidationResult {
        val files = FirmwareFileType.values().mapNotNull { fileSet?.get(it) }.flatMap { it.getAllFiles() }
        val seriesNos = spec.dcasFileSpec?.unitGenerationSpecs?.mapNotNull { it.firmwareSeriesNo?.value } ?: emptyList()
        val unitNos = spec.dcasFileSpec?.unitGenerationSpecs?.mapNotNull { it.firmwareUnitNo } ?: emptyList()
        val (valid, invalid) = files.partition { file ->
            val matchesUnit = !file.isIncludeEmbedInfo ||
                ((seriesNos.isEmpty() || file.seriesNo in seriesNos) && (unitNos.isEmpty() || file.unitNo in unitNos))
            matchesUnit && file.isValidVersionConsistency()
        }
        val required = buildList {
            if (spec.dcasFileSpec != null && !BootLoaderGeneration.isBootLoaderFile(spec.dcasFileSpec.baseFileName)) add(FirmwareFileType.DCAS)
            if (spec.renesasSpec != null) add(FirmwareFileType.RENESAS)
            if (spec.mspIC1FileSpec != null) add(FirmwareFileType.MSP_IC_1)
            if (spec.mspIC2FileSpec != null) add(FirmwareFileType.MSP_IC_2)
            if (checksWirelessChip && spec.wirelessChipSpec != null) {
                add(FirmwareFileType.APPLICATION)
                add(FirmwareFileType.BOOT_LOADER)
            }
        }
        val notFound = required.filter { type ->
            val present = fileSet?.containsFileType(type) == true ||
                (type == FirmwareFileType.DCAS && fileSet?.containsFileType(FirmwareFileType.DCASX) == true)
            !present
        }
        return FirmwareFileValidationResult(valid, invalid, notFound)
    }

    private suspend fun getVersion(slotNo: Byte, item: Byte): FirmwareVersionResult {
        val setting = UnitCommandSetting(slotNo, 1, 44, byteArrayOf(item)).apply {
            commandName = "UNIT_FW_VER_GET"
            replyParamLength = 3
        }
        val reply = bleManager.sendReceiveUnitCommand(setting)
        val parameters = reply.parameters
        if (reply.result != CommunicationResult.SUCCESS || parameters == null || parameters.size < 3) {
            return FirmwareVersionResult(reply.result, null)
        }
        // The first byte holds major and minor in its two nibbles, the others are read unsigned.
        val first = parameters[0].toInt() and 0xff
        val version = FirmwareVersion(
            first shr 4,
            first and 0x0f,
            parameters[1].toInt() and 0xff,
            parameters[2].toInt() and 0xff,
        )
        return FirmwareVersionResult(reply.result, version)
    }

    companion object {
        private const val DCAS_X_BOOT_PATCH = "UPDATEX"

        private const val ITEM_DCAS: Byte = 0
        private const val ITEM_RENESAS: Byte = 1
        private const val ITEM_NXP_MAIN: Byte = 2
        private const val ITEM_NXP_APPLICATION: Byte = 3
        private const val ITEM_DCAS_BOOTLOADER: Byte = 4

        /**
         * From this DCAS firmware version on (compared as FirmwareVersion.toInteger) a drive unit
         * is restored with the new sequence.
         */
        val NEW_SEQUENCE_FW_VERSION: Int = FirmwareVersion(4, 0, 0).toInteger()
    }
}
