/*
 * Describes one switch unit model purely as data, by overriding the properties of STSWUnit: its
 * identity numbers, compatibility, BLE connection, the shift conditions its buttons may be given,
 * its firmware files and update thresholds, and a log entry that reports button X's condition.
 * Nothing here runs on its own; other code reads these values. Kotlin runs property initializers
 * in declaration order, so the firmware spec, which reads seriesNo and unitNo, depends on those
 * being declared above it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchCustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType
import com.fendavex.etubeproject.sharedcode.unitManager

class SWR9160RUnit() : STSWUnit() {

    override var category: UnitCategory = UnitCategory.SW
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_DI2_R9150
    override var unitNo: Byte? = 1
    override var partNo: Byte? = 7
    override var modelNo: String = "SW-R9160-R"

    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_ALL
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3
 /**
  * Stored as a Long, with the value six.
  */
 override var maxConnectCount: Long = 6L
    override var isBleConnection: Boolean = true
    /**
     * One switch spec whose supportConditions pair each SwitchCondition value with its display
     * label, so only these four front and rear shift actions are offered.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                Pair(SwitchCondition.FD_UP.value, "Front Shift Up"),
                Pair(SwitchCondition.FD_DW.value, "Front Shift Down"),
                Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value, "Rear Shift Down"),
            ),
        ),
    )

    /**
     * Minimum D-Fly setting version, shared through CompatibilityConfig with the other R9150
     * series settings.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_StR9150_DFly
    /**
     * Both file specs pass the seriesNo and unitNo already set above; reading them before their
     * initializers ran would pass null instead. The thresholds give separate minimum versions for
     * preset, update confirmation and function.
     */
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "STR9150",
            downloadFileName = arrayOf("STR9150"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion =
                    BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                ),
            ),
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion =
                    BootloaderVersion(4, 0, 0, 5),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                ),
            ),
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 1),
            updateConfirm = FirmwareVersion(3, 2, 1),
            function = FirmwareVersion(3, 0, 1),
        ),
    )

    /**
     * A single log item keyed "SwitchX" with no unitKey, whose value is button X's condition as a
     * Long, or null.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        UnitLogDefinitionItem(
            key = "SwitchX",
            unitKey = null,
            getUnitLogData = { slotNo ->
                // Falls back to the preset connecting unit in the same slot
                val sw = unitManager.get(slotNo) as? STSWUnit
                    ?: unitManager.presetConnectingUnitList?.firstOrNull() { it.slotNo == slotNo } as? STSWUnit

                when {
                    // Null when neither the live unit in the slot nor a preset unit with the same
                    // slotNo is an STSWUnit.
                    sw == null -> null
                    // The condition is read only when loadSwitchCondition returns true; on false
                    // the log value is null, not a default.
                    sw.loadSwitchCondition() -> {
                        // first throws if the unit has no X button; the buttons list in this class
                        // holds exactly one.
                        sw.buttons.first() { it.buttonType == SwitchButtonType.X }.conditionValue.toLong()
                    }

                    else -> null
                }
            }
        )
    )

    override val isMtb: Boolean = true
    /**
     * Button X uses condition type SW_S and pattern S1, with Rear Shift Up as its default. The
     * DUMMY button uses SW_A and is given no default value.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton( buttonType = SwitchButtonType.X, conditionType = SwitchConditionType.SW_S, defaultConditionValue = SwitchCondition.RD_UP.value, pattern = SwitchConditionsPattern.S1),
        SwitchButton( buttonType = SwitchButtonType.DUMMY, conditionType = SwitchConditionType.SW_A),
    )
    /**
     * Marks the unit as an ID switch; together with isMtb and imageType this is read by code that
     * uses STSWUnit.
     */
    override val isIdSwitch: Boolean = true
    override val imageType = SwitchImageType.SW_R9160
}
