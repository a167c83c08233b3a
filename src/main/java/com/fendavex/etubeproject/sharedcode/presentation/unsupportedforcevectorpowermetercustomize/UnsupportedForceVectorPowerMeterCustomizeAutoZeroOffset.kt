package com.fendavex.etubeproject.sharedcode.presentation.unsupportedforcevectorpowermetercustomize

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.unsupportedforcevectorpowermetercustomize.item.UnsupportedForceVectorPowerMeterCustomizeItem

/**
 * Writes the automatic zero offset value of the given customize item to the power meter.
 * If the write fails, the item's checked state is reverted and an error dialog is shown.
 */
internal suspend fun setAutoZeroOffsetAndNotify(
    presenter: UnsupportedForceVectorPowerMeterCustomizePresenter,
    customizeItem: UnsupportedForceVectorPowerMeterCustomizeItem,
) {
    val isSuccess =
        presenter
            .powerMeterDataLinks
            .setAutoZeroOffsetValue(customizeItem.isAutoZeroOffsetChecked)

    if (!isSuccess) {
        // The write failed, so flip the flag back and keep the cached power meter value in step
        // with it.
        customizeItem.isAutoZeroOffsetChecked = !customizeItem.isAutoZeroOffsetChecked
        presenter.powerMeter?.setAutoZeroOffsetValue(customizeItem.isAutoZeroOffsetChecked)

        presenter.view?.apply {
            showDialogG(
                localization.dialog183Message,
                localization.commonOK,
            ) {
                // The row is redrawn with the reverted state only after the dialog is dismissed.
                presenter.view?.updateItem(customizeItem)
            }
        }
    } else {
        // The cached value changes only after a successful write.
        presenter.powerMeter?.setAutoZeroOffsetValue(customizeItem.isAutoZeroOffsetChecked)
    }
}
