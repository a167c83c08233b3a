/*
 * Describes the SW-M8250-R switch unit as a DcasWSwitchUnit: fixed identity and compatibility
 * values, firmware file specs, the five buttons with their default conditions, and the unit-log
 * entries. The buttons list holds each button's current condition value. The log entries read
 * those values from the live unit found in unitManager, after the unit's switch conditions have
 * been loaded. switchTypeByConditions also reads the buttons, and turns one pair of button
 * assignments into a switch type byte.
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
 * slotNo defaults to -1 and is passed unchanged to the DcasWSwitchUnit constructor.
 */
class SWM8250RUnit(
  slotNo: Byte = -1,
) : DcasWSwitchUnit(slotNo) {

  companion object {
    /**
     * MODEL_NO is public and feeds modelNo, while DISPLAY_NAME adds "/IR" and feeds both name and
     * customizeDisplayName.
     */
    const val MODEL_NO = "SW-M8250-R"
    private const val DISPLAY_NAME = "SW-M8250-R/IR"
  }

  override val isFirmwareUpdateAllowed: Boolean = false
  override var category: UnitCategory = UnitCategory.SW

  override val name: String = DISPLAY_NAME
  override val customizeDisplayName: String = DISPLAY_NAME

  override var seriesNo: SeriesNo = SeriesNo.SW_M8250
  /**
   * seriesNo and unitNo are declared above firmware because its UnitGenerationInfo entries read
   * them, and Kotlin runs property initializers in declaration order. If firmware were moved above
   * them, it would see uninitialized values.
   */
  override var unitNo: Byte? = 0x01
  override var partNo: Byte? = 0x02
  override var modelNo: String = MODEL_NO

  /**
   * The genres are joined with the plus operator into one combined CompatibilityGenres value.
   */
  override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DN32_BTDN320 +
    CompatibilityGenres.DU22_WL_ALL + CompatibilityGenres.BES3 + CompatibilityGenres.FH23 +
    CompatibilityGenres.EX310_RD_WL

  override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
  override var maxConnectCount: Long = 6

  override var isBleConnection: Boolean = true
  override val isSwitchTypeVariableUnit: Boolean = true
  /**
   * Each pair maps a SwitchCondition byte value to an English label, giving twelve selectable
   * conditions in this one SwitchCustomizeSpec.
   */
  override var customizeSpecs: List<CustomizeSpec> = listOf(
    SwitchCustomizeSpec(
      supportConditions = listOf(
        SwitchCondition.RD_UP.value to "Rear Shift Up",
        SwitchCondition.RD_DW.value to "Rear Shift Down",
        SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
        SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
        SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
        SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4",
        SwitchCondition.SC_L.value to "Display/Light",
        SwitchCondition.SC_R.value to "Display",
        SwitchCondition.MODEUP.value to "Assist Up",
        SwitchCondition.MODEDW.value to "Assist Down",
        SwitchCondition.LAMP.value to "Lamp",
        SwitchCondition.SHIFT_ADJUST.value to "Shift/Adjust Mode",
      ),
    )
  )
  /**
   * Both required versions come from the shared CompatibilityConfig, so a change there also
   * affects every unit that reads the same field.
   */
  override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_FhU6060_DFly
  override var requireMultiPurposeChSettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_SwM8250_MultiPurposeCh

  /**
   * Two file specs are declared: the main "SWEN605R" image with a default BootloaderVersion, and
   * an "UPDATEX" boot patch tied to a specific bootloader version. All three update thresholds use
   * the same firmware version.
   */
  override var firmware: FirmwareSpec = FirmwareSpec(
    dcasFileSpec = FirmwareFileSpec(
      baseFileName = "SWEN605R",
      downloadFileName = arrayOf(
        "SWEN605R",
      ),
      unitGenerationSpecs = arrayOf(
        UnitGenerationInfo(
          0,
          0x01,
          BootloaderVersion(),
          seriesNo, unitNo,
        ),
      ),
    ),
    bootPatchSpec = FirmwareFileSpec(
      baseFileName = "UPDATEX",
      unitGenerationSpecs = arrayOf(
        UnitGenerationInfo(
          0,
          0x01,
          BootloaderVersion(0x04, 0x00, 0, 0x05),
          seriesNo, unitNo,
        ),
      ),
    ),

    firmwareUpdateThreshold = FirmwareUpdateThreshold(
      preset = FirmwareVersion(0x04, 0x00, 0),
      updateConfirm = FirmwareVersion(0x04, 0x00, 0),
      function = FirmwareVersion(0x04, 0x00, 0),
    ),
  )

  /**
   * The four X/Y entries follow one pattern. getUnitLogData returns null when the unit in
   * unitManager is not an STSWUnit or when loadSwitchCondition returns false. Otherwise it returns
   * the condition value of the first button of the given type. first throws if the unit has no
   * such button.
   */
  override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
    UnitLogDefinitionItem(
      key = "SwitchX1",
      unitKey = null,
      getToShowValueReport = { value, languageCode, _ ->
        when (SwitchCondition.fromValueOrNull(value.toByte())) {
          // value is narrowed with toByte before lookup, so for example 257 becomes 1. Only RD_UP
          // and RD_DW get localized text, and any other or unknown condition gives an empty
          // string.
          SwitchCondition.RD_UP -> Localization.forUnitLog(languageCode).commonsRearShiftUp
          SwitchCondition.RD_DW -> Localization.forUnitLog(languageCode).commonsRearShiftDown
          else -> ""
        }
      },
      getUnitLogData = { unitNo ->
        val unit = unitManager[unitNo] as? STSWUnit ?: return@UnitLogDefinitionItem null
        val conditionData = unit.loadSwitchCondition()
        if (!conditionData) return@UnitLogDefinitionItem null

        unit.buttons.first { it.buttonType == SwitchButtonType.X1 }.conditionValue.toLong()
      },
    ),
    UnitLogDefinitionItem(
      key = "SwitchY1",
      unitKey = null,
      getToShowValueReport = { value, languageCode, _ ->
        when (SwitchCondition.fromValueOrNull(value.toByte())) {
          // Same mapping as SwitchX1: only rear shift up and down are reported, and everything
          // else is blank.
          SwitchCondition.RD_UP -> Localization.forUnitLog(languageCode).commonsRearShiftUp
          SwitchCondition.RD_DW -> Localization.forUnitLog(languageCode).commonsRearShiftDown
          else -> ""
        }
      },
      getUnitLogData = { unitNo ->
        val unit = unitManager[unitNo] as? STSWUnit ?: return@UnitLogDefinitionItem null
        val conditionData = unit.loadSwitchCondition()
        if (!conditionData) return@UnitLogDefinitionItem null

        unit.buttons.first { it.buttonType == SwitchButtonType.Y1 }.conditionValue.toLong()
      },
    ),
    UnitLogDefinitionItem(
      key = "SwitchX2",
      unitKey = null,
      getToShowValueReport = { value, languageCode, _ ->
        when (SwitchCondition.fromValueOrNull(value.toByte())) {
          // Same mapping as SwitchX1, applied to the X2 button's logged value.
          SwitchCondition.RD_UP -> Localization.forUnitLog(languageCode).commonsRearShiftUp
          SwitchCondition.RD_DW -> Localization.forUnitLog(languageCode).commonsRearShiftDown
          else -> ""
        }
      },
      getUnitLogData = { unitNo ->
        val unit = unitManager[unitNo] as? STSWUnit ?: return@UnitLogDefinitionItem null
        val conditionData = unit.loadSwitchCondition()
        if (!conditionData) return@UnitLogDefinitionItem null

        unit.buttons.first { it.buttonType == SwitchButtonType.X2 }.conditionValue.toLong()
      },
    ),
    UnitLogDefinitionItem(
      key = "SwitchY2",
      unitKey = null,
      getToShowValueReport = { value, languageCode, _ ->
        when (SwitchCondition.fromValueOrNull(value.toByte())) {
          // Same mapping as SwitchX1, applied to the Y2 button's logged value.
          SwitchCondition.RD_UP -> Localization.forUnitLog(languageCode).commonsRearShiftUp
          SwitchCondition.RD_DW -> Localization.forUnitLog(languageCode).commonsRearShiftDown
          else -> ""
        }
      },
      getUnitLogData = { unitNo ->
        val unit = unitManager[unitNo] as? STSWUnit ?: return@UnitLogDefinitionItem null
        val conditionData = unit.loadSwitchCondition()
        if (!conditionData) return@UnitLogDefinitionItem null

        unit.buttons.first { it.buttonType == SwitchButtonType.Y2 }.conditionValue.toLong()
      },
    ),
    UnitLogDefinitionItem(
      key = "SwitchA",
      getToShowValueReport = { value, _, _ ->
        getSwitchConditionText(value)
      },
      getUnitLogData = { unitNo ->
        getSwitchUnitLogData(unitNo, SwitchButtonType.A)
      },
    ),
  )

  /**
   * With this true, the X2 and Y2 buttons are treated as enabled unless set otherwise.
   */
  override val isEnabledX2Y2ByDefault: Boolean = true

  override val isMtb: Boolean = true

  /**
   * Button A picks its default condition and its pattern through getters. The other four buttons
   * use fixed values: Y buttons default to rear shift up and X buttons to rear shift down. X1 and
   * Y1 use pattern S26_XY_2, while X2 and Y2 use NONE.
   */
  override val buttons: List<SwitchButton> = listOf(
    SwitchButton(
      buttonType = SwitchButtonType.A,
      conditionType = SwitchConditionType.SW_S,
      defaultConditionGetter = { _, _, _ ->
        SwitchCondition.SHIFT_ADJUST.value
      },
      patternGetter = { compatibility, _ ->
        if (compatibility.containsDN32) {
          // DN32 is checked first, so a compatibility containing both DN32 and EX310 still gets
          // S27_A_1. Any compatibility without DN32 ends with S26_A_2 through either of the
          // remaining branches.
          SwitchConditionsPattern.S27_A_1
        } else if (compatibility.containsEWEX310) {
          SwitchConditionsPattern.S26_A_2
        } else SwitchConditionsPattern.S26_A_2
      },
    ),
    SwitchButton(
      buttonType = SwitchButtonType.Y1,
      conditionType = SwitchConditionType.SW_B,
      defaultConditionValue = SwitchCondition.RD_UP.value,
      pattern = SwitchConditionsPattern.S26_XY_2,
    ),
    SwitchButton(
      buttonType = SwitchButtonType.Y2,
      conditionType = SwitchConditionType.SW_B,
      defaultConditionValue = SwitchCondition.RD_UP.value,
      pattern = SwitchConditionsPattern.NONE,
    ),
    SwitchButton(
      buttonType = SwitchButtonType.X1,
      conditionType = SwitchConditionType.SW_A,
      defaultConditionValue = SwitchCondition.RD_DW.value,
      pattern = SwitchConditionsPattern.S26_XY_2,
    ),
    SwitchButton(
      buttonType = SwitchButtonType.X2,
      conditionType = SwitchConditionType.SW_A,
      defaultConditionValue = SwitchCondition.RD_DW.value,
      pattern = SwitchConditionsPattern.NONE,
    ),
  )
  override val imageType: SwitchImageType = SwitchImageType.SW_M9250
  override val isReferableKeyEventType: Boolean = true
  override val confirmDialogImage: CommonImage
    get() = CommonImage("d_sw_m9250_r")

  /**
   * The getter builds a new DcasWProductCode on each access, from a fixed prefix and code.
   */
  override val dcasWProductCode: DcasWProductCode
    get() = DcasWProductCode(
      prefix = "0T3",
      code = "206",
    )

  /**
   * Only rear shift up and down are listed here, matching the defaults of the Y2 and X2 buttons.
   */
  override val configurationConditionsForX2Y2: List<SwitchCondition> = listOf(
    SwitchCondition.RD_UP, SwitchCondition.RD_DW,
  )

  /**
   * The result is never null despite the nullable type. It is 2 only when X1 holds MODEUP and Y1
   * holds MODEDW, and 0 in every other case. For example, X1 set to MODEUP with Y1 set to RD_UP
   * gives 0.
   */
  override val switchTypeByConditions: Byte? get() {
    var switchType = 0
    // any scans the whole list, but the shown buttons contain exactly one X1 and one Y1, so each
    // check reads a single button.
    if (buttons.any { it.buttonType == SwitchButtonType.X1 && it.conditionValue == SwitchCondition.MODEUP.value }) {
      if (buttons.any { it.buttonType == SwitchButtonType.Y1 && it.conditionValue == SwitchCondition.MODEDW.value }) {
        switchType = 2
      }
    }
    // switchType stays within 0..2, so toByte loses nothing.
    return switchType.toByte()
  }
}
