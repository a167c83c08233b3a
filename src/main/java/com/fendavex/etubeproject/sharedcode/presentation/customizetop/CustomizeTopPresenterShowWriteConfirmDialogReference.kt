/*
 * Forwards a DcasWSwitchUnit and a confirm handler to the presenter's showWriteConfirmDialog as a
 * suspending call.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit

// applyPreset のコールバック (showWriteConfirmDialog の参照)
internal class CustomizeTopPresenterShowWriteConfirmDialogReference(private val p: CustomizeTopPresenter) {

    /**
     * The confirm handler is passed through unchanged, so its behaviour is set by whoever builds
     * it.
     */
    suspend operator fun invoke(unit: DcasWSwitchUnit, onConfirmedToWriteToFw: () -> Unit) {
        p.showWriteConfirmDialog(unit, onConfirmedToWriteToFw)
    }
}
