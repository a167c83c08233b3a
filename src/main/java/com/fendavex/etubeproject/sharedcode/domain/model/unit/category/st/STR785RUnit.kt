/*
 * Defines the right-hand ST-R785-R switch unit as fixed data on top of STSWUnit. It mirrors
 * ST-R785-L field for field except for partNo, modelNo and how the button defaults are given.
 * Every value is set in a property initializer, and the firmware spec reads unitNo during
 * construction, so declaration order matters. Unlike the left unit, each real button has one fixed
 * default condition that does not depend on single-shift mode.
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

class STR785RUnit : STSWUnit() {
    override var category = UnitCategory.ST
    override var seriesNo = SeriesNo.DURA_ACE_9070_2
    override var unitNo: Byte? = 1.toByte()
    /**
     * partNo 2 tells this unit apart from ST-R785-L, which shares unitNo 1 and partNo 1.
     */
    override var partNo: Byte? = 2.toByte()
    override var modelNo = "ST-R785-R"
    override var compatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12
    override var maxConnectCount: Long = 6L
    override var isBleConnection = true

    /**
     * Each pair maps a SwitchCondition value to its display label. Both fixed defaults below, Rear
     * Shift Down and Rear Shift Up, are in this list.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
            ),
        )
    )

    override var requireDFlySettingVersion = CompatibilityConfig.requiredFirmwareVersion_St9070_DFly

    /**
     * The unitNo passed to the generation info is the property above, already 1 because
     * initializers run in declaration order. Moving this block above unitNo would pass null
     * instead. The file name and the thresholds (3.0.0, 3.0.0, 2.2.0) are the same as on the
     * left-hand unit.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "ST9070",
            downloadFileName = arrayOf("ST9070"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = SeriesNo.DURA_ACE_9070_1,
                    unitNo = unitNo,
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(major = 3, minor = 0, subMinor = 0),
            updateConfirm = FirmwareVersion(major = 3, minor = 0, subMinor = 0),
            function = FirmwareVersion(major = 2, minor = 2, subMinor = 0)
        )
    )

    /**
     * There are two log items, X and Y, one for each real button below.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
    )

    /**
     * The defaults are fixed values rather than getters, so X is always Rear Shift Down and Y is
     * always Rear Shift Up, whatever the single-shift setting. The left unit gives these same
     * values only when single-shift is off.
     */
    override val buttons = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionValue = SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S1,
        ),

        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionValue = SwitchCondition.RD_UP.value,
            pattern = SwitchConditionsPattern.S1,
        )
    )

    /**
     * These are disabled placeholders for SW_S and SW_C. apply sets isEnabled to false before each
     * entry goes into the list.
     */
    override val dummyButtons = listOf(
        SwitchButton(buttonType = SwitchButtonType.DUMMY, conditionType = SwitchConditionType.SW_S).apply { this.isEnabled = false },
        SwitchButton(buttonType = SwitchButtonType.DUMMY, conditionType = SwitchConditionType.SW_C).apply { this.isEnabled = false },
    )

    /**
     * This is the same two-button image as the left unit, matching the two entries in buttons.
     */
    override val imageType = SwitchImageType.ST_2_BUTTON
}
