/*
 * Handles a click on the auto zero offset item by writing its checked state through the data
 * links, then mirroring the final state into the local power meter model.
 */
package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize.item.SupportedForceVectorPowerMeterCustomizeItem

internal suspend fun SupportedForceVectorPowerMeterCustomizePresenter.handleAutoZeroOffsetItemClickEvent(
    item: SupportedForceVectorPowerMeterCustomizeItem
) {
    // A false result means the write was rejected.
    if (!powerMeterDataLinks.setAutoZeroOffsetValue(item.isAutoZeroOffsetChecked)) {
        // The unit rejected the new value: revert the checkbox and tell the user
        item.isAutoZeroOffsetChecked = !item.isAutoZeroOffsetChecked
        // Keeps the local model matching the reverted checkbox.
        powerMeter?.setAutoZeroOffsetValue(item.isAutoZeroOffsetChecked)
        view?.showDialogG(
            localization.dialog183Message,
            localization.commonOK
        ) {
            // The item is redrawn only once the dialog is dismissed.
            view?.updateItem(item)
        }
    } else {
        powerMeter?.setAutoZeroOffsetValue(item.isAutoZeroOffsetChecked)
    }
}
