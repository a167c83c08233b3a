/*
 * Describes the SW-9071-R shift switch by overriding STSWUnit properties with fixed values:
 * identity, connection settings, the four customizable switch conditions, ST6770-based firmware
 * data, one log definition and one button. Every initializer runs when an instance is built, and
 * the firmware spec builds two ST6770LUnit objects to read their series and unit numbers. Apart
 * from partNo, modelNo and the button default (RD_UP here, RD_DW on the left unit), the values
 * match SW9071LUnit.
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

/** シフトスイッチ SW-9071-R */
class SW9071RUnit : STSWUnit() {
  // 製品カテゴリ（製品の分類を扱う場合に利用して下さい）
  override var category: UnitCategory = UnitCategory.SW

  // 製品Noの指定（製品の世代を扱う場合に利用して下さい）
  override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_9070_1

  // -----------------------------------------------------
  // ここからユニット固有仕様（各ユニット個別の仕様を扱う場合に利用して下さい）
  // -----------------------------------------------------
  // Unit Noの指定（この設定値による差分がある場合に利用して下さい）
  override var unitNo: Byte? = 1

  /**
   * The left unit SW9071LUnit uses 0x08, while unitNo 1 and seriesNo are the same on both. This
   * field and modelNo are the identity values that separate the two switches.
   */
  override var partNo: Byte? = 0x07

  // Model Noの指定
  override var modelNo: String = "SW-9071-R"

  // Genres (ユニットに割り振られた通信世代)
  override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12

  // 同時接続数の上限を指定
  override var maxConnectCount: Long = 6L

  // ANT接続を利用する場合はfalseを指定します
  open override var isBleConnection: Boolean = true

  // カスタマイズを扱う場合に利用して下さい
  override var customizeSpecs: List<CustomizeSpec>? =
          listOf(
                  SwitchCustomizeSpec(
                          supportConditions =
                                  listOf(
                                          SwitchCondition.FD_UP.value to "Front Shift Up",
                                          SwitchCondition.FD_DW.value to "Front Shift Down",
                                          SwitchCondition.RD_UP.value to "Rear Shift Up",
                                          SwitchCondition.RD_DW.value to "Rear Shift Down",
                                  )
                  )
          )

  /**
   * Reuses the St6770 requirement constant, so this unit follows whatever CompatibilityConfig sets
   * for ST6770. The firmware file spec names "ST6770" for both the base and download file. Its
   * single generation entry (generation 2, substrate 0x2, default bootloader) copies seriesNo and
   * unitNo from a new ST6770LUnit's spec rather than using this class's DURA_ACE_9070_1 and 1.
   * Thresholds set preset and updateConfirm to 3.0.0 and function to 2.0.2.
   */
  override var requireDFlySettingVersion: FirmwareVersion =
          CompatibilityConfig.requiredFirmwareVersion_St6770_DFly
  // ファームウェア情報
  override var firmware: FirmwareSpec? =
          FirmwareSpec(
                  dcasFileSpec =
                          FirmwareFileSpec(
                                  baseFileName = "ST6770",
                                  downloadFileName = arrayOf("ST6770"),
                                  unitGenerationSpecs =
                                          arrayOf(
                                                  UnitGenerationInfo(
                                                          generationNo = 2,
                                                          substrateNo = 0x2,
                                                          bootloaderVersion =
                                                                  BootloaderVersion(),
                                                          seriesNo = ST6770LUnit().spec.seriesNo,
                                                          unitNo = ST6770LUnit().spec.unitNo
                                                  )
                                          )
                                  ),
                  // ファームウェア変更時は必要なバージョンに変更すること
                  firmwareUpdateThreshold =
                          FirmwareUpdateThreshold(
                                  preset = FirmwareVersion(3, 0, 0),
                                  updateConfirm = FirmwareVersion(3, 0, 0),
                                  function = FirmwareVersion(2, 0, 2),
                          ),
          )

  /**
   * A single log item keyed "SwitchX" matches the only button, X. Its lambda is stored now but is
   * not invoked until log data is fetched, when it forwards its argument with button type X to
   * getSwitchUnitLogData, which is not defined in this class. Any further button needs its own
   * entry added here. The default condition RD_UP is among the supportConditions values.
   * isIdSwitch is declared after buttons here; since each is a constant val, the order does not
   * change their values.
   */
  override var unitLogDefinitions: List<UnitLogDefinitionItem>? =
          listOf(
                  UnitLogDefinitionItem(
                          key = "SwitchX",
                          getUnitLogData = { getSwitchUnitLogData(it, SwitchButtonType.X) },
                  )
          )

  // タイプ M の設定を利用する場合はtrue
  override val isMtb: Boolean = true
  // シフトスイッチボタンの定義（STSWUnitを継承している場合はプロパティ定義が必須となります）
  override val buttons =
          listOf(
                  SwitchButton(
                          buttonType = SwitchButtonType.X,
                          conditionType = SwitchConditionType.SW_B,
                          defaultConditionValue = SwitchCondition.RD_UP.value,
                          pattern = SwitchConditionsPattern.S1
                  )
          )

  // IDコードを持つユニットの場合は指定して下さい
  override val isIdSwitch: Boolean = true

  // 独自のスイッチUI画像を利用する場合は指定して下さい
  override val imageType: SwitchImageType = SwitchImageType.SW_9071
}
