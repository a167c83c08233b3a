/*
 * Shows a single-section checklist of display contents and returns the user's choice as a
 * DisplayContents when leaving. onCreate builds the list inside a coroutine: one row per default
 * type, then the selectable content types. onItemSelected flips a row's check state.
 * onClickBackButton combines the checked rows and passes the result to finish. Back does nothing
 * until the list has been built.
 */
package com.fendavex.etubeproject.sharedcode.presentation.displaycontentsselect

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentDefaultType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContents
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentsselect.item.DisplayContentDefaultItem
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentsselect.item.DisplayContentItem
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.DefaultListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class DisplayContentsSelectPresenter(
  view: DisplayContentsSelectView,
  private val params: DisplayContentsSelectParams
) : CoroutinePresenter(mainLoopDispatcher, view) {

  /**
   * Each read goes through weakView.get(), so once the view is collected the getter returns null
   * and every caller below skips its view call.
   */
  private var weakView: WeakReference<DisplayContentsSelectView>

  init {
    weakView = WeakReference(view)
  }

  private val view: DisplayContentsSelectView?
    get() = weakView.get()

  private lateinit var listSections: ListSections

  private fun makeDisplayContents() : DisplayContents {
    var res = DisplayContents.NONE
    // Only section 0's DisplayContentItem rows count; default rows are filtered out. Starting from
    // NONE, each checked type's set is added, so checking A and B gives NONE + A.toSet() +
    // B.toSet().
    val items = listSections.sections[0].items.filterIsInstance<DisplayContentItem>()
    for (item in items) {
      if (item.isChecked) {
        res += item.type.toSet()
      }
    }
    return res
  }

  private fun makeListSections() : ListSections {
    val items = mutableListOf<ListItem>()
    // Default rows always come first, one per DisplayContentDefaultType value.
    for (displayContentDefaultType in DisplayContentDefaultType.values()) {
      items.add(
        DisplayContentDefaultItem(displayContentDefaultType)
      )
    }
    // 選択可能な種類のみ追加する
    for (displayContentType in DisplayContentType.values()) {
      // Rows follow the DisplayContentType.values() order, not the order of selectableTypes. A row
      // starts checked when the incoming DisplayContents already contains that type's set.
      if (params.selectableTypes.contains(displayContentType)) {
        items.add(
          DisplayContentItem(
            displayContentType,
            isChecked = params.displayContents.contains(displayContentType.toSet())
          )
        )
      }
    }
    val ls = ListSections(listOf(DefaultListSection("", items)))
    // Paths are assigned before the list reaches the view, because updateItem locates rows by
    // their path.
    ls.setListRowPath()
    return ls
  }

  /**
   * 戻るボタンをクリックした時に呼び出されます。
   */
  fun onClickBackButton() {
    // Reading listSections before onCreate's coroutine assigns it would throw, so a back press
    // that early returns without calling finish.
    if (!::listSections.isInitialized) return
    val view = view ?: return
    view.finish(makeDisplayContents())
  }

  override fun onCreate() {
    super.onCreate()

    launch {
      listSections = makeListSections()
      view?.updateList(listSections)
      view?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)
      view?.setScreenTitle(localization.unitSCEWDisplaySwitchover)
    }
  }

  /**
   * リスト項目をクリックした時に呼び出されます。
   */
  fun onItemSelected(item: DisplayContentItem) {
    // The toggle is stored on the item even if the view is gone, since makeDisplayContents later
    // reads it.
    item.isChecked = !item.isChecked
    val view = view ?: return
    view.updateItem(item)
  }
}
