/*
 * Bundles the dialog's name text with its agree and cancel callbacks.
 */
package com.fendavex.etubeproject.sharedcode.presentation.updateagreementdialog

data class UpdateAgreementDialogArgs(
    val name: String,
    val onAgree: () -> Unit,
    val onCancel: () -> Unit
)
