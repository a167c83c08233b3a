/*
 * Models one switch button of a unit, with its type, its chosen condition value, the switch and
 * command numbers derived from that value, and its enabled, customize and diagnosis flags.
 * setCondition stores the raw condition byte and recomputes inputSwitchNo and inputCommandNo
 * through the two companion lookup tables, which are keyed on the button type's ordinal. Optional
 * getter lambdas for the default value and the pattern take precedence over the fixed constructor
 * values. The pattern lookup reads the repository's current bike to decide the CAN command mode,
 * and SupportedSwitchConditionsMap then builds the supported condition list from that pattern.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.canadapter.EWEX310Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DI2MasterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SupportedSwitchConditionsMap
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchConditionData
import com.fendavex.etubeproject.sharedcode.repository

/**
 * isCustomizeEnabled and isDiagnosisEnabled are plain parameters, not properties; they only seed
 * the private backing fields used by canCustomize and isDiagnosisEnabled.
 */
class SwitchButton(
    val buttonType: SwitchButtonType,
    val conditionType: SwitchConditionType,
    val defaultConditionValue: Byte = 15,
    val defaultConditionGetter: ((compatibilityGenres: CompatibilityGenres, isDFlyAvailable: Boolean, isFdConnected: Boolean) -> Byte)? = null,
    val diagnosisConditionValue: Byte = 15,
    val pattern: SwitchConditionsPattern? = null,
    val patternGetter: ((compatibilityGenres: CompatibilityGenres, isCanCommandEnabled: Boolean) -> SwitchConditionsPattern?)? = null,
    val isFixed: Boolean = false,
    isCustomizeEnabled: Boolean = true,
    isDiagnosisEnabled: Boolean = true
) {
    /**
     * Starts at 15 whatever defaultConditionValue holds. Assigning it directly leaves
     * inputSwitchNo and inputCommandNo stale, because only setCondition recomputes them.
     */
    var conditionValue: Byte = 15
    var useX2Y2: Boolean = false

    /**
     * Seeds the switch number from the button type before any condition is set, and types not
     * listed start as null. After setCondition it holds the table result instead, which may be -1.
     */
    var inputSwitchNo: Byte? = when (buttonType) {
        SwitchButtonType.ADJUST -> {
            9
        }

        SwitchButtonType.POWER -> {
            0
        }

        SwitchButtonType.LAMP -> {
            1
        }

        SwitchButtonType.DISPLAY_SWITCHING, SwitchButtonType.DECIDE, SwitchButtonType.ASSIST_MODE -> {
            8
        }

        else -> {
            null
        }
    }
        private set

    /**
     * Stays null until the first setCondition call.
     */
    var inputCommandNo: Byte? = null
        private set

    /**
     * Listed types start enabled. Others start as null, meaning no availability is known, and
     * isEnabled reports false for them.
     */
    private var _isEnabled: Boolean? = when (buttonType) {
        SwitchButtonType.ADJUST,
        SwitchButtonType.POWER,
        SwitchButtonType.LAMP,
        SwitchButtonType.DISPLAY_SWITCHING,
        SwitchButtonType.DECIDE,
        SwitchButtonType.ASSIST_MODE,
        SwitchButtonType.X,
        SwitchButtonType.Y,
        SwitchButtonType.Z,
        SwitchButtonType.X1,
        SwitchButtonType.X2,
        SwitchButtonType.Y1,
        SwitchButtonType.Y2,
        SwitchButtonType.SC,
        SwitchButtonType.A,
        SwitchButtonType.FUNCTION -> {
            true
        }

        else -> {
            null
        }
    }

    /**
     * Reads false whenever isEnabled is false. The setter still stores the flag, so the stored
     * value shows again once the button is enabled.
     */
    var canCustomize: Boolean
        get() {
            if (!isEnabled) {
                return false
            }
            return _isCustomizeEnabled
        }
        set(value) {
            _isCustomizeEnabled = value
        }
    private var _isCustomizeEnabled = isCustomizeEnabled

    private var _isDiagnosisEnabled = isDiagnosisEnabled
    /**
     * Gated on isEnabled in the same way as canCustomize, and the stored flag survives while the
     * button is disabled.
     */
    var isDiagnosisEnabled: Boolean
        get() {
            if (!isEnabled) {
                return false
            }
            return _isDiagnosisEnabled
        }
        set(value) {
            _isDiagnosisEnabled = value
        }

    val condition: SwitchCondition?
        get() = SwitchCondition.fromValueOrNull(conditionValue)

    /**
     * When defaultConditionGetter is set, its result is always used. Only without a getter does
     * the fixed defaultConditionValue apply, which is 15 unless the constructor was given another
     * value.
     */
    fun getDefaultConditionValue(
        compatibility: CompatibilityGenres,
        isDFlyAvail: Boolean,
        containsFd: Boolean
    ): Byte {
        return defaultConditionGetter?.invoke(
            compatibility,
            isDFlyAvail,
            containsFd
        ) ?: defaultConditionValue
    }

    fun getName(): String {
        return buttonType.getName()
    }

    /**
     * 指定したスペック情報からボタンが持つ条件のリストを返す
     */
    fun getSupportConditions(
        compatibilityGenres: CompatibilityGenres,
        isDFlyAvail: Boolean,
        isFdConnected: Boolean,
        unit: STSWUnit,
    ): List<SwitchConditionData> {
        return SupportedSwitchConditionsMap.getSupportedConditions(
            compatibilityGenres = compatibilityGenres,
            pattern = getPattern(compatibilityGenres),
            isDFlyAvailable = isDFlyAvail,
            isFdConnected = isFdConnected,
            unit = unit,
            buttonKey = buttonType.keyName
        )
    }

    /**
     * The CAN command flag is true only when the first unit that is a DI2MasterUnit is also an
     * EWEX310Unit reporting isFwSupportedCanCommand. A missing bike, a missing unit list or no
     * master unit all reach let as null and give false. A non-null result from patternGetter wins
     * over the fixed pattern.
     */
    private fun getPattern(
        compatibilityGenres: CompatibilityGenres
    ): SwitchConditionsPattern? {
        val currentBike = repository.currentBike
        val isCanCommandExecutableMode = currentBike
            ?.units
            ?.firstOrNull { it.unit is DI2MasterUnit }
            ?.unit
            .let { unit ->
                if (unit is EWEX310Unit) unit.isFwSupportedCanCommand() else false
            }

        return patternGetter?.invoke(
            compatibilityGenres,
            isCanCommandExecutableMode
        ) ?: pattern
    }

    /**
     * True whenever _isEnabled is non-null. That holds for the listed types from the start, or
     * after any set. It turns false only for unlisted types that were never set, or after
     * setEnabled(null).
     */
    val isAvailalbilityConfirmationRequired: Boolean
        get() = _isEnabled != null

    var isEnabled: Boolean
        get() = _isEnabled ?: false
        set(value) {
            _isEnabled = value
        }

    /**
     * Unlike the isEnabled setter, this one accepts null, which returns the button to the unknown
     * state. isEnabled then reads false.
     */
    fun setEnabled(isEnabled: Boolean?) {
        this._isEnabled = isEnabled
    }

    /**
     * Compares the raw ordinal, so the result depends on the declaration order of
     * SwitchButtonType.
     */
    fun isRemovable(): Boolean {
        return buttonType.ordinal == 9
    }

    /**
     * Both derived numbers are recomputed from the same value, and useX2Y2 plays no part in either
     * lookup. For example, ordinal 4 with value 0x0a gives inputSwitchNo 0x04 and inputCommandNo
     * 0x38.
     */
    fun setCondition(value: Byte, useX2Y2: Boolean) {
        conditionValue = value
        this.useX2Y2 = useX2Y2

        // -1になる場合は無効
        inputSwitchNo = getInputNoFromConditionValue(buttonType, value)
        inputCommandNo = getInputCommandNoFromConditionValue(buttonType, value)
    }

    companion object {
        /**
         * Groups condition values into command numbers by ordinal group. For ordinals 4 and 6 and
         * for the default group, values 0–7 and 0x12 give 0x00, values 8–13 give 0x38, and 0x13
         * gives 0x50. Any unmatched value logs a warning and returns -1.
         */
        fun getInputCommandNoFromConditionValue(
            buttonType: SwitchButtonType,
            value: Byte
        ): Byte {
            return when (buttonType.ordinal) {
                4, 6 -> { // X1, Y1
                    when (value) {
                        0.toByte(), 1.toByte(), 2.toByte(), 3.toByte(),
                        6.toByte(), 7.toByte(), 4.toByte(), 5.toByte(), 0x12.toByte() -> 0x00.toByte()

                        8.toByte(), 9.toByte(), 10.toByte(), 11.toByte(), 12.toByte(), 13.toByte() ->
                            0x38.toByte()

                        0x13.toByte() -> 0x50.toByte()

                        else -> {
                            Log.warningLog("Unexpected condition value for X1/Y1 button type")
                            -1
                        }
                    }
                }
                // For ordinals 5 and 7, values 4–7 move into the 0x38 group, and 0x12 and 0x13 are
                // not accepted, so they log a warning and return -1.
                5, 7 -> { // X2, Y2
                    when (value) {
                        0.toByte(), 1.toByte(), 2.toByte(), 3.toByte() -> 0x00.toByte()
                        4.toByte(), 5.toByte(), 6.toByte(), 7.toByte(),
                        8.toByte(), 9.toByte(), 10.toByte(), 11.toByte(),
                        12.toByte(), 13.toByte() -> 0x38.toByte()
                        // 0x0f returns -1 silently, whereas the else branch also logs a warning.
                        0x0f.toByte() -> {
                            -1
                        }
                        else -> {
                            Log.warningLog("Unexpected condition value for X2/Y2 button type")
                            -1
                        }
                    }
                }
                else -> { // All other button types
                    when (value) {
                        0.toByte(), 1.toByte(), 2.toByte(), 3.toByte(),
                        4.toByte(), 5.toByte(), 6.toByte(), 7.toByte(),
                        0x12.toByte() -> 0x00.toByte()

                        8.toByte(), 9.toByte(), 10.toByte(), 11.toByte(), 12.toByte(), 13.toByte() ->
                            0x38.toByte()

                        0x13.toByte() -> 0x50.toByte()
                        // In this group as well, 0x0f gives -1 without a warning. Ordinals 4 and 6
                        // have no such case, so 0x0f warns for them.
                        0x0f.toByte() -> {
                            -1
                        }
                        else -> {
                            Log.warningLog("Unexpected condition value received.")
                            -1
                        }
                    }
                }
            }
        }

        /**
         * Maps each condition value to a switch number per ordinal group, and unmatched values log
         * a warning and return -1. For example, value 0 gives 0x0b for ordinals 4 and 6 but 0x02
         * for every other ordinal.
         */
        fun getInputNoFromConditionValue(buttonType: SwitchButtonType, value: Byte): Byte {
            return when (buttonType.ordinal) {
                4, 6 -> { // X1, Y1
                    when (value) {
                        0.toByte() -> 0x0b
                        1.toByte() -> 0x0c
                        2.toByte() -> 0x0d
                        3.toByte() -> 0x0e
                        8.toByte() -> 0x02
                        9.toByte() -> 0x03
                        6.toByte() -> 0x06
                        7.toByte() -> 0x07
                        4.toByte() -> 0x0a
                        5.toByte() -> 0x08
                        0x12.toByte() -> 0x0f
                        0x13.toByte() -> 0x00
                        0x0a.toByte() -> 0x04
                        0x0b.toByte() -> 0x05
                        0x0c.toByte() -> 0x06
                        0x0d.toByte() -> 0x07
                        else -> {
                            Log.warningLog("Unexpected condition value for X1/Y1 button type")
                            -1
                        }
                    }
                }
                5, 7 -> { // X2, Y2
                    when (value) {
                        // Ordinals 5 and 7 share their results for values 0–3 and 8–9 with the
                        // default group. Values 4–7 and 0x0a–0x0d give different numbers, and 0x12
                        // and 0x13 fall to the warning branch.
                        0.toByte() -> 0x02
                        1.toByte() -> 0x03
                        2.toByte() -> 0x04
                        3.toByte() -> 0x05
                        8.toByte() -> 0x00
                        9.toByte() -> 0x01
                        6.toByte() -> 0x0c
                        7.toByte() -> 0x0d
                        4.toByte() -> 0x0f
                        5.toByte() -> 0x0e
                        0x0a.toByte() -> 0x08
                        0x0b.toByte() -> 0x09
                        0x0c.toByte() -> 0x0a
                        0x0d.toByte() -> 0x0b
                        0x0f.toByte() -> -1
                        else -> {
                            Log.warningLog("Unexpected condition value for X2/Y2 button type")
                            -1
                        }
                    }
                }
                else -> { // Other button types
                    // Values 4–7, 0x0a–0x0d, 0x12 and 0x13 give the same numbers as ordinals 4 and
                    // 6. Only values 0–3, 8 and 9 differ, and 0x0f gives -1 without a warning.
                    when (value) {
                        0.toByte() -> 0x02
                        1.toByte() -> 0x03
                        2.toByte() -> 0x04
                        3.toByte() -> 0x05
                        6.toByte() -> 0x06
                        7.toByte() -> 0x07
                        4.toByte() -> 0x0a
                        5.toByte() -> 0x08
                        8.toByte() -> 0x00
                        9.toByte() -> 0x01
                        0x12.toByte() -> 0x0f
                        0x13.toByte() -> 0
                        0x0a.toByte() -> 4
                        0x0b.toByte() -> 5
                        0x0c.toByte() -> 6
                        0x0d.toByte() -> 7
                        0x0f.toByte() -> -1
                        else -> {
                            Log.warningLog("Unexpected condition value received.")
                            -1
                        }
                    }
                }
            }
        }
    }
}
