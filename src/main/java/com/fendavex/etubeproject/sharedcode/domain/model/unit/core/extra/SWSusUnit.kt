package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra

/**
 * SUS設定をサポートするスイッチユニットのインターフェース
 */
interface SWSusUnit {

  /**
   * SUS設定に対応したバージョンかどうか
   */
  val isSupportedVersionToSusSetting: Boolean

  /**
   * ボタンに対するデフォルトのスイッチ値を返す
   *
   * @param buttonType ボタンの種類を識別するための値
   */
  fun defaultSwitchValue(buttonType: SwitchButtonType, value: Byte): Byte
}
