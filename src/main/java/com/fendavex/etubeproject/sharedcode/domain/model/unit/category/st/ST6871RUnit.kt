/*
 * Describes the right-hand counterpart of the left switch unit as property overrides on STSWUnit,
 * with no methods of its own. It shares the left unit's category, series, connection, customize,
 * firmware and log settings. It differs in part number and in how button defaults are chosen: each
 * button here has a fixed defaultConditionValue instead of a lambda, so the sport-mode flag does
 * not change them. Because firmware reads unitNo during construction, unitNo must stay declared
 * above it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StUnitLogHelper
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

/**
 * Right switch unit (ST-6871-R) for ULTEGRA 6870
 */
class ST6871RUnit : STSWUnit() {
    override var category = UnitCategory.ST
    override var seriesNo = SeriesNo.ULTEGRA_6870
    /**
     * Read by the generation entry inside firmware at construction; property initializers run in
     * declaration order, so this must stay above firmware for that entry to get 1 rather than
     * null.
     */
    override var unitNo: Byte? = 1.toByte()
    /**
     * 0x09 here against 0x0A on the left unit is the only identity value that tells the two apart.
     */
    override var partNo: Byte? = 0x09.toByte()
    override var modelNo = "ST-6871-R"
    override var compatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12
    /**
     * X again maps to slot SW_B and Y to SW_A. Both defaults are fixed and act on the rear only: X
     * is rear shift down and Y rear shift up, the reverse of the left unit's non-sport defaults.
     */
    override val buttons = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionValue = SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S1),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionValue = SwitchCondition.RD_UP.value,
            pattern = SwitchConditionsPattern.S1)
    )
    override var maxConnectCount: Long = 6
    override var isBleConnection: Boolean = true
    override val imageType: SwitchImageType = SwitchImageType.TT_2_BUTTON
    /**
     * Same four choices as the left unit, so front-shift conditions are offered even though
     * neither default here uses them.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
            )
        )
    )
    /**
     * Same shared ST6770 firmware spec as the left unit: one generation entry with its own series
     * number, and thresholds of 3.0.0 for preset and update confirm but 2.2.0 for function.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec =  FirmwareFileSpec(
            "ST6770",
            downloadFileName = arrayOf("ST6770"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 2,
                    substrateNo = 0x02,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = SeriesNo.ULTEGRA_2011,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 0),
            updateConfirm = FirmwareVersion(3, 0, 0),
            function = FirmwareVersion(2, 2, 0),
        )
    )
    /**
     * Shares the St6770 constant from CompatibilityConfig with the left unit, so one change there
     * moves both.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_St6770_DFly
    /**
     * One log definition per button, X then Y, matching the order of the buttons list.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y))
}
