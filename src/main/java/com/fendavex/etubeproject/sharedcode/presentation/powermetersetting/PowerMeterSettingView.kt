/*
 * Contract for the power meter setting screen: list refresh, several dialogs and two navigation
 * targets.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetersetting

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface PowerMeterSettingView : BaseView {
    override val viewID: ViewID
        get() = ViewID.M11_004

    fun updateList(listSections: ListSections)
    fun showBikeRenameDialog()
    /**
     * The caller builds these dialog texts and passes them in; the rename dialog takes none.
     */
    fun showUnpairDialog(message: String)
    fun showUnpairConfirmationDialog(message: String)
    fun showDisconnectBluetoothDialog(message: String)

    /**
     * This is the only method here with a completion callback, and the implementer decides when to
     * call it.
     */
    fun goToBleSettingScreen(completion: () -> Unit)
    fun goToChangeBikeScreen()
}
