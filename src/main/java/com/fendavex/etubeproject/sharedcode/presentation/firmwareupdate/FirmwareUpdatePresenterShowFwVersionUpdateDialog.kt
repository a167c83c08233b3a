/*
 * Shows a confirmation dialog with a check icon and a skip button for the given title and image.
 * Then, if a connected unit with a slot number exists, it starts communication and requests that
 * unit's firmware version for the pairing field. Closing the dialog stops the receiver again.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.showWirelessSwitchConfirmationDialog
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DcasWUnitDataLink
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

internal suspend fun FirmwareUpdatePresenter.showFwVersionUpdateDialogFlow(
    title: String,
    image: CommonImage,
    pairingField: Byte,
) {
    // A null view skips the dialog, but the firmware version request below still runs.
    view?.showWirelessSwitchConfirmationDialog(
        message = title,
        unitImage = image,
        successIcon = CommonImage("ic_check_ok"),
        text = localization.commonSkipUppercase,
        dialogClosedCallback = { dcasWInformationReceiver.onStop() },
    )

    // With no unit or slot, it returns early and sends no request.
    val slotNo = unitManager.connectedUnits.wirelessRDMUUnit?.unit?.slotNo ?: return
    dcasWInformationReceiver.onStartDwcCommunication()
    DcasWUnitDataLink.getDcasWSTSWFWVersion(slotNo = slotNo, pairingField = pairingField)
}
