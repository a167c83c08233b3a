/*
 * Describes one switch unit model by overriding the base unit's properties with fixed values:
 * identity bytes, series, compatibility genres, connection limits, firmware file and update
 * thresholds, and the conditions a user may assign. Of the four buttons, only X and Y have a
 * default-condition getter and a pattern; the default each picks depends on the compatibility and
 * two flags. The switch type byte, the check of an X/Y pair and the assist value list all turn on
 * the same two assist conditions.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchCustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.InvalidConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchTypeVariableUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

class SWE8000LUnit : SwitchTypeVariableUnit() {
    override val canSetShift: Boolean = false
    override var unitNo: Byte? = 0x01.toByte()
    override var partNo: Byte? = 0x01.toByte()
    override var category: UnitCategory = UnitCategory.SWITCH
    override var seriesNo: SeriesNo = SeriesNo.STEPS_E8000
    override var modelNo: String = MODEL_NO
    /**
     * The four genres are joined with the plus operator of CompatibilityGenres into a single
     * value.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12 +
        CompatibilityGenres.DU80_SCE8000 + CompatibilityGenres.DU80_OTHER + CompatibilityGenres.DU18_ALL
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3
    override var maxConnectCount: Long = 6
    override var isBleConnection: Boolean = true

    /**
     * Six selectable conditions, each a condition byte paired with its label; every default the X
     * and Y getters can return is one of these six.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(SwitchCustomizeSpec(supportConditions = listOf(
        SwitchCondition.MODEUP.value to "Assist Up",
        SwitchCondition.MODEDW.value to "Assist Down",
        SwitchCondition.FD_UP.value to "Front Shift Up",
        SwitchCondition.FD_DW.value to "Front Shift Down",
        SwitchCondition.RD_UP.value to "Rear Shift Up",
        SwitchCondition.RD_DW.value to "Rear Shift Down"
    )))

    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "SWM8050",
            arrayOf("SWM8050"),
            arrayOf(
                UnitGenerationInfo(
                    0,
                    0x01.toByte(),
                    BootloaderVersion(
                        4,0,0,0
                    ),
                    SeriesNo.XT_DI2_M8050,
                    0x01.toByte()
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            FirmwareVersion(3,0,3),
            FirmwareVersion(3,1,2),
            FirmwareVersion(3,0,3)
        )
    )

    /**
     * This version lies between the 3.0.3 and 3.1.2 values used in the update thresholds above.
     */
    override var requireDFlySettingVersion: FirmwareVersion = FirmwareVersion(3,1,0)

    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionGetter = { compatibility, isDn3, isDuraAceR12 ->
                when {
                    // The STEPS check comes first, so when the compatibility contains STEPS, X
                    // defaults to assist up even if both flags are true.
                    compatibility.containsSteps -> SwitchCondition.MODEUP.value
                    // Both flags must hold; with only one of them true, X falls through to rear
                    // shift up.
                    isDn3 && isDuraAceR12 -> SwitchCondition.FD_DW.value
                    else -> SwitchCondition.RD_UP.value } },
            pattern = SwitchConditionsPattern.S14_X
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionGetter = { compatibility, isDn3, isDuraAceR12 ->
                when {
                    // Mirrors X: when the compatibility contains STEPS, Y defaults to assist down.
                    compatibility.containsSteps -> SwitchCondition.MODEDW.value
                    // With both flags, X shifts the front down and Y shifts it up, the reverse of
                    // the rear case where X shifts up.
                    isDn3 && isDuraAceR12 -> SwitchCondition.FD_UP.value
                    else -> SwitchCondition.RD_DW.value } },
            pattern = SwitchConditionsPattern.S14_Y
        ),
        SwitchButton(
            buttonType = SwitchButtonType.DUMMY1,
            conditionType = SwitchConditionType.SW_C
        ),
        SwitchButton(
            buttonType = SwitchButtonType.DUMMY2,
            conditionType = SwitchConditionType.SW_S
        )
    )

    // 2 when X is set to assist up and Y to assist down, otherwise 0
    override val switchTypeByConditions: Byte? get() {
        // Each any() search ignores button order, but the values must not be swapped: X set to
        // assist down with Y set to assist up gives 0.
        return if (buttons.any { it.buttonType == SwitchButtonType.X && it.conditionValue == SwitchCondition.MODEUP.value}
            && buttons.any { it.buttonType == SwitchButtonType.Y && it.conditionValue == SwitchCondition.MODEDW.value })
            2.toByte()
        else 0.toByte()
    }

    /**
     * Checks the list passed in, not this unit's buttons property.
     */
    override fun validateConditions(buttons: List<SwitchButton>): InvalidConditionType? {
        // If X or Y is missing or has no condition, the result is null, meaning no error is
        // reported, and the pair check is skipped.
        val buttonX = buttons.firstOrNull { it.buttonType == SwitchButtonType.X }?.conditionValue?: return null
        val buttonY = buttons.firstOrNull { it.buttonType == SwitchButtonType.Y }?.conditionValue?: return null

        // Only the ASSIST_COMBINATION kind can come from this unit; any pair the base check
        // accepts yields null.
        return if (isAssistCombinationInvalidType(buttonX, buttonY)) InvalidConditionType.ASSIST_COMBINATION else null
    }


    override val imageType: SwitchImageType = SwitchImageType.SW_M


    /**
     * These are the same two values that switchTypeByConditions tests for X and Y, so changing
     * one list without the other makes the switch type and the assist set disagree.
     */
    override val assistConditionValues: List<Byte> get() {
        // Builds a new list on every read.
        return listOf(
            SwitchCondition.MODEUP.value,
            SwitchCondition.MODEDW.value
        )
    }

    companion object {
        /**
         * Read by modelNo above, so changing this string also changes the unit's model number.
         */
        const val MODEL_NO = "SW-E8000-L"
    }
}
