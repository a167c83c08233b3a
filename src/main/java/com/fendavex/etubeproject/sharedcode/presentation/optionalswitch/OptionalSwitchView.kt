/*
 * Declares what the optional-switch presenter calls on its screen: a full list refresh, a refresh
 * of a single row after a tap, and leaving with the edited items.
 */
package com.fendavex.etubeproject.sharedcode.presentation.optionalswitch

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.item.OptionalSwitchItem
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * オプショナルスイッチ画面のView。
 */
interface OptionalSwitchView: BaseView {
  /**
   * Given a default here, so implementers get this screen ID without overriding it.
   */
  override val viewID: ViewID
  get() = ViewID.M8_004

  /**
   * リストの更新。
   * @param listSections リストのデータ。
   */
  fun updateList(listSections: ListSections)

  /**
   * 各項目の更新。
   * @param item リストアイテム。
   */
  fun updateItem(item: ListItemWithPath)

  /**
   * 前の画面に戻る。
   * @param items 変更された値を含むアイテムリスト。
   */
  fun backToPreviousScreen(items: List<OptionalSwitchItem>)
}
