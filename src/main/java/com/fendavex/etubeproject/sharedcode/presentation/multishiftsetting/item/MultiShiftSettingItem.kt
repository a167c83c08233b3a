/*
 * Models one row of the multi-shift settings list. The row's type fixes its cell type, its
 * gear-number range and its title, while the switch, check and value text stay mutable for the
 * screen to change. Only the OTHER_SWITCH_MESSAGE type needs modelNo, which is passed to localize
 * with the title.
 */
package com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting.item

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

/**
 * マルチシフト設定画面用のアイテム。
 * @param type アイテムの種類。
 * @param isOn スイッチを使用するか。
 * @param isChecked アイテムが選択されているか。
 * @param valueText 「ギアNo」等を表す文字列。
 * @param isVisible 表示するか。
 * @param isEnabled 有効か。
 */
class MultiShiftSettingItem(
  val type: MultiShiftSettingItemType,
  var isOn: Boolean = true,
  var isChecked: Boolean = false,
  var valueText: String? = null,
  val isVisible: Boolean = true,
  val isEnabled: Boolean = true,
  val modelNo: String? = null
) : ListItemWithPath(), HavingCellType {

  /**
   * Delegated to the type, so rows of the same type share a cell layout.
   */
  override val cellType: CellType
    get() = type.cellType

  /**
   * ギア段数の範囲。
   */
  val limit: GearNumberLimit?
    get() = type.limit

  /**
   * パラメータ。
   */
  val parameter: Byte?
    get() {
      // A type with no gear range has no parameter, so the result is null.
      val limit = limit ?: return null
      return limit.value
    }

  /**
   * 文字列。
   */
  val title: String
    get() {
      return when (type) {
        // Throws IllegalArgumentException if this type is built without modelNo; other types
        // ignore modelNo.
        MultiShiftSettingItemType.OTHER_SWITCH_MESSAGE ->
          localize(type.title, modelNo ?: throw IllegalArgumentException("modelNoがnullです"))
        else ->
          type.title
      }
    }
}
