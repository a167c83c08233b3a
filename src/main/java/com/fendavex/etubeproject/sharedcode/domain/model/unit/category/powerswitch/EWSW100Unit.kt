/*
 * Defines one power-switch unit model as constant overrides on UnitProtocol: category and
 * identifiers, the compatibility genres it joins, connection flags, and a firmware spec. That spec
 * pairs a main file spec with a boot-patch spec, each with its own bootloader version. Fields are
 * set in declaration order at construction, and none of them reads another. The unitNo and
 * seriesNo literals inside the generation entries are not tied to the class fields and change only
 * when edited.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powerswitch

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * パワースイッチユニット
 */
class EWSW100Unit : UnitProtocol() {
    /**
     * MODEL_NO is a compile-time constant, so it can be compared against without constructing a
     * unit.
     */
    companion object {
        const val MODEL_NO = "EW-SW100"
    }

    override var category: UnitCategory = UnitCategory.POWER_SWITCH
    override var minorCategory: UnitMinorCategory = UnitMinorCategory.POWER_SWITCH
    override var seriesNo: SeriesNo = SeriesNo.STEPS_E6100
    override var unitNo: Byte? = 0x01
    override var partNo: Byte? = 0x10
    override var modelNo: String = MODEL_NO
    /**
     * This is a val: the three genres are combined once with the plus operator into a single value
     * that cannot be reassigned.
     */
    override val compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.DU80_SCE8000 + CompatibilityGenres.DU80_OTHER + CompatibilityGenres.DU18_ALL
    override var minimumBootloaderGenerationNo: BootloaderGenerationType =
        BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1L
    override var isBleConnection: Boolean = true
    override var isPowerSwitch: Boolean = true
    /**
     * Also a val, fixed at false, so canPreset never differs between instances.
     */
    override val canPreset: Boolean = false

    /**
     * The two file specs carry generation entries that differ only in the last bootloader version
     * byte: 0 here and 7 in bootPatchSpec. bootPatchSpec gives no downloadFileName, so it takes
     * whatever default FirmwareFileSpec defines. The updateConfirm threshold, 3.0.2, is higher
     * than the preset and function thresholds, 3.0.0.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "EWSW100",
            downloadFileName = arrayOf("EWSW100"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0x00,
                    substrateNo = 0x01,
                    bootloaderVersion = BootloaderVersion(
                        0x05,
                        0x00,
                        0x00,
                        0x00,
                    ),
                    seriesNo = SeriesNo.STEPS_E6100,
                    unitNo = 0x01,
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0x00,
                    substrateNo = 0x01,
                    bootloaderVersion = BootloaderVersion(
                        0x05,
                        0x00,
                        0x00,
                        0x07,
                    ),
                    seriesNo = SeriesNo.STEPS_E6100,
                    unitNo = 0x01,
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(
                major = 0x03,
                minor = 0x00,
                subMinor = 0x00,
            ),
            updateConfirm = FirmwareVersion(
                major = 0x03,
                minor = 0x00,
                subMinor = 0x02,
            ),
            function = FirmwareVersion(
                major = 0x03,
                minor = 0x00,
                subMinor = 0x00,
            )
        ),
    )

    /**
     * This is an empty list rather than null, so the field is non-null but holds no log
     * definitions.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf()
}
