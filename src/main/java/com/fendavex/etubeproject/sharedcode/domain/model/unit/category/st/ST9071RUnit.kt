/*
 * Defines the right-hand ST-9071-R switch unit as fixed overrides of STSWUnit properties. It
 * matches ST9071LUnit in category, series, unit number, compatibility genres, connection limit,
 * assignable conditions, firmware spec and log items. It differs in part number, model string,
 * where the DFly setting version comes from, and how buttons get their defaults. Here each button
 * carries a constant condition value rather than a getter, so no flag passed at call time changes
 * its default.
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

class ST9071RUnit : STSWUnit() {
    override var category: UnitCategory = UnitCategory.ST
    override var seriesNo = SeriesNo.DURA_ACE_9070_1
    override var unitNo: Byte? = 1
    /**
     * Part 9 is the only identity number that differs from ST9071LUnit, which uses part 10.
     */
    override var partNo: Byte? = 9
    override var modelNo = "ST-9071-R"

    override var compatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12

    /**
     * Connection limit of 6, equal to ST9071LUnit's.
     */
    override var maxConnectCount: Long = 6

    override var isBleConnection = true

    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                Pair(SwitchCondition.FD_UP.value, "Front Shift Up"),
                Pair(SwitchCondition.FD_DW.value, "Front Shift Down"),
                Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value, "Rear Shift Down"),
            )
        )
    )

    /**
     * Read from a shared CompatibilityConfig entry rather than written inline, so changing that
     * constant also changes this unit's requirement.
     */
    override var requireDFlySettingVersion =
        CompatibilityConfig.requiredFirmwareVersion_St6770_DFly

    /**
     * Identical to the left unit's spec. Both sides download the ST6770 file and take their series
     * and unit numbers from new ST6770LUnit instances, so the same firmware and thresholds (3.0.0
     * for preset and confirmation, 2.0.2 for function) apply to either side.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "ST6770",
            downloadFileName = arrayOf("ST6770"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 2,
                    substrateNo = 2,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = ST6770LUnit().spec.seriesNo,
                    unitNo = ST6770LUnit().spec.unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 0),
            updateConfirm = FirmwareVersion(3, 0, 0),
            function = FirmwareVersion(2, 0, 2)
        )
    )

    /**
     * Two log items, SWITCH_X and SWITCH_Y, one for each button declared below.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
    )

    /**
     * Defaults here are fixed values: X (SW_B) starts as Rear Shift Down and Y (SW_A) as Rear
     * Shift Up, both with pattern S1. The left unit instead picks front or rear conditions from
     * isAssist.
     */
    override val buttons = listOf(
        SwitchButton(
            SwitchButtonType.X,
            SwitchConditionType.SW_B,
            defaultConditionValue = SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S1
        ),
        SwitchButton(
            SwitchButtonType.Y,
            SwitchConditionType.SW_A,
            defaultConditionValue = SwitchCondition.RD_UP.value,
            pattern = SwitchConditionsPattern.S1
        )
    )

    /**
     * Same two-button image as the left unit, consistent with the two buttons above.
     */
    override val imageType = SwitchImageType.TT_2_BUTTON
}
