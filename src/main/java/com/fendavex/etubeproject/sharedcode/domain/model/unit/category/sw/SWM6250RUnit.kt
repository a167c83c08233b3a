/*
 * Defines one switch unit model as fixed data for its DcasWSwitchUnit base: identity values,
 * compatibility genres, firmware file specs and version thresholds, the switch conditions a user
 * may assign, and three buttons with their defaults and patterns. The unit log entries look up the
 * STSWUnit registered under a slot in unitManager, load its switch conditions, and turn the stored
 * button values back into localized labels. A derived switch type byte is computed from the
 * current button assignments on every read. Property initializers run top to bottom, so the
 * firmware spec reads seriesNo and unitNo only after both are assigned.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWProductCode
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

/**
 * slotNo defaults to -1 when the caller gives none; the value is passed straight to the base
 * class.
 */
class SWM6250RUnit(slotNo: Byte = -1) : DcasWSwitchUnit(slotNo) {
    override val isFirmwareUpdateAllowed = false
    override var category = UnitCategory.SW
    /**
     * name and customizeDisplayName share the private DISPLAY_NAME, which differs from MODEL_NO by
     * its "/IR" suffix.
     */
    override val name: String = DISPLAY_NAME

    override val customizeDisplayName = DISPLAY_NAME
    override var seriesNo = SeriesNo.SW_M6250
    override var unitNo: Byte? = 1
    override var partNo: Byte? = 2
    override var modelNo = MODEL_NO

    /**
     * Five genres are merged by chained plus calls, starting from DN32_BTDN320 and ending with
     * EX310_RD_WL.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DN32_BTDN320.plus(CompatibilityGenres.DU22_WL_ALL)
        .plus(CompatibilityGenres.BES3)
        .plus(CompatibilityGenres.FH23)
        .plus(CompatibilityGenres.EX310_RD_WL)

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 6
    override var isBleConnection = true
    override val isSwitchTypeVariableUnit = true
    /**
     * A single SwitchCustomizeSpec holds twelve pairs, each joining a SwitchCondition value to its
     * fixed English label.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value, "Rear Shift Down"),
                Pair(SwitchCondition.D_FLY_CH1.value, "D-FLY Ch1"),
                Pair(SwitchCondition.D_FLY_CH2.value, "D-FLY Ch2"),
                Pair(SwitchCondition.D_FLY_CH3.value, "D-FLY Ch3"),
                Pair(SwitchCondition.D_FLY_CH4.value, "D-FLY Ch4"),
                Pair(SwitchCondition.SC_L.value, "Display/Light"),
                Pair(SwitchCondition.SC_R.value, "Display"),
                Pair(SwitchCondition.MODEUP.value, "Assist Up"),
                Pair(SwitchCondition.MODEDW.value, "Assist Down"),
                Pair(SwitchCondition.LAMP.value, "Lamp"),
                Pair(SwitchCondition.SHIFT_ADJUST.value, "Shift/Adjust Mode"),
            )
        ))
    /**
     * The D-FLY setting version comes from the FH-U6060 entry in CompatibilityConfig, while the
     * multi-purpose channel version has its own SW-M6250 entry.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_FhU6060_DFly
    override var requireMultiPurposeChSettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_SwM6250_MultiPurposeCh

    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SWEN605R",
            downloadFileName = arrayOf("SWEN605R"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    BootloaderVersion(),
                    seriesNo,
                    unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    BootloaderVersion(
                        major = 4,
                        minor = 0,
                        subMinor = 0,
                        revision = 5,
                    ),
                    seriesNo,
                    unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(
                major = 4,
                minor = 0,
                subMinor = 0
            ),
            updateConfirm = FirmwareVersion(
                major = 4,
                minor = 0,
                subMinor = 0
            ),
            function = FirmwareVersion(
                major = 4,
                minor = 0,
                subMinor = 0
            )
        )
    )

    /**
     * The X and Y entries read buttons of type X1 and Y1 from the looked-up STSWUnit, not from
     * this object's own button list.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        UnitLogDefinitionItem(
            "SwitchX",
            null,
            getToShowValueReport = { value, langName, _ ->
                when (SwitchCondition.fromValueOrNull(value.toByte())) {
                    // The stored Long is narrowed with toByte before lookup. RD_UP and RD_DW get
                    // localized text, and any other value, including one fromValueOrNull cannot
                    // match, is shown as an empty string.
                    SwitchCondition.RD_UP -> Localization.forUnitLog(langName).commonsRearShiftUp
                    SwitchCondition.RD_DW -> Localization.forUnitLog(langName).commonsRearShiftDown
                    else -> ""
                }
            },
            getUnitLogData = { slotNo ->
                val unit = unitManager.get(slotNo) as? STSWUnit
                if (unit != null && unit.loadSwitchCondition()) {
                    // first throws NoSuchElementException when the loaded unit has no button of
                    // this type. Its conditionValue is widened to Long for the log.
                    unit.buttons.first { it.buttonType == SwitchButtonType.X1 }.conditionValue.toLong()
                } else {
                    // null is returned when the slot holds no STSWUnit or when loadSwitchCondition
                    // returns false.
                    null
                }
            },
        ),
        UnitLogDefinitionItem(
            "SwitchY",
            null,
            getToShowValueReport = { value, langName, _ ->
                when (SwitchCondition.fromValueOrNull(value.toByte())) {
                    SwitchCondition.RD_UP -> Localization.forUnitLog(langName).commonsRearShiftUp
                    SwitchCondition.RD_DW -> Localization.forUnitLog(langName).commonsRearShiftDown
                    else -> ""
                }
            },
            getUnitLogData = { slotNo ->
                val unit = unitManager.get(slotNo) as? STSWUnit
                if (unit != null && unit.loadSwitchCondition()) {
                    // Same lookup as the X entry but for Y1, so first throws if no Y1 button is
                    // present.
                    unit.buttons.first { it.buttonType == SwitchButtonType.Y1 }.conditionValue.toLong()
                } else {
                    // null is returned when the slot holds no STSWUnit or when loadSwitchCondition
                    // returns false.
                    null
                }
            },
        ),
        UnitLogDefinitionItem(
            "SwitchA",
            getToShowValueReport = { value, _, _ -> getSwitchConditionText(value) },
            getUnitLogData = { slotNo -> getSwitchUnitLogData(slotNo, SwitchButtonType.A) },
        ),
    )

    override val isMtb = true

    /**
     * Button A takes its default and its pattern from lambdas, while Y and X use fixed values: Y
     * defaults to rear shift up and X to rear shift down, and both use S26_XY_2.
     */
    override val buttons = listOf(
        SwitchButton(buttonType = SwitchButtonType.A, conditionType = SwitchConditionType.SW_S,
            defaultConditionGetter = { _, _, _ -> SwitchCondition.SHIFT_ADJUST.value },
            patternGetter = { compatibility, _ ->
                when {
                    // DN32 is checked first, so a compatibility that contains both DN32 and
                    // EWEX310 gets S27_A_1. The EWEX310 branch and the else branch both yield
                    // S26_A_2, so only DN32 changes the pattern.
                    compatibility.containsDN32 -> SwitchConditionsPattern.S27_A_1
                    compatibility.containsEWEX310 -> SwitchConditionsPattern.S26_A_2
                    else -> SwitchConditionsPattern.S26_A_2
                }
            }
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y, conditionType = SwitchConditionType.SW_B, defaultConditionValue = SwitchCondition.RD_UP.value,
            pattern = SwitchConditionsPattern.S26_XY_2
        ),
        SwitchButton(
            buttonType = SwitchButtonType.X, conditionType = SwitchConditionType.SW_A, defaultConditionValue = SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S26_XY_2
        ),
    )
    override val imageType = SwitchImageType.SW_M9250

    override val isReferableKeyEventType = true

    /**
     * The getter builds a new CommonImage on every access instead of keeping one instance.
     */
    override val confirmDialogImage: CommonImage get() {
        return CommonImage("d_sw_m9250_r")
    }

    /**
     * The getter returns a new DcasWProductCode with prefix "0UT" and code "286" on each read, so
     * it is never null here despite the nullable type.
     */
    override val dcasWProductCode: DcasWProductCode? get() {
        return DcasWProductCode(
            prefix = "0UT", code = "286"
        )
    }

    // 0x02 only when X1 is set to Assist Up and Y1 to Assist Down
    override val switchTypeByConditions: Byte? get() {
        // The outer when checks X1 first, and the inner when then checks Y1. If X1 holds MODEUP
        // but Y1 holds anything other than MODEDW, the result is 0x00. With no X1 set to MODEUP,
        // Y1 is never examined.
        return when {
            // any scans the whole list, so a duplicate X1 entry matches if any one of them holds
            // MODEUP.
            buttons.any { it.buttonType == SwitchButtonType.X1 && it.conditionValue == SwitchCondition.MODEUP.value } -> {
                when {
                    buttons.any { it.buttonType == SwitchButtonType.Y1 && it.conditionValue == SwitchCondition.MODEDW.value } -> 0x02
                    else -> 0x00
                }
            }

            else -> 0x00
        }
    }

    /**
     * MODEL_NO is public and feeds modelNo, while DISPLAY_NAME stays private to this class.
     */
    companion object {
        const val MODEL_NO = "SW-M6250-R"
        private const val DISPLAY_NAME = "SW-M6250-R/IR"
    }
}
