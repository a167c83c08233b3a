package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewType

class CustomizeSwitchPresenter : CoroutinePresenter(), DcasWInformationReceiverListener {
    /**
     * Assigned only in setupCustomizeSwitchViewItems; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: MutableList<CustomizeSwitchViewItem>

    private suspend fun setupCustomizeSwitchViewItems() {
        // If no list is made, every later step is skipped: items keeps any earlier value or stays
        // unset, and the progress dialog stays up.
        val items = makeCustomizeSwitchItemList() ?: return
        // The local items shadows this property, so the assignment needs this.
        this.items = items.map { item ->
            makeCustomizeSwitchViewItem(item)
        }.toMutableList().apply {
            // Trailing blank rows below the switch items
            add(CustomizeSwitchViewItem(null, CustomizeSwitchViewType.BLANK_20))
            add(CustomizeSwitchViewItem(null, CustomizeSwitchViewType.BLANK_20))
            add(CustomizeSwitchViewItem(null, CustomizeSwitchViewType.BLANK_52))
            add(CustomizeSwitchViewItem(null, CustomizeSwitchViewType.BLANK_20))
        }
        dismissProgressDialog()
        view?.setApplyButtonEnabled(false)
        view?.updateDefaultButtonEnabled(!isDefault())
        makeOptionalSwitchItem()
        onLoadSuccess()
    }

    private suspend fun showFailedToSaveConnectedSettingsDialog() {
        dismissProgressDialog()
        val data = AlertDialogData(
            message = localization.dialog183Message,
            cancelButtonTitle = localization.commonOK
        )
        view?.showAlertDialog(data)
        view?.setupUserInteractive(true)
    }

    /**
     * Unlike the connected case, this does not dismiss the progress dialog.
     */
    private fun showFailedToSaveUnconnectedSettingsDialog() {
        val data = AlertDialogData(
            message = localization.dialog212Message,
            cancelButtonTitle = localization.commonOK
        )
        view?.showAlertDialog(data)
        view?.setupUserInteractive(true)
    }
}
