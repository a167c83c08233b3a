/*
 * Describes a left-hand two-button switch unit as a set of property overrides on STSWUnit, with no
 * methods of its own. The identity fields, button list, customize options, firmware spec and log
 * definitions are plain values read by the base class and its callers. The only logic is each
 * button's default-condition lambda, which picks a shift direction from the sport-mode flag. The
 * firmware spec reads unitNo while the object is being built, so the order of the declarations
 * matters.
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
 * Left switch unit (ST-6871-L) for ULTEGRA 6870
 */
class ST6871LUnit : STSWUnit() {
    override var category = UnitCategory.ST
    override var seriesNo = SeriesNo.ULTEGRA_6870
    /**
     * Read by the UnitGenerationInfo in firmware during construction; Kotlin runs property
     * initializers in declaration order, so moving this below firmware would give that entry null
     * instead of 1.
     */
    override var unitNo: Byte? = 1.toByte()
    /**
     * This part number, 0x0A, is the only identity value that differs from the right-hand unit,
     * which uses 0x09; category, seriesNo and unitNo are the same on both.
     */
    override var partNo: Byte? = 0x0A.toByte()
    override var modelNo = "ST-6871-L"
    override var compatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12
    /**
     * Button X is bound to condition slot SW_B and button Y to SW_A, so the letters do not pair up
     * in order. Each default is worked out at call time from the lambda's third argument; the
     * first two arguments are ignored.
     */
    override val buttons = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionGetter = { _, _, isSportMode ->
                if (isSportMode) {
                    // In sport mode X defaults to front shift down, otherwise to rear shift up,
                    // going by the labels in customizeSpecs below.
                    SwitchCondition.FD_DW.value
                } else {
                    SwitchCondition.RD_UP.value
                }
            },
            pattern = SwitchConditionsPattern.S1),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionGetter = { _, _, isSportMode ->
                if (isSportMode) {
                    // Y mirrors X: front shift up in sport mode, rear shift down otherwise, so in
                    // either mode the two buttons cover both directions of one derailleur.
                    SwitchCondition.FD_UP.value
                } else {
                    SwitchCondition.RD_DW.value
                }
            },
            pattern = SwitchConditionsPattern.S1)
    )
    override var maxConnectCount: Long = 6
    override var isBleConnection: Boolean = true
    override val imageType: SwitchImageType = SwitchImageType.TT_2_BUTTON
    /**
     * Offers exactly the four shift conditions as choices, each condition value paired with its
     * display label; every default chosen by the lambdas above is one of these.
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
     * Uses the shared ST6770 firmware file for both the spec name and the download name. Its
     * single generation entry carries a series number separate from seriesNo above and takes
     * unitNo from the field declared earlier. The function threshold, 2.2.0, is lower than the
     * preset and update-confirm thresholds, both 3.0.0.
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
     * Taken from the St6770 constant in CompatibilityConfig, matching the firmware file above;
     * changing that constant changes this unit as well.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_St6770_DFly
    /**
     * One log definition per button, X then Y, in the same order as the buttons list.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y))
}
