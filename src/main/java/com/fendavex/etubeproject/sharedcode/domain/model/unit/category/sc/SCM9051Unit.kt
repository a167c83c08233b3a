/*
 * Describes the SC-M9051 unit by overriding SCMT800Unit properties. It sets its own identity,
 * compatibility genre, bootloader generation, D-Fly requirement and firmware bundle. The bundle
 * has three parts: the main "SCMT800" file, an "UPDATE2I" boot patch and a wireless-chip package.
 * It also defines log items, key functions and customisation flags. The only value computed at
 * runtime is canCustomizeWirelessMode, which checks the unit's current firmware version against
 * 4.4.0.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.KeyFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessChipFirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScUnitLogHelper

/**
 * Inherits everything from SCMT800Unit that is not overridden below, passing the slot number
 * (default -1) through.
 */
class SCM9051Unit(slotNo: Byte = -1) : SCMT800Unit(slotNo) {

    /**
     * The setter is private, so only this class can change this flag. Nothing shown here changes
     * it, so it stays false.
     */
    override var isSupportedMoveWirelessUnit: Boolean = false
        private set

    /**
     * The model number is held as a constant so other code can refer to it without creating an
     * instance. modelNo below is set from it.
     */
    companion object {
        const val MODEL_NO = "SC-M9051"
    }

    override var seriesNo: SeriesNo = SeriesNo.M9051
    override var unitNo: Byte? = 2
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres = CompatibilityGenres.DN_ALL
    /**
     * This unit needs a GEN3 bootloader or newer.
     */
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3
    override var maxConnectCount = 1L
    override var isBleConnection = true
    /**
     * The minimum firmware for D-Fly settings is taken from CompatibilityConfig and not fixed
     * here.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_SC_DFly


    /**
     * The main file and the boot patch each have one generation entry with bootloader 4.1.0.0.
     * These entries use SERIES_NO rather than the seriesNo property above, but they do use this
     * class's unitNo. That is why this initializer must stay below unitNo. The boot patch gives no
     * download names.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SCMT800",
            downloadFileName = arrayOf(
                "SCMT800",
            ),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(
                        major = 4,
                        minor = 1,
                        subMinor = 0,
                        revision = 0
                    ),
                    seriesNo = SERIES_NO,
                    unitNo = unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(
                        major = 4,
                        minor = 1,
                        subMinor = 0,
                        revision = 0
                    ),
                    seriesNo = SERIES_NO,
                    unitNo = unitNo
                )
            )
        ),

        wirelessChipSpec = WirelessChipFirmwareSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "UPDATENRF-DI2",
                downloadFileName = arrayOf(
                    "UPDATENRF-DI2-bt",
                    "UPDATENRF-sd",
                    "UPDATENRF-DI2-ap",
                    "Key_UPDATENRF-sd"
                ),
            ),
            updateStateTimeout = 6000
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 1, 1),
            updateConfirm = FirmwareVersion(4, 6, 0),
            function = FirmwareVersion(4, 1, 1)
        )
    )


    /**
     * These log items are the same as in SC-M9050: beep, display time, and front/rear
     * suspension-state pairs for modes 0, 1 and 2.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        ScUnitLogHelper.createItemBeep(),
        ScUnitLogHelper.createItemDisplayTime(),
        ScUnitLogHelper.createItemSusState(
            key = ScLogItemKey.SUS_F_CLIMB_STATE.key,
            mode = 0
        ),
        ScUnitLogHelper.createItemSusState(
            key = ScLogItemKey.SUS_R_CLIMB_STATE.key,
            mode = 0
        ),
        ScUnitLogHelper.createItemSusState(
            key = ScLogItemKey.SUS_F_TRAIL_STATE.key,
            mode = 1
        ),
        ScUnitLogHelper.createItemSusState(
            key = ScLogItemKey.SUS_R_TRAIL_STATE.key,
            mode = 1
        ),
        ScUnitLogHelper.createItemSusState(
            key = ScLogItemKey.SUS_F_DESCEND_STATE.key,
            mode = 2
        ),
        ScUnitLogHelper.createItemSusState(
            key = ScLogItemKey.SUS_R_DESCEND_STATE.key,
            mode = 2
        )
    )


    override var keyFuncs: KeyFuncs = KeyFuncs.BATTERY_LEVEL_DISPLAY + KeyFuncs.CHARGER_SOCKET
    /**
     * The value is re-evaluated on every read. It is false when the version is null and true once
     * the version is at least 4.4.0 under FirmwareVersion's ordering. For example, 4.4.0 gives
     * true and a null version gives false.
     */
    override val canCustomizeWirelessMode get() = version?.let { it >= FirmwareVersion(4, 4, 0) } ?: false

    override val canCustomizeDisplayTime: Boolean = true
    override val canCustomizeBeep: Boolean = true
    override val canCustomizeSusSwitch: Boolean = true
    /**
     * This flag turns on D-Fly settings, which are gated by requireDFlySettingVersion above.
     */
    override val isDFlySettingSupported: Boolean = true
}
