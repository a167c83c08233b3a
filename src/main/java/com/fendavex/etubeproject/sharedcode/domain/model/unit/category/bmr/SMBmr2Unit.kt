/*
 * Describes one master unit model by overriding the properties of DI2MasterUnit with fixed values:
 * a BMR battery unit with its series, unit number, model number and compatibility genre. The
 * firmware spec names the base file and two generation entries, which differ in generation,
 * substrate and bootloader version. It also sets the required minimum version and three version
 * thresholds. The model number lives in the companion so it can be read without an instance.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bmr

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.MasterFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DI2MasterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory

/**
 * The slot number defaults to -1 and is passed unchanged to the superclass constructor.
 */
class SMBmr2Unit(slotNo: Byte = -1) : DI2MasterUnit(slotNo) {
    override var category = UnitCategory.BMR
    override var minorCategory = UnitMinorCategory.BATTERY
    /**
     * The same series value is repeated in both firmware generation entries below, so a change
     * here does not reach them.
     */
    override var seriesNo = SeriesNo.DURA_ACE_9070_1
    /**
     * This must stay declared above firmware, because Kotlin runs initializers in order and the
     * generation entries read unitNo; declared later, they would see null.
     */
    override var unitNo: Byte? = 0x00
    /**
     * Taken from the companion constant, so modelNo and MODEL_NO start out equal.
     */
    override var modelNo = MODEL_NO
    override var compatibilityGenres = CompatibilityGenres.BMR_ALL
    override var maxConnectCount = 1L
    override var isMaster = true
    override val canSetShiftLimit: Boolean
        get() = true
    override val canPreset: Boolean = false
    /**
     * The first generation entry uses a default-constructed BootloaderVersion, while the second
     * uses version 3.2.0.0.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SMBMR2",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0x00,
                    substrateNo = 0x01,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = SeriesNo.DURA_ACE_9070_1,
                    unitNo = unitNo
                ),
                UnitGenerationInfo(
                    generationNo = 0x02,
                    substrateNo = 0x02,
                    bootloaderVersion = BootloaderVersion(major = 3, minor = 2, 0, 0),
                    seriesNo = SeriesNo.DURA_ACE_9070_1,
                    unitNo = unitNo
                )
            )
        ),
        requiredMinimumVersion = CompatibilityConfig.requiredFirmwareVersion,
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(major = 3, minor = 0, subMinor = 10),
            updateConfirm = FirmwareVersion(major = 3, minor = 0, subMinor = 11),
            function = FirmwareVersion(major = 2, minor = 0, subMinor = 2)
        )
    )
    // マスター専用機能
    override var masterFuncs = MasterFuncs.SYSTEM_OPERATING
    // 接続時の必須機能
    override var essentialFuncs = MasterFuncs.SYSTEM_OPERATING
    /**
     * Null here, not an empty list.
     */
    override var customizeSpecs: List<CustomizeSpec>? = null

    companion object {
        const val MODEL_NO = "SM-BMR2"
    }
}
