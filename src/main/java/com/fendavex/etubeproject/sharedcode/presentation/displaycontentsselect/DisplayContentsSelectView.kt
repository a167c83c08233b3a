/*
 * The presenter drives the screen through this contract: a full list refresh, a single-row refresh
 * and finish with the chosen DisplayContents. It logs as DISPLAY_CONTENTS_SELECT.
 */
package com.fendavex.etubeproject.sharedcode.presentation.displaycontentsselect

import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContents
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface DisplayContentsSelectView: BaseView {

  fun updateList(listSections: ListSections)
  /**
   * The row is passed with its path, so only that row is redrawn.
   */
  fun updateItem(listItem: ListItemWithPath)
  fun finish(displayContents: DisplayContents)

  override val viewID: ViewID
    get() = ViewID.DISPLAY_CONTENTS_SELECT
}
