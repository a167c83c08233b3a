/*
 * Describes the SC-E8000 unit as a fixed set of answers to the shared unit interfaces. Identity
 * fields, the firmware file layout and capability flags are mostly constants, so callers learn
 * this unit's behaviour by reading its properties rather than through any logic. The only state
 * built at runtime is the lazily created multiple-firmware wireless chip helper, which holds a
 * reference back to this unit. Only `displayContents` starts empty and waits for a caller to
 * assign it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContents
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.SCTimeType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.KeyFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCEUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.StepsNrfFirmwareUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessChipFirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.canadapter.RtcUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.MultipleFirmwareWirelessChipUnit

/**
 * Open so that derived models can override individual flags; the default slot number of -1 is
 * passed unchanged to SCEUnit.
 */
open class SCE8000Unit(slotNo: Byte = -1) : SCEUnit(slotNo), RtcUnit, HavingMultipleFirmwareWirelessChipUnit, StepsNrfFirmwareUnit, WirelessUnit {
    companion object {
        const val MODEL_NO = "SC-E8000"
    }

    /**
     * Returns true for every version, including null, so the argument is never inspected.
     */
    override fun canBackup(version: FirmwareVersion?): Boolean {
        return true
    }

    /**
     * Starts null and is separate from defaultDisplayContents below, so readers must handle the
     * unset case themselves.
     */
    override var displayContents: DisplayContents? = null

    override val defaultTimeType: SCTimeType
        get() = SCTimeType.PC

    override val isSupportedMoveWirelessUnit: Boolean
        get() = false

    override val isValidPartNoByPce: Boolean
        get() = false

    // Created on first access
    override val multipleFirmwareWirelessChipUnit: MultipleFirmwareWirelessChipUnit by lazy {
        // Because of lazy, `this` reaches the helper only on first use, after construction has
        // finished; the default lazy mode synchronizes that first creation.
        MultipleFirmwareWirelessChipUnit(this)
    }

    override var isBleConnection: Boolean = true

    /**
     * Series and unit number here match the seriesNo and unitNo inside every UnitGenerationInfo of
     * the firmware spec below, so changing one side alone makes them disagree.
     */
    override var seriesNo = SeriesNo.STEPS_E8000
    override var unitNo: Byte? = 2
    override var modelNo = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DU80_SCE8000
    override var minimumBootloaderGenerationNo: BootloaderGenerationType =
        BootloaderGenerationType.GEN3
    override var maxConnectCount: Long = 1
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SCE8000",
            downloadFileName = arrayOf("SCE8000"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(4, 1, 0, 0),
                    seriesNo = SeriesNo.STEPS_E8000,
                    unitNo = 2,
                )
            ),
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(4, 1, 0, 0),
                    seriesNo = SeriesNo.STEPS_E8000,
                    unitNo = 2,
                )
            ),
        ),
        wirelessChipSpec = WirelessChipFirmwareSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "UPDATENRF-STEPS",
                downloadFileName = arrayOf(
                    "UPDATENRF-STEPS-bt",
                    "UPDATENRF-sd",
                    "UPDATENRF-STEPS-ap",
                    "Key_UPDATENRF-sd",
                ),
            ),
            updateStateTimeout = 6000
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 2),
            updateConfirm = FirmwareVersion(4, 0, 2),
            function = FirmwareVersion(4, 0, 2)
        )
    )

    /**
     * A single fixed key function is assigned here; it stays that value unless a caller reassigns
     * this var.
     */
    override var keyFuncs: KeyFuncs = KeyFuncs.BATTERY_LEVEL_DISPLAY

    override val canCustomizeDistanceUnit: Boolean
        get() = true
    override val shouldAllowTimeSettingDeviation: Boolean
        get() = true

    /**
     * These five types match, in the same order, the five contents combined in
     * defaultDisplayContents, so adding a type means updating both lists.
     */
    override val selectableDisplayContentTypes: List<DisplayContentType> =
        listOf(
            DisplayContentType.TRIP_TIME,
            DisplayContentType.AVG_SPD,
            DisplayContentType.MAX_SPD,
            DisplayContentType.CADENCE,
            DisplayContentType.NOW_TIME,
        )
    /**
     * Built with the + operator over DisplayContents entries, in the same order as the selectable
     * list above.
     */
    override val defaultDisplayContents: DisplayContents =
        DisplayContents.TRIP_TIME + DisplayContents.AVG_SPD + DisplayContents.MAX_SPD + DisplayContents.CADENCE + DisplayContents.NOW_TIME

    /**
     * Every time, beep, backlight, language and display-content customization flag from here down
     * returns a constant true.
     */
    override val canSetAutoTime: Boolean
        get() = true
    override val canCustomizeTime: Boolean
        get() = true
    override val canCustomizeBeep: Boolean
        get() = true
    override val canCustomizeBackLightBrightness: Boolean
        get() = true
    override val canCustomizeLanguage: Boolean
        get() = true
    override val canSetDisplayContents: Boolean
        get() = true
}
