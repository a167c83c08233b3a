/*
 * Drives the optional-switch screen. onCreate builds one titled section per item, each holding a
 * single checkable row, adds a trailing blank section and hands them to the view. A tap flips the
 * row's check state and copies it back onto the matching entry in items, which onBackButtonTapped
 * passes to the previous screen. The view is held weakly, so each call to it is skipped once the
 * view is gone.
 */
package com.fendavex.etubeproject.sharedcode.presentation.optionalswitch

import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.item.OptionalSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.item.OptionalSwitchListItem
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

import java.lang.ref.WeakReference

/**
 * オプショナルスイッチ画面のプレゼンター。
 * @param view View。
 */
class OptionalSwitchPresenter(view: OptionalSwitchView, val items: List<OptionalSwitchItem>): CoroutinePresenter(mainLoopDispatcher, view) {
/**
 * View。
 */
private val weakView: WeakReference<OptionalSwitchView> = WeakReference(view)

/**
 * View。
 */
private val view: OptionalSwitchView?
  get() = weakView.get()

/**
 * ListSectionを作成。
 * @return ListSection。
 */
private fun makeListSections(): ListSections {
  // リストを作成

  val listSections = mutableListOf<ListSection>()

  items.forEach{
    listSections.add(OptionalSwitchSection(
      title = it.name,
      items = listOf(OptionalSwitchListItem(isChecked = it.isChecked, serialNo = it.serialNo,productSerialNo =it.productSerialNo ))

    ))
  }

  listSections.add(
    BlankListSection(
      items = emptyList(),
      cellType = CellType.BLANK_52
    )
  )
  // パス付きのデータにする
  val listSectionsWithPath = ListSections(listSections)
  // Paths are set once here, after the blank section is added, so they reflect the final layout.
  listSectionsWithPath.setListRowPath()

  return listSectionsWithPath
}

/**
 * 戻るボタンをタップ時の処理。
 */
fun onBackButtonTapped() {
  val safeView = view ?: return
  safeView.backToPreviousScreen(items = items)
}

/**
 * リストアイテムのタップ時の処理。
 * @param listItem タップされたアイテム。
 */
fun onClickItem(listItem: ListItem) {
  // Throws ClassCastException for any other item type; the blank section adds no rows, so the list
  // only holds OptionalSwitchListItem rows.
  val item = listItem as OptionalSwitchListItem

  // Logs the old and new check states, for example "true" then "false", before the flip below.
  OperationLogType.makeOperationUILogForTapOrDrag(
    type = OperationLogType.BUTTON_TAP,
    buttonId = "Unit Adoption Button(11)",
    item.isChecked.toString(),
    (!item.isChecked).toString()
  )

  //チェック処理
  item.isChecked = !item.isChecked

  // A row is matched back to items by productSerialNo when present, else by serialNo; first throws
  // NoSuchElementException if nothing matches.
  if(item.productSerialNo == null){
    val targetItem = items.first { it.serialNo ==  item.serialNo }
    targetItem.isChecked = item.isChecked
  } else {
    val targetItem = items.first { it.productSerialNo==  item.productSerialNo }
    targetItem.isChecked = item.isChecked
  }

  // items is already updated even when the view is gone.
  val safeView = view ?: return
  safeView.updateItem(item = item)
}

override fun onCreate() {
  super.onCreate()
  // Viewの準備
  val safeView = view ?: return
  safeView.updateList(listSections = makeListSections())
}
}
