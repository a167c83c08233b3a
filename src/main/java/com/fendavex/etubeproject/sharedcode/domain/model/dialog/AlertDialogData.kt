/*
 * Carries an alert dialog's text and optional button labels and callbacks; only the message is
 * required, and every other field defaults to null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.dialog

data class AlertDialogData(
    val title: String? = null,
    val message: String,
    val positiveText: String? = null,
    val positiveCallback: (() -> Unit)? = null,
    val neutralText: String? = null,
    val neutralCallback: (() -> Unit)? = null,
    val negativeText: String? = null,
    val negativeCallback: (() -> Unit)? = null
)
