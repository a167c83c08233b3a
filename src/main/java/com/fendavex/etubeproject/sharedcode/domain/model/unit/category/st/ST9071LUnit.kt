/*
 * Defines the left-hand ST-9071-L switch unit entirely through fixed overrides of STSWUnit
 * properties, so nothing runs beyond property initialisation. Identity fields, connection limits
 * and the assignable switch conditions come first. The firmware spec borrows its series and unit
 * numbers from freshly built ST6770LUnit instances. The two buttons, X and Y, each bind a
 * condition type to a default condition that a getter picks at call time from the isAssist flag.
 * The log definitions mirror the buttons, with one item per switch.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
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

class ST9071LUnit : STSWUnit() {
    override var category: UnitCategory = UnitCategory.ST
    override var seriesNo = SeriesNo.DURA_ACE_9070_1
    override var unitNo: Byte? = 1
    /**
     * Part number 10 is what separates this unit from ST9071RUnit, which shares category, series
     * and unit number 1 but uses part 9.
     */
    override var partNo: Byte? = 10
    override var modelNo = "ST-9071-L"

    override var compatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12

    /**
     * Upper limit of six connections, the same value ST9071RUnit declares.
     */
    override var maxConnectCount: Long = 6

    override var isBleConnection = true

    /**
     * Offers four shift conditions for customisation, where each Pair holds a condition's value
     * together with the label shown for it. Every button default produced below comes from this
     * same set.
     */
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
     * Fixed inline at 3.2.0 here, while ST9071RUnit reads the same setting from
     * CompatibilityConfig.
     */
    override var requireDFlySettingVersion = FirmwareVersion(3, 2, 0)

    /**
     * Firmware comes from the ST6770 file rather than a file named after this unit. Generation 2,
     * substrate 2 and a default BootloaderVersion describe the target, and the series and unit
     * numbers are read from two separate ST6770LUnit instances, so that class must be
     * constructible here. The thresholds hold 3.0.0 for preset and update confirmation and 2.0.2
     * for function.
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
     * One log item per physical switch, keyed SWITCH_X and SWITCH_Y to match buttons X and Y
     * below.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
    )

    /**
     * Each button pairs a SwitchButtonType with a SwitchConditionType (X with SW_B, Y with SW_A)
     * and uses pattern S1. Its default is computed by the getter lambda, which ignores its first
     * argument and isDrop, so only isAssist decides the result.
     */
    override val buttons = listOf(
        SwitchButton(
            SwitchButtonType.X,
            SwitchConditionType.SW_B,
            defaultConditionGetter = { _, isDrop, isAssist ->
                when (isAssist) {
                    // Example: with isAssist true, button X defaults to FD_DW's value, and with
                    // false it defaults to RD_UP's. The when over a Boolean is exhaustive, so no
                    // else branch is needed.
                    true -> SwitchCondition.FD_DW
                    false -> SwitchCondition.RD_UP
                }.value
            },
            pattern = SwitchConditionsPattern.S1
        ),
        SwitchButton(
            SwitchButtonType.Y,
            SwitchConditionType.SW_A,
            defaultConditionGetter = { _, isDrop, isAssist ->
                when (isAssist) {
                    // Button Y mirrors X: FD_UP when isAssist is true, otherwise RD_DW. The two
                    // buttons therefore always default to opposite directions of the same shift,
                    // front when true and rear when false.
                    true -> SwitchCondition.FD_UP
                    false -> SwitchCondition.RD_DW
                }.value
            },
            pattern = SwitchConditionsPattern.S1
        )
    )

    /**
     * Two-button image type, matching the two entries in buttons.
     */
    override val imageType = SwitchImageType.TT_2_BUTTON
}
