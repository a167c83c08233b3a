/*
 * Routes a tapped list item. Unit items go to the presenter's customize handler, and the
 * add-wireless-switch item logs a button tap and opens pairing.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeAddWirelessSwitchItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeUnitItem
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem

internal suspend fun CustomizeTopPresenter.handleClickItem(item: ListItem) {
    // Items of any other type match no branch, and the clicked flag is still reset below.
    when (item) {
        is CustomizeUnitItem -> onClickCustomizeListItem(item)
        is CustomizeAddWirelessSwitchItem -> {
            OperationLogType.makeOperationUILogForTapOrDrag(
                OperationLogType.BUTTON_TAP,
                "Wireless Switch Register Button(11)"
            )
            view?.goToDcasWUnitPairingScreen()
        }
    }
    // Cleared after every branch, including unmatched item types.
    isItemClicked = false
}
