/*
 * Defines the SM-EWW01 wireless unit as a fixed unit description. The slot number given to the
 * constructor goes to EWWUnit, and is -1 when omitted. Every other value comes from property
 * initializers or the init block. Kotlin runs these in textual order: first the multi-firmware
 * chip helper is built, then the defaults, and last the init block, which overwrites any default
 * it also assigns. The firmware spec built in init reads unitNo, so it picks up the value assigned
 * just before it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.eww

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.EWWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.MultipleFirmwareWirelessChipUnit

class SMEWW01Unit(
    slotNo: Byte = -1
) : EWWUnit(slotNo), HavingMultipleFirmwareWirelessChipUnit {

    /**
     * Receives this object while it is still being constructed, so the fields assigned in the init
     * block below are not yet set at this point.
     */
    override val multipleFirmwareWirelessChipUnit = MultipleFirmwareWirelessChipUnit(this)

    override var category: UnitCategory = UnitCategory.EWW

    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_9070_1

    /**
     * Has no initializer; the init block gives it 8 before anything reads it.
     */
    override var unitNo: Byte?

    override var modelNo: String

    override var compatibilityGenres: CompatibilityGenres

    override var minimumBootloaderGenerationNo: BootloaderGenerationType

    /**
     * The 0 here is replaced by 1 in the init block, which runs after this initializer.
     */
    override var maxConnectCount: Long = 0

    override val canFetchThreshold: Boolean = false

    override val canPreset: Boolean = false

    override var requireDFlySettingVersion: FirmwareVersion

    override val canCustomizeWirelessMode: Boolean
        get() = false

    override var firmware: FirmwareSpec?

    init {
        // Must stay ahead of the firmware spec below, whose generation entry copies unitNo, so
        // that entry gets 8.
        unitNo = 8
        modelNo = SMEWW01Unit.MODEL_NO
        compatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12
        minimumBootloaderGenerationNo = BootloaderGenerationType.GEN3
        maxConnectCount = 1
        requireDFlySettingVersion = CompatibilityConfig.requiredFirmwareVersion_EWWU101_DFly
        // There is a single generation entry: generation 0 on substrate 1 with bootloader 4.0.0.0.
        // Its thresholds are 3.0.3 for preset and update confirm and 3.0.1 for function.
        firmware = FirmwareSpec(
            dcasFileSpec = FirmwareFileSpec(
                baseFileName = "SMEWW01",
                downloadFileName = arrayOf("SMEWW01"),
                unitGenerationSpecs = arrayOf<UnitGenerationInfo>(UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(
                        major = 4,
                        minor = 0,
                        subMinor = 0,
                        revision = 0,
                    ),
                    seriesNo = SeriesNo.DURA_ACE_9070_1,
                    unitNo = unitNo,
                )),
            ),
            firmwareUpdateThreshold = FirmwareUpdateThreshold(
                preset = FirmwareVersion(
                    major = 3,
                    minor = 0,
                    subMinor = 3
                ),
                updateConfirm = FirmwareVersion(
                    major = 3,
                    minor = 0,
                    subMinor = 3
                ),
                function = FirmwareVersion(
                    major = 3,
                    minor = 0,
                    subMinor = 1
                )
            )
        )
    }

    companion object {
        /**
         * The init block also reads this constant to set modelNo.
         */
        const val MODEL_NO: String = "SM-EWW01"
    }
}
