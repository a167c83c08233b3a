/*
 * Groups a list of firmware update items with the callbacks to run on agreeing or cancelling, as
 * one value.
 */
package com.fendavex.etubeproject.sharedcode.presentation.updateagreementforfwupdatedialog

import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem

data class UpdateAgreementForFWUpdateDialogArgs(
    val firmwareUpdateItems: List<FirmwareUpdateItem>,
    val onAgree: () -> Unit,
    val onCancel: () -> Unit
)
