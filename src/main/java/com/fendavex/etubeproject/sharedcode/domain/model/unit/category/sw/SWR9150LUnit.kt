/*
 * Defines one concrete switch unit as a fixed set of overridden properties on STSWUnit. These
 * cover its identity, the four shift conditions its button can be set to, firmware file and
 * version thresholds, one log entry and its button layout. The log entry finds a connected or
 * preset-connecting STSWUnit by slot and reports its X button's condition value. That value is
 * only reported after the unit's switch condition loads.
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

/**
 * SW-R9150-Lユニット
 */
class SWR9150LUnit: STSWUnit() {
    override var category = UnitCategory.SW
    override var seriesNo = SeriesNo.DURA_ACE_DI2_R9150
    /**
     * unitNo and seriesNo are declared above firmware because property initializers run in order;
     * the firmware spec reads both, and placing them below it would pass uninitialized values.
     */
    override var unitNo: Byte? = 0x01
    override var partNo: Byte? = 0x04
    override var modelNo = "SW-R9150-L"
    override var compatibilityGenres = CompatibilityGenres.DI2_ALL
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3
    override var maxConnectCount: Long = 6
    override var isBleConnection = true

    /**
     * Each pair maps a SwitchCondition value to its display label, giving exactly four selectable
     * conditions. The default condition of button X, RD_DW, is among them as "Rear Shift Down".
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(supportConditions = listOf(
            Pair(SwitchCondition.FD_UP.value, "Front Shift Up"),
            Pair(SwitchCondition.FD_DW.value, "Front Shift Down"),
            Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
            Pair(SwitchCondition.RD_DW.value, "Rear Shift Down")
        ))
    )

    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_StR9150_DFly

    /**
     * The main file uses base name STR9150, and the boot patch UPDATE2I targets bootloader
     * 4.0.0.5. The updateConfirm threshold 3.2.1 is higher than the preset and function
     * thresholds, which are both 3.0.1.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "STR9150",
            downloadFileName = arrayOf("STR9150"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(0, 1, BootloaderVersion(), seriesNo, unitNo)
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(0, 1, BootloaderVersion(major = 4, minor = 0, revision = 0, subMinor = 5), seriesNo, unitNo)
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 1),
            updateConfirm = FirmwareVersion(3, 2, 1),
            function = FirmwareVersion(3, 0, 1)
        )
    )

    /**
     * The lookup tries unitManager by slot first, then searches presetConnectingUnitList for a
     * matching slotNo. Either result is dropped to null by as? if it is not an STSWUnit, so an
     * unknown slot yields null.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        UnitLogDefinitionItem(
            key = "SwitchX",
            unitKey = null,
            getUnitLogData = { slotNo ->
                val unit = unitManager[slotNo] as? STSWUnit ?: unitManager.presetConnectingUnitList?.find { it.slotNo == slotNo } as? STSWUnit
                if (unit?.loadSwitchCondition() == true) {
                    // first throws if the found unit has no X button; the condition value is read
                    // only after loadSwitchCondition returns true, otherwise the log value is
                    // null.
                    unit.buttons.first { it.buttonType == SwitchButtonType.X }.conditionValue
                } else null
            }
        )
    )

    override val isMtb = true

    override val isIdSwitch = true

    /**
     * Button X starts with condition RD_DW and pattern S1; the DUMMY button carries only a type
     * and condition type.
     */
    override val buttons = listOf(
        SwitchButton(SwitchButtonType.X, SwitchConditionType.SW_S, SwitchCondition.RD_DW.value, pattern = SwitchConditionsPattern.S1),
        SwitchButton(SwitchButtonType.DUMMY, SwitchConditionType.SW_A),
    )

    override val imageType = SwitchImageType.SW_R9150
}
