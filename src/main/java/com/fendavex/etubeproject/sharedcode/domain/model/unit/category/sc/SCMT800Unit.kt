/*
 * Describes one wireless unit model as a set of fixed properties that shared unit code reads. The
 * unit connects over BLE, allows one connection at a time and requires at least a third-generation
 * bootloader. Its firmware spec covers the main file, a boot patch and wireless-chip files, all
 * built for one board generation. Log items cover beep, display time and six suspension states.
 * Only the wireless-mode flag and the multi-firmware helper are evaluated after construction, so
 * they depend on the instance's current state.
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCMUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessChipFirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.MultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScUnitLogHelper

/**
 * Open so subclasses can override properties; the default slotNo of -1 is passed unchanged to
 * SCMUnit.
 */
open class SCMT800Unit(slotNo: Byte = -1) : SCMUnit(slotNo), HavingMultipleFirmwareWirelessChipUnit, WirelessUnit {

    companion object {
        const val MODEL_NO = "SC-MT800"
        /**
         * Also used for the seriesNo property and for each UnitGenerationInfo below, so those
         * values always match.
         */
        val SERIES_NO = SeriesNo.XT_DI2_M8050
        const val UNIT_NO: Byte = 0
    }

    /**
     * Kotlin's default lazy builds the helper once, on first access, and is synchronized. It
     * receives this instance after construction has finished.
     */
    override val multipleFirmwareWirelessChipUnit: MultipleFirmwareWirelessChipUnit by lazy {
        MultipleFirmwareWirelessChipUnit(this)
    }

    override var seriesNo: SeriesNo = SERIES_NO

    /**
     * Must stay equal to the unitNo given in each UnitGenerationInfo of the firmware spec below.
     */
    override var unitNo: Byte? = 2

    override var modelNo: String = MODEL_NO

    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DN_ALL

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3

    override var maxConnectCount: Long = 1

    override var isBleConnection: Boolean = true

    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_SC_DFly

    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SCMT800",
            downloadFileName = arrayOf("SCMT800"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(4, 1, 0, 0),
                    seriesNo = SERIES_NO,
                    unitNo = 2
                ),
            ),
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(4, 1, 0, 0),
                    seriesNo = SERIES_NO,
                    unitNo = 2
                ),
            ),
        ),
        wirelessChipSpec = WirelessChipFirmwareSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "UPDATENRF-DI2",
                downloadFileName = arrayOf(
                    "UPDATENRF-DI2-bt",
                    "UPDATENRF-sd",
                    "UPDATENRF-DI2-ap",
                    "Key_UPDATENRF-sd",
                ),
            ),
            updateStateTimeout = 6000
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 8),
            updateConfirm = FirmwareVersion(4, 6, 0),
            function = FirmwareVersion(4, 0, 8),
        ),
    )

    /**
     * Computed on every read from the current version. It returns false while no version is known.
     * For example, 4.3.9 gives false and 4.4.0 or any later version gives true.
     */
    override val canCustomizeWirelessMode: Boolean
    get() {
        val version = this.version ?: return false
        return version >= FirmwareVersion(4, 4, 0)
    }

    /**
     * Front and rear items for the same mode share the third argument: 0 for climb, 1 for trail
     * and 2 for descend. Changing one entry of a pair without the other breaks that pairing.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        ScUnitLogHelper.createItemBeep(),
        ScUnitLogHelper.createItemDisplayTime(),
        ScUnitLogHelper.createItemSusState(ScLogItemKey.SUS_F_CLIMB_STATE.key, 0),
        ScUnitLogHelper.createItemSusState(ScLogItemKey.SUS_R_CLIMB_STATE.key, 0),
        ScUnitLogHelper.createItemSusState(ScLogItemKey.SUS_F_TRAIL_STATE.key, 1),
        ScUnitLogHelper.createItemSusState(ScLogItemKey.SUS_R_TRAIL_STATE.key, 1),
        ScUnitLogHelper.createItemSusState(ScLogItemKey.SUS_F_DESCEND_STATE.key, 2),
        ScUnitLogHelper.createItemSusState(ScLogItemKey.SUS_R_DESCEND_STATE.key, 2),
    )

    /**
     * The two key functions are combined with KeyFuncs' plus operator into one value.
     */
    override var keyFuncs: KeyFuncs = KeyFuncs.BATTERY_LEVEL_DISPLAY + KeyFuncs.CHARGER_SOCKET

    override val canCustomizeDisplayTime: Boolean = true

    override val canCustomizeBeep: Boolean = true

    override val canCustomizeSusSwitch: Boolean = true

    override val isDFlySettingSupported: Boolean = true

    /**
     * Unlike the flags above, these two capabilities are turned off for this model.
     */
    override val isValidPartNoByPce: Boolean = false

    override val isSupportedMoveWirelessUnit: Boolean = false

}
