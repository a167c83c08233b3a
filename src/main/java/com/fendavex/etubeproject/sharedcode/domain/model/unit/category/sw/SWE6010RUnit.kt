/*
 * Describes the SW-E6010-R switch as a unit model: fixed identity bytes and the model number, the
 * conditions its buttons can be assigned, firmware file specs, unit-log entries and three buttons
 * with their default assignments. The firmware spec and the log entries read the identity
 * properties declared above them, so their declaration order matters. Button assignments are
 * checked by validateConditions, which only reports duplicated assignments.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

class SWE6010RUnit : STSWUnit() {

    override var category = UnitCategory.SWITCH
    override var seriesNo = SeriesNo.STEPS_E6002
    /**
     * Identity bytes are nullable to match the base type; this unit sets them all, and unitNo and
     * seriesNo are copied into each firmware generation entry below.
     */
    override var unitNo: Byte? = 0x01.toByte()
    override var partNo: Byte? = 0x02.toByte()
    /**
     * The SwitchType log entry reports this byte as a Long, so with 0x00 it logs 0, and it logs
     * null if the byte is ever set to null.
     */
    override var switchType: Byte? = 0x00.toByte()
    override var modelNo = "SW-E6010-R"
    override var compatibilityGenres = CompatibilityGenres.ALL_EXCEPT_DN3_R12_AND_DU22
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN3
    override var maxConnectCount = 6L
    override var isBleConnection: Boolean = true
    /**
     * Each pair joins a SwitchCondition value with the label shown for it; the eight conditions
     * listed here are the ones this switch offers for customization.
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
            )
        ),
    )
    /**
     * Taken from the shared compatibility config, so this switch uses the same D-FLY setting
     * version as the one named for SW-E6000.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_SwE6000_DFly

    /**
     * Properties initialize in declaration order, so these must stay above firmware, whose
     * initializer reads them (generationNo as 0); changing them later does not reach firmware.
     */
    private var generationNo: Int = 0
    /**
     * The helper below uses this value, while the dcas entry in firmware passes the literal 0x01,
     * which equals it.
     */
    private val substrateNo: Byte = 0x01

    /**
     * A file spec with one generation entry of this unit that needs the given bootloader.
     */
    private fun firmwareFileSpec(baseFileName: String, bootloader: BootloaderVersion) = FirmwareFileSpec(
        baseFileName,
        unitGenerationSpecs = arrayOf(UnitGenerationInfo(generationNo, substrateNo, bootloader, seriesNo, unitNo))
    )

    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "SWE6010",
            arrayOf("SWE6010"),
            arrayOf(UnitGenerationInfo(generationNo, 0x01, BootloaderVersion(4, 0, 0, 0), seriesNo, unitNo))
        ),
        bootPatchSpec = firmwareFileSpec ("UPDATE2I", bootloader = BootloaderVersion(4,0,0,5)),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion((3),(0),(0)),
            updateConfirm = FirmwareVersion((3),(0),(0)),
            function = FirmwareVersion((3),(0),(0)),
        )
    )

    /**
     * The three switch entries differ only in the button type passed to getSwitchUnitLogData with
     * the log input, and they share getSwitchConditionText for display. Only SwitchType uses the
     * localization code.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        UnitLogDefinitionItem(
            key = "SwitchType",
            getToShowValueReport = { firmwareVersion, localizationCode, _ ->
                getToShowSwitchTypeReport(firmwareVersion, localizationCode) },
            getUnitLogData = { switchType?.toLong() },
        ),
        UnitLogDefinitionItem("SwitchX",
            getToShowValueReport = { firmwareVersion, _, _ ->
                getSwitchConditionText(firmwareVersion) },
            getUnitLogData = {
                getSwitchUnitLogData(it, SwitchButtonType.X)
            }
        ),
        UnitLogDefinitionItem(
            key = "SwitchY",
            getToShowValueReport = { firmwareVersion, _, _ ->
                getSwitchConditionText(firmwareVersion) },
            getUnitLogData = {
                getSwitchUnitLogData(it, SwitchButtonType.Y)
            },
        ),
        UnitLogDefinitionItem(
            key = "SwitchA",
            getToShowValueReport = { firmwareVersion, _, _ ->
                getSwitchConditionText(firmwareVersion) },
            getUnitLogData = {
                getSwitchUnitLogData(it, SwitchButtonType.A)
            },
        ),
    )

    /**
     * X defaults to rear shift up and Y to rear shift down, while A has no fixed default and
     * computes its value from the getter. All three buttons use pattern S11.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionValue = SwitchCondition.RD_UP.value,
            pattern = SwitchConditionsPattern.S11
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionValue = SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S11
        ),
        SwitchButton(
            buttonType = SwitchButtonType.A,
            conditionType = SwitchConditionType.SW_S,
            // STEPS systems use the display button; otherwise D-FLY channel 2 when D-FLY is set
            defaultConditionGetter = { compatibility, isDFlySettingOrDefault, _ ->
                when {
                    // The STEPS check comes first, so a STEPS system gets SC_R even when D-FLY is
                    // set. For example, with no STEPS and D-FLY set the result is D_FLY_CH2, and
                    // with neither it falls back to SC_R.
                    compatibility.containsSteps -> SwitchCondition.SC_R.value
                    isDFlySettingOrDefault -> SwitchCondition.D_FLY_CH2.value
                    else -> SwitchCondition.SC_R.value
                }
            },
            pattern = SwitchConditionsPattern.S11
        ),
    )

    override val imageType: SwitchImageType = SwitchImageType.SW_E6010



    /**
     * Checks the current conditionValue of every button passed in, not the defaults. If X and Y
     * are both set to RD_UP, isDuplicatedInvalidType receives that repeat and the result is
     * DUPLICATED; otherwise the result is null, because duplication is the only case tested here.
     */
    override fun validateConditions(buttons: List<SwitchButton>): InvalidConditionType? {
        val invalidationCheckTargetOptionValues = buttons.map { it.conditionValue }
        return when {
            isDuplicatedInvalidType(invalidationCheckTargetOptionValues) -> {
                InvalidConditionType.DUPLICATED
            }
            else -> null
        }
    }

    companion object {
        /**
         * Has the same text as modelNo, so callers can compare against it without creating an
         * instance.
         */
        const val MODEL_NO = "SW-E6010-R"
    }
}
