/*
 * Defines the left-hand ST-R785-L switch unit as fixed data on top of STSWUnit: its identity, the
 * four shift conditions a button may take, its firmware file and version thresholds, its log items
 * and its button layout. Every value is set in a property initializer, so it is ready once the
 * object is built. The firmware spec reads unitNo while it is built, which makes declaration order
 * matter. The two real buttons choose their default condition when called, from the single-shift
 * flag, while the right-hand unit uses fixed defaults.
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

class STR785LUnit : STSWUnit() {
    override var category = UnitCategory.ST
    override var seriesNo = SeriesNo.DURA_ACE_9070_2
    override var unitNo: Byte? = 1.toByte()
    /**
     * unitNo is 1 on both the L and R units. partNo tells them apart: 1 here and 2 on ST-R785-R.
     */
    override var partNo: Byte? = 1.toByte()
    override var modelNo = "ST-R785-L"
    override var compatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12
    override var maxConnectCount: Long = 6L
    override var isBleConnection = true

    /**
     * Each pair links a SwitchCondition value to its display label. Every default that the buttons
     * below can return is one of these four values, so a default never lacks a label here.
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
     * The generation info reads unitNo from the property above, which already holds 1 because
     * Kotlin runs initializers top to bottom. Moving this block above unitNo would pass null.
     * preset and updateConfirm are both 3.0.0, while function is lower at 2.2.0. The right-hand
     * unit uses the same ST9070 file and thresholds.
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
     * There is one log item for each real button, X and Y, matching the two entries in buttons.
     * The disabled dummy buttons get none.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
    )

    /**
     * Each getter ignores its first two arguments, so only isSingleShift decides the default. For
     * example, a call with isSingleShift = false gives X the Rear Shift Down condition.
     */
    override val buttons = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            pattern = SwitchConditionsPattern.S1,
            defaultConditionGetter = { _, _, isSingleShift ->
                if (isSingleShift) {
                    // In single-shift mode, X is given the Front Shift Up condition instead of a
                    // rear one.
                    SwitchCondition.FD_UP.value
                } else {
                    // This matches the fixed X default of ST-R785-R, so both sides agree unless
                    // single-shift is on.
                    SwitchCondition.RD_DW.value
                }
            },
        ),

        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            pattern = SwitchConditionsPattern.S1,
            defaultConditionGetter = { _, _, isSingleShift ->
                if (isSingleShift) {
                    // In single-shift mode, Y takes Front Shift Down, which pairs with X's Front
                    // Shift Up.
                    SwitchCondition.FD_DW.value
                } else {
                    // This matches the right-hand unit's fixed Y default of Rear Shift Up.
                    SwitchCondition.RD_UP.value
                }
            },
        )
    )

    /**
     * These are placeholders for the SW_S and SW_C condition types. isEnabled is set to false
     * inside apply, so each entry is already disabled when the list is built.
     */
    override val dummyButtons = listOf(
        SwitchButton(buttonType = SwitchButtonType.DUMMY, conditionType = SwitchConditionType.SW_S).apply { this.isEnabled = false },
        SwitchButton(buttonType = SwitchButtonType.DUMMY, conditionType = SwitchConditionType.SW_C).apply { this.isEnabled = false },
    )

    /**
     * This is the two-button image, matching the two real entries in buttons.
     */
    override val imageType = SwitchImageType.ST_2_BUTTON
}
