/*
 * Describes the SW-E7000-L switch unit as fixed data (identity, compatibility, firmware files, log
 * entries and the button layout) plus the logic that turns button conditions into a switch type
 * code and back. switchTypeByConditions reports 0x02 when button X or Y holds an assist condition
 * and 0x00 otherwise. setSwitchType maps those same two codes to a condition pair and hands it to
 * setSwitchCondition. validateConditions rejects a button list that mixes assist and shift
 * conditions.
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

/**
 * SW-E7000-L
 */
class SWE7000LUnit : SwitchTypeVariableUnit() {
    companion object {
        const val MODEL_NO = "SW-E7000-L"
    }

    override val canSetShift: Boolean = false

    /**
     * Must stay declared above firmware: property initializers run in source order, so the
     * firmware spec reads this value, along with substrateNo, seriesNo and unitNo, only after they
     * are set.
     */
    private var generationNo = 0
    private val substrateNo: Byte = 1
    override var category: UnitCategory = UnitCategory.SWITCH
    override var seriesNo: SeriesNo = SeriesNo.STEPS_E7000
    override var unitNo: Byte? = 1
    override var partNo: Byte? = 11
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.DI2_EXCEPT_DN3_R12 +
                CompatibilityGenres.DU80_SCE8000 +
                CompatibilityGenres.DU80_OTHER +
                CompatibilityGenres.DU18_ALL +
                CompatibilityGenres.DI2_ADAPTER_ALL
    override var minimumBootloaderGenerationNo: BootloaderGenerationType =
        BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 6
    override var isBleConnection: Boolean = true
    /**
     * Each pair links a condition byte to the label shown for it; SC_L and SC_R both carry display
     * labels, but only SC_L adds the light.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                Pair(SwitchCondition.FD_UP.value, "Front Shift Up"),
                Pair(SwitchCondition.FD_DW.value, "Front Shift Down"),
                Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value, "Rear Shift Down"),
                Pair(SwitchCondition.SC_L.value, "Display/Light"),
                Pair(SwitchCondition.SC_R.value, "Display"),
                Pair(SwitchCondition.MODEUP.value, "Assist Up"),
                Pair(SwitchCondition.MODEDW.value, "Assist Down"),
            ),
        )
    )
    override var firmware: FirmwareSpec? = FirmwareSpec(
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 0),
            updateConfirm = FirmwareVersion(3, 0, 1),
            function = FirmwareVersion(3, 0, 0),
        ),
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SWE7000",
            downloadFileName = arrayOf("SWE7000"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = this@SWE7000LUnit.generationNo,
                    substrateNo = this@SWE7000LUnit.substrateNo,
                    bootloaderVersion = BootloaderVersion(5, 0, 0, 0),
                    seriesNo = this@SWE7000LUnit.seriesNo,
                    unitNo = this@SWE7000LUnit.unitNo,
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = this@SWE7000LUnit.generationNo,
                    substrateNo = this@SWE7000LUnit.substrateNo,
                    bootloaderVersion = BootloaderVersion(5, 0, 0, 6),
                    seriesNo = this@SWE7000LUnit.seriesNo,
                    unitNo = this@SWE7000LUnit.unitNo,
                )
            )
        )
    )
    /**
     * One entry per real button, X and Y. The report lambda ignores its second and third arguments
     * and renders only the condition byte. The log-data lambda binds the button type so the shared
     * helper knows which button the byte belongs to.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        UnitLogDefinitionItem(
            key = "SwitchX",
            getToShowValueReport = { conditionValue, _, _ -> getSwitchConditionText(conditionValue) },
            getUnitLogData = { switchValue: Byte -> getSwitchUnitLogData(switchValue, SwitchButtonType.X) },
        ),
        UnitLogDefinitionItem(
            key = "SwitchY",
            getToShowValueReport = { conditionValue, _, _ -> getSwitchConditionText(conditionValue) },
            getUnitLogData = { switchValue: Byte -> getSwitchUnitLogData(switchValue, SwitchButtonType.Y) },
        ),
    )

    /**
     * The default conditions depend on compatibility first and on side second. A STEPS-compatible
     * system gets X=MODEUP and Y=MODEDW. Otherwise a front switch gets X=FD_DW and Y=FD_UP, and a
     * rear switch gets X=RD_UP and Y=RD_DW.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionGetter = { compatibility, _, isFront ->
                if (compatibility.containsSteps) SwitchCondition.MODEUP.value
                else if (isFront) SwitchCondition.FD_DW.value
                else SwitchCondition.RD_UP.value
            },
            pattern = SwitchConditionsPattern.S12,
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionGetter = { compatibility, _, isFront ->
                if (compatibility.containsSteps) SwitchCondition.MODEDW.value
                else if (isFront) SwitchCondition.FD_UP.value
                else SwitchCondition.RD_DW.value
            },
            pattern = SwitchConditionsPattern.S12,
        ),
        SwitchButton(
            buttonType = SwitchButtonType.DUMMY1,
            conditionType = SwitchConditionType.SW_C,
        ),
        SwitchButton(
            buttonType = SwitchButtonType.DUMMY2,
            conditionType = SwitchConditionType.SW_S,
        ),
    )
    override val imageType: SwitchImageType = SwitchImageType.SW_E7000

    /**
     * A new list is built on every read. Its contents match the assist pair that setSwitchType
     * writes for code 0x02.
     */
    override val assistConditionValues: List<Byte>
        get() = listOf(SwitchCondition.MODEUP.value, SwitchCondition.MODEDW.value)

    override val switchTypeByConditions: Byte?
        get() {
            // firstOrNull yields null when no X button exists. Null is never in
            // assistConditionValues, so a missing button counts as non-assist.
            val xValue = buttons.firstOrNull { x -> x.buttonType == SwitchButtonType.X }?.conditionValue
            val yValue = buttons.firstOrNull { y -> y.buttonType == SwitchButtonType.Y }?.conditionValue
            // Either button alone is enough. For example, X=MODEUP with Y=RD_DW gives 0x02, while
            // X=FD_UP with Y=RD_DW gives 0x00.
            return if (xValue in assistConditionValues || yValue in assistConditionValues) 0x02 else 0x00
        }

    /**
     * Codes other than 0x00 and 0x02 match no branch. The map then stays empty and is still passed
     * to setSwitchCondition, so the result comes entirely from that call.
     */
    override suspend fun setSwitchType(switchType: Byte): Boolean {
        val values = buildMap {
            when (switchType) {
                // Code 0x00 always writes the rear-shift pair, even though any non-assist layout,
                // such as a front-shift one, also reads back as 0x00.
                0x00.toByte() -> {
                    put(SwitchButtonType.X, SwitchCondition.RD_UP.value)
                    put(SwitchButtonType.Y, SwitchCondition.RD_DW.value)
                }

                0x02.toByte() -> {
                    put(SwitchButtonType.X, SwitchCondition.MODEUP.value)
                    put(SwitchButtonType.Y, SwitchCondition.MODEDW.value)
                }
            }
        }

        return setSwitchCondition(values)
    }

    /**
     * The parameter shadows the buttons property, so the check runs on the list the caller passes,
     * not on this unit's current buttons.
     */
    override fun validateConditions(buttons: List<SwitchButton>): InvalidConditionType? {
        // Every button in the list contributes its condition, dummy buttons included, before the
        // list is tested for mixing.
        val conditionValues = buttons.map { it.conditionValue }
        return if (isMixedAssistShiftConditions(conditionValues)) InvalidConditionType.MIXED_ASSIST_SHIFT else null
    }
}
