/*
 * Builds the reference-bike list for the write-settings flow and turns a tapped entry into a
 * navigation request. On onCreate the presenter builds one section from the current bike's type
 * and pushes it to the view, and each click on a navigation item asks the view to open file
 * selection. The view is held weakly, so every call first checks that it still exists and does
 * nothing if it is gone.
 */
package com.fendavex.etubeproject.sharedcode.presentation.writesettingsbikeselect

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikes
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsbikeselect.item.WriteSettingsBikeSelectNavigationItem
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsbikeselect.item.WriteSettingsDirectoryType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference

class WriteSettingsBikeSelectPresenter(view: WriteSettingsBikeSelectView) : CoroutinePresenter(mainLoopDispatcher, view) {
  private var weakView: WeakReference<WriteSettingsBikeSelectView> = WeakReference(view)
  private val view get() = weakView.get()

  /**
   * Read once at construction, so a null current bike makes the constructor throw.
   */
  private val currentBike: MyBike = repository.currentBike!!

  override fun onCreate() {
    super.onCreate()
    updateAll()
  }

  private fun updateAll() {
    val view = this.view ?: return
    view.updateList(makeListSections())
  }

  /**
   * Items of other types are ignored. BIKE items pass their bike's nickname and directory path,
   * while OTHER and PREVIOUS_DATA items pass nulls.
   */
  fun onClickItem(item: ListItem) {
    (item as? WriteSettingsBikeSelectNavigationItem)?.let {
      val view = this.view ?: return
      view.goToWriteSettingsFileSelectScreen(it.directoryType, it.bike?.nickname, it.bike?.dirPath)
    }
  }

  private fun makeListSections(): ListSections {
    val section = WriteSettingsBikeSelectSection(makeItems())

    return ListSections(listOf(section)).apply {
      this.setListRowPath()
    }
  }

  /**
   * Order is fixed: MY_BIKE gives one item per loaded bike (none if the directory is missing),
   * OTHER_BIKE gives one OTHER item, and PREVIOUS_DATA always comes last. For example, two saved
   * bikes give three items.
   */
  private fun makeItems(): List<ListItem> {
    val items = mutableListOf<ListItem>()

    when (currentBike.type) {
      MyBikeType.MY_BIKE -> {
        (applicationDirectoryManager.myBikeDirectory?.loadAllBikes() ?: MyBikes.empty)
          .forEach { items.add(
            WriteSettingsBikeSelectNavigationItem(
              directoryType = WriteSettingsDirectoryType.BIKE,
              bike = it)) }
      }
      MyBikeType.OTHER_BIKE -> {
        items.add(WriteSettingsBikeSelectNavigationItem(directoryType = WriteSettingsDirectoryType.OTHER, bike = null))
      }
    }

    items.add(WriteSettingsBikeSelectNavigationItem(directoryType = WriteSettingsDirectoryType.PREVIOUS_DATA, bike = null))

    return items
  }
}
