/*
 * Defines one two-button switch unit as a fixed set of property overrides on STSWUnit, with no
 * behaviour of its own apart from the log lambdas. The identity fields, customize options and
 * default button assignments are plain values. The firmware spec is assembled from ST6770 file
 * names and generation data read from ST6770LUnit. The two log definitions work in a pair: one
 * lambda reads a button's current condition byte from whichever STSWUnit occupies a slot, and the
 * other turns a logged byte back into a localized label.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.ST6770LUnit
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * Every member is an override or a constant, so behaviour comes from STSWUnit and whatever code
 * reads these values; changing a value here changes only what those callers see.
 */
class SWS705Unit : STSWUnit() {

    override var category: UnitCategory = UnitCategory.SWITCH
    override var seriesNo: SeriesNo = SeriesNo.ALFINE
    override var unitNo: Byte? = 0x01.toByte()
    override var partNo: Byte? = 0x03
    /**
     * Points at the companion constant so the model string can be read without building an
     * instance.
     */
    override var modelNo: String = MODEL_NO

    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.ALL_EXCEPT_DN3_R12_AND_DU22

    override var maxConnectCount: Long = 6

    override var isBleConnection: Boolean = true

    /**
     * Each pair holds a condition byte and its display label; eight conditions are offered, while
     * the log renderers below also name the four D_FLY channels.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions =
                listOf(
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

    /**
     * Reuses the D-FLY version requirement configured for the ST6770, so the two stay in step if
     * that config value changes.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_St6770_DFly

    /**
     * The log lambdas below look up buttons X and Y with first, so both entries must stay in this
     * list; RD_UP and RD_DW here are the initial assignments, both using pattern S4.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            SwitchButtonType.X,
            SwitchConditionType.SW_A,
            SwitchCondition.RD_UP.value,
            pattern = SwitchConditionsPattern.S4
        ),
        SwitchButton(
            SwitchButtonType.Y,
            SwitchConditionType.SW_B,
            SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S4
        )
    )

    override val imageType: SwitchImageType = SwitchImageType.SW_S705

    /**
     * The firmware image is shared with ST6770, so the file names and generation data come from
     * that unit rather than from this model.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "ST6770",
            downloadFileName = arrayOf("ST6770"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0x0002,
                    substrateNo = 0x0002,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = ST6770LUnit().spec.seriesNo,
                    unitNo = ST6770LUnit().spec.unitNo,
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 1, 0),
            updateConfirm = FirmwareVersion(3, 1, 0),
            function = FirmwareVersion(2, 0, 2)
        )
    )

    /**
     * Holds two items, one per physical button, each pairing a renderer for stored log values with
     * a reader for the live value.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        UnitLogDefinitionItem(
            "SwitchX",
            getToShowValueReport = { value, code, _ ->
                when (SwitchCondition.fromValue(value.toByte())) {
                    SwitchCondition.FD_UP -> Localization.forUnitLog(code).commonsFrontShiftUp
                    SwitchCondition.FD_DW -> Localization.forUnitLog(code).commonsFrontShiftDown
                    SwitchCondition.RD_UP -> Localization.forUnitLog(code).commonsRearShiftUp
                    SwitchCondition.RD_DW -> Localization.forUnitLog(code).commonsRearShiftDown
                    SwitchCondition.SC_L -> Localization.forUnitLog(code).commonsDisplayLight
                    SwitchCondition.SC_R -> Localization.forUnitLog(code).commonsDisplay
                    SwitchCondition.MODEUP -> Localization.forUnitLog(code).commonsAssistUp
                    SwitchCondition.MODEDW -> Localization.forUnitLog(code).commonsAssistDown
                    SwitchCondition.D_FLY_CH1 -> Localization.forUnitLog(code).commonsDFlyCh1
                    SwitchCondition.D_FLY_CH2 -> Localization.forUnitLog(code).commonsDFlyCh2
                    SwitchCondition.D_FLY_CH3 -> Localization.forUnitLog(code).commonsDFlyCh3
                    SwitchCondition.D_FLY_CH4 -> Localization.forUnitLog(code).commonsDFlyCh4
                    else -> ""
                }
            },
            // Falls back to the preset connecting unit in the same slot
            getUnitLogData = { slotNo -> (unitManager.get(slotNo) as? STSWUnit ?: unitManager.presetConnectingUnitList?.firstOrNull { it.slotNo == slotNo } as? STSWUnit)?.let {
                // The switch condition has to load successfully before buttons is read; on failure
                // null is returned and no value is logged for this slot.
                if (it.loadSwitchCondition()) {
                    // first throws NoSuchElementException if the found unit has no X button, which
                    // the buttons list above keeps from happening for this model.
                    it.buttons.first { it.buttonType == SwitchButtonType.X }.conditionValue
                } else {
                    null
                }
            } }
        ),
        UnitLogDefinitionItem(
            "SwitchY",
            getToShowValueReport = { value, code, _ ->
                when (SwitchCondition.fromValue(value.toByte())) {
                    SwitchCondition.FD_UP -> Localization.forUnitLog(code).commonsFrontShiftUp
                    SwitchCondition.FD_DW -> Localization.forUnitLog(code).commonsFrontShiftDown
                    SwitchCondition.RD_UP -> Localization.forUnitLog(code).commonsRearShiftUp
                    SwitchCondition.RD_DW -> Localization.forUnitLog(code).commonsRearShiftDown
                    SwitchCondition.SC_L -> Localization.forUnitLog(code).commonsDisplayLight
                    SwitchCondition.SC_R -> Localization.forUnitLog(code).commonsDisplay
                    SwitchCondition.MODEUP -> Localization.forUnitLog(code).commonsAssistUp
                    SwitchCondition.MODEDW -> Localization.forUnitLog(code).commonsAssistDown
                    SwitchCondition.D_FLY_CH1 -> Localization.forUnitLog(code).commonsDFlyCh1
                    SwitchCondition.D_FLY_CH2 -> Localization.forUnitLog(code).commonsDFlyCh2
                    SwitchCondition.D_FLY_CH3 -> Localization.forUnitLog(code).commonsDFlyCh3
                    SwitchCondition.D_FLY_CH4 -> Localization.forUnitLog(code).commonsDFlyCh4
                    else -> ""
                }
            },
            // Falls back to the preset connecting unit in the same slot
            getUnitLogData = { slotNo -> (unitManager.get(slotNo) as? STSWUnit ?: unitManager.presetConnectingUnitList?.firstOrNull { it.slotNo == slotNo } as? STSWUnit)?.let {
                if (it.loadSwitchCondition()) {
                    // Reads button Y, which by default holds RD_DW until the loaded condition
                    // replaces it.
                    it.buttons.first { it.buttonType == SwitchButtonType.Y }.conditionValue
                } else {
                    null
                }
            } }
        )
    )

    companion object {
        // const keeps the model string a compile-time value that other code can use without an
        // instance.
        const val MODEL_NO = "SW-S705"
    }
}
