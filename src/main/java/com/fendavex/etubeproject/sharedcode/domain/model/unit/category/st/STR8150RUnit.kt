/*
 * Declares the fixed specification of the ST-R8150-R switch as property overrides of STSWUnit:
 * identity bytes, series, compatibility genres, connection limits, per-switch customization
 * choices, firmware files, log items and default button assignments. Property initializers run in
 * declaration order, so firmware can copy unitNo into both UnitGenerationInfo entries only because
 * unitNo is declared above it. If unitNo were moved below firmware, its getter would return this
 * class's still-unset backing field, which is null at that point. The four buttons X, Y, A and
 * SPRINTER line up with the four swCustomizeSpecs keys. Only button A's default condition is
 * computed from the compatibility genres; every other default is fixed.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st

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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StUnitLogHelper
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

/**
 * The STR8150RUnit.kt class.
 * It is a concrete unit class that extends STSWUnit.
 *
 * ST-R8150-R specific unit
 */
class STR8150RUnit : STSWUnit() {
  // region: Protected Properties
  /**
   * The unit category name.
   */
  override var category: UnitCategory = UnitCategory.ST

  /**
   * The series name.
   */
  override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_DI2_R8150_2

  /**
   * The unit number.
   */
  override var unitNo: Byte? = 0x01.toByte()

  /**
   * The part number
   */
  override var partNo: Byte? = 0x02.toByte()

  /**
   * The model name.
   */
  override var modelNo: String = MODEL_NO

  /**
   * The compatibility genres spec of this Unit
   */
  override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DN3_R12.plus(CompatibilityGenres.DU22_ALL)

  /**
   * The minimum required Generation of the bootloader.
   */
  override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4

  /**
   * The maximum number of connections.
   */
  override var maxConnectCount: Long = 6

  /**
   * The flag of BLE or ANT.
   */
  override var isBleConnection: Boolean = true
  // endregion

  // region: Public Properties
  /**
   * This unit's customize specs
   */
  override var customizeSpecs: List<CustomizeSpec> = listOf(
    SwitchCustomizeSpec(supportConditions = listOf(
      SwitchCondition.FD_UP.value to "Front Shift Up",
      SwitchCondition.FD_DW.value to "Front Shift Down",
      SwitchCondition.RD_UP.value to "Rear Shift Up",
      SwitchCondition.RD_DW.value to "Rear Shift Down",
      SwitchCondition.SC_L.value to "Cycle Computer(Left)",
      SwitchCondition.SC_R.value to "Cycle Computer(Right)",
      SwitchCondition.FUNCTION.value to "RD Function"
    ))
  )

  /**
   * This unit's customize specs per switch
   */
  override var swCustomizeSpecs: List<SwitchCustomizeSpec> = listOf(
    SwitchCustomizeSpec(supportConditions = listOf(
      SwitchCondition.FD_UP.value to "Front Shift Up",
      SwitchCondition.FD_DW.value to "Front Shift Down",
      SwitchCondition.RD_UP.value to "Rear Shift Up",
      SwitchCondition.RD_DW.value to "Rear Shift Down",
      SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
      SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
      SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
      SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4",
      SwitchCondition.FUNCTION.value to "RD Function"
    ), key = "SwitchX"),
    SwitchCustomizeSpec(supportConditions = listOf(
      SwitchCondition.FD_UP.value to "Front Shift Up",
      SwitchCondition.FD_DW.value to "Front Shift Down",
      SwitchCondition.RD_UP.value to "Rear Shift Up",
      SwitchCondition.RD_DW.value to "Rear Shift Down",
      SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
      SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
      SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
      SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4",
      SwitchCondition.FUNCTION.value to "RD Function"
    ), key = "SwitchY"),
    SwitchCustomizeSpec(supportConditions = listOf(
      SwitchCondition.FD_UP.value to "Front Shift Up",
      SwitchCondition.FD_DW.value to "Front Shift Down",
      SwitchCondition.RD_UP.value to "Rear Shift Up",
      SwitchCondition.RD_DW.value to "Rear Shift Down",
      SwitchCondition.SC_L.value to "Cycle Computer(Left)",
      SwitchCondition.SC_R.value to "Cycle Computer(Right)",
      SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
      SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
      SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
      SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4",
      SwitchCondition.FUNCTION.value to "RD Function"
    ), key = "SwitchA"),
    SwitchCustomizeSpec(supportConditions = listOf(
      SwitchCondition.FD_UP.value to "Front Shift Up",
      SwitchCondition.FD_DW.value to "Front Shift Down",
      SwitchCondition.RD_UP.value to "Rear Shift Up",
      SwitchCondition.RD_DW.value to "Rear Shift Down",
      SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
      SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
      SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
      SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4",
      SwitchCondition.FUNCTION.value to "RD Function"
    ), key = "SprinterSwitch")
  )

  /**
   * The required firmware version of Front Shift Next setting(2-Button Action).
   */
  override var requireFrontShiftNextSettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_StR8150_FrontShiftNext

  /**
   * The firmware information of a specific unit.
   */
  override var firmware = FirmwareSpec(
    dcasFileSpec = FirmwareFileSpec(
      baseFileName = "STR9250",
      downloadFileName = arrayOf("STR9250"),
      unitGenerationSpecs = arrayOf(
        UnitGenerationInfo(
          generationNo = 0,
          substrateNo = 1,
          bootloaderVersion = BootloaderVersion(),
          seriesNo = SeriesNo.DURA_ACE_DI2_R9250_2,
          unitNo = unitNo
        )
      )
    ),
    bootPatchSpec = FirmwareFileSpec(
      baseFileName = "UPDATEX",
      unitGenerationSpecs = arrayOf(
        UnitGenerationInfo(
          generationNo = 0,
          substrateNo = 1,
          bootloaderVersion = BootloaderVersion(0x04, 0x00, 0x00, 0x05),
          seriesNo = SeriesNo.DURA_ACE_DI2_R9250_2,
          unitNo = unitNo
        )
      )
    ),
    firmwareUpdateThreshold = FirmwareUpdateThreshold(
      preset = FirmwareVersion(0x04, 0x00, 0x00),
      updateConfirm = FirmwareVersion(0x04, 0x00, 0x00),
      function = FirmwareVersion(0x04, 0x00, 0x00)
    )
  )

  /**
   * The log items that are supported by a specific unit.
   */
  override var unitLogDefinitions = listOf(
    StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
    StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
    StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_A),
    StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_SP)
  )
  //endregion


  // region: STUnit
  /**
   * The required firmware version.(DU22-WL's firmware version).
   */
  override var requiredFirmwareVersionForDU22WL: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_ST_4_3_0

  /**
   * The required firmware version.(ST's firmware version).
   */
  override var requiredFirmwareVersionForDU22EXCEPTDU22WL: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_ST_4_1_0

  /**
   * The button information of a unit.
   */
  override val buttons: List<SwitchButton> = listOf(
    SwitchButton(SwitchButtonType.X,
      SwitchConditionType.SW_A,
      SwitchCondition.RD_DW.value,
      null,
      SwitchCondition.BLANK.value,
      SwitchConditionsPattern.S19),
    SwitchButton(SwitchButtonType.Y,
      SwitchConditionType.SW_B,
      SwitchCondition.RD_UP.value,
      null,
      SwitchCondition.BLANK.value,
      SwitchConditionsPattern.S19),
    SwitchButton(SwitchButtonType.A,
      SwitchConditionType.SW_S,
      SwitchCondition.BLANK.value,
      // Cycle computer button with STEPS, D-FLY channel 2 otherwise
      fun (compatibility: CompatibilityGenres, isFrontShiftNext: Boolean, isFrontDoubleShift: Boolean): Byte = when {
        // The result depends only on compatibility.containsSteps. isFrontShiftNext and
        // isFrontDoubleShift are accepted but never read, so changing either flag leaves button
        // A's default unchanged. Buttons X, Y and SPRINTER pass null in this argument slot and
        // keep fixed conditions. A is therefore the only button whose default is worked out when a
        // compatibility value is supplied, so the same genres always yield the same byte.
        compatibility.containsSteps -> {
          // SC_R is offered by customizeSpecs and by the SwitchA entry of swCustomizeSpecs, but
          // not by the SwitchX, SwitchY or SprinterSwitch entries. This default therefore stays
          // inside the option list defined for button A. Keep SC_R in the SwitchA list if this
          // branch is kept.
          SwitchCondition.SC_R.value
        }

        else -> {
          // Any compatibility whose containsSteps is false lands here. For example, with
          // containsSteps false the lambda returns D_FLY_CH2.value, a condition that the SwitchA
          // entry of swCustomizeSpecs also lists alongside D-FLY channels 1, 3 and 4. Both
          // branches thus return a value found in that switch's own option list.
          SwitchCondition.D_FLY_CH2.value
        }
      },
      SwitchCondition.BLANK.value,
      SwitchConditionsPattern.S19),
    SwitchButton(SwitchButtonType.SPRINTER,
      SwitchConditionType.SW_C,
      SwitchCondition.RD_UP.value,
      null,
      SwitchCondition.FD_UP.value,
      SwitchConditionsPattern.S19)
  )

  /**
   * The switch image type has to determine at switch settings.
   */
  override val imageType = SwitchImageType.ST_3_BUTTON

  /**
   * Whether the key event type of this unit is referable.
   */
  override val isReferableKeyEventType: Boolean = true
  // endregion

  companion object {
    /**
     * The model name of unit
     */
    const val MODEL_NO: String = "ST-R8150-R"
  }
}
