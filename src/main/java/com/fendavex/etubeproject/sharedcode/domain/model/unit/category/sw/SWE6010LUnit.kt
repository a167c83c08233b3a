/*
 * Describes one switch unit model to the rest of the app: its fixed identity bytes and category,
 * the conditions a user may assign with their display labels, the firmware files and update
 * thresholds, how its log values are read and shown, and the default condition of each of its
 * three buttons. Firmware specs are built at construction from identity fields declared above
 * them. The parent class's helpers, such as switchType, getSwitchUnitLogData and
 * isDuplicatedInvalidType, are called from the log lambdas and from validation, so those lambdas
 * read whatever state the parent holds when they run.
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.InvalidConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchTypeVariableUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

class SWE6010LUnit : SwitchTypeVariableUnit() {
    override val canSetShift: Boolean = false
    /**
     * Read only while firmware is initialized below. Kotlin runs property initializers in
     * declaration order, so this field, seriesNo and unitNo must stay above firmware, or the
     * UnitGenerationInfo entries would capture unset values.
     */
    private var generationNo: Int = 0
    private val substrateNo: Byte = 0x01
    override var category: UnitCategory = UnitCategory.SWITCH
    override var seriesNo: SeriesNo = SeriesNo.STEPS_E6002
    override var unitNo: Byte? = 0x01.toByte()
    override var partNo: Byte? = 0x0B.toByte()
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.ALL_EXCEPT_DN3_R12_AND_DU22
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3
    override var maxConnectCount: Long = 6
    override var isBleConnection: Boolean = true

    /**
     * Eight assignable conditions, each paired with the label shown for it. Display/Light and
     * Display are two separate conditions (SC_L and SC_R).
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.SC_L.value to "Display/Light",
                SwitchCondition.SC_R.value to "Display",
                SwitchCondition.MODEUP.value to "Assist Up",
                SwitchCondition.MODEDW.value to "Assist Down",
            ),
        )
    )

    /**
     * The dcas file and the boot patch share generation, series and unit values and differ only in
     * the last bootloader field (0x00 versus 0x05). All three update thresholds are the same
     * version, 3.0.0.
     */
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SWE6010",
            downloadFileName = arrayOf("SWE6010"),
            unitGenerationSpecs = arrayOf(UnitGenerationInfo(generationNo, 0x01, BootloaderVersion(4, 0, 0, 0x00), seriesNo, unitNo)),
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(UnitGenerationInfo(generationNo, 0x01, BootloaderVersion(4, 0, 0, 0x05), seriesNo, unitNo)),
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 0),
            updateConfirm = FirmwareVersion(3, 0, 0),
            function = FirmwareVersion(3, 0, 0),
        )
    )

    /**
     * Each key pairs a reader of raw log data with a formatter for display. SwitchType ignores its
     * byte argument and reports the parent's current switchType. The three button entries pass the
     * data on together with their own button type.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        UnitLogDefinitionItem(
            key = "SwitchType",
            getToShowValueReport = { data, language, _ -> getToShowSwitchTypeReport(data, language) },
            getUnitLogData = { _: Byte -> switchType?.toLong() }
        ),
        UnitLogDefinitionItem(
            key = "SwitchX",
            getToShowValueReport = { data, _, _ -> getSwitchConditionText(data) },
            getUnitLogData = { data -> getSwitchUnitLogData(data, SwitchButtonType.X) }
        ),
        UnitLogDefinitionItem(
            key = "SwitchY",
            getToShowValueReport = { data, _, _ -> getSwitchConditionText(data) },
            getUnitLogData = { data -> getSwitchUnitLogData(data, SwitchButtonType.Y) }
        ),
        UnitLogDefinitionItem(
            key = "SwitchA",
            getToShowValueReport = { data, _, _ -> getSwitchConditionText(data) },
            getUnitLogData = { data -> getSwitchUnitLogData(data, SwitchButtonType.A) }
        ),
    )

    /**
     * Buttons X, Y and A map to SW_A, SW_B and SW_S and all use pattern S10. Each default depends
     * on the context passed to defaultConditionGetter. For example, X defaults to MODEUP when
     * containsSteps is true and to RD_UP otherwise.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionGetter = { it, _, _ -> if (it.containsSteps) SwitchCondition.MODEUP.value else SwitchCondition.RD_UP.value },
            pattern = SwitchConditionsPattern.S10,
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionGetter = { it, _, _ -> if (it.containsSteps) SwitchCondition.MODEDW.value else SwitchCondition.RD_DW.value },
            pattern = SwitchConditionsPattern.S10,
        ),
        SwitchButton(
            buttonType = SwitchButtonType.A,
            conditionType = SwitchConditionType.SW_S,
            defaultConditionGetter = { it, isDigiFly, _ ->
                when (isDigiFly) {
                    // Without isDigiFly the third button always defaults to SC_L. With it, SC_L is
                    // chosen only when containsSteps is true; otherwise the default is D_FLY_CH1.
                    false -> SwitchCondition.SC_L.value
                    true -> if (it.containsSteps) SwitchCondition.SC_L.value else SwitchCondition.D_FLY_CH1.value
                }
            },
            pattern = SwitchConditionsPattern.S10,
        ),
    )

    override val imageType: SwitchImageType = SwitchImageType.SW_E6010

    /**
     * This is a getter, so each access builds a new three-element list. It is the reference set
     * that switchTypeByConditions compares against.
     */
    override val assistConditionValues get() = listOf(
        SwitchCondition.SC_L.value,
        SwitchCondition.MODEUP.value,
        SwitchCondition.MODEDW.value,
    )

    /**
     * Returns 0x02 only when every button's current condition is one of the assist values, and
     * 0x00 otherwise. For example, X=MODEUP, Y=MODEDW and A=SC_L gives 0x02, while changing A to
     * RD_UP gives 0x00.
     */
    override val switchTypeByConditions: Byte? get() {
        return when (assistConditionValues.containsAll(buttons.map { it.conditionValue })) {
            false -> 0x00
            else -> 0x02
        }
    }

    /**
     * Checks the candidate list passed in, not the stored buttons property. The duplicate check
     * runs first, so a list that is both duplicated and mixed reports DUPLICATED. A null result
     * means the list passed both checks.
     */
    override fun validateConditions(buttons: List<SwitchButton>): InvalidConditionType? {
        val values = buttons.map { it.conditionValue }
        return when {
            isDuplicatedInvalidType(values) -> InvalidConditionType.DUPLICATED
            isMixedAssistShiftConditions(values) -> InvalidConditionType.MIXED_ASSIST_SHIFT

            else -> null
        }
    }

    companion object {
        /**
         * Supplies modelNo above.
         */
        const val MODEL_NO = "SW-E6010-L"
    }
}
