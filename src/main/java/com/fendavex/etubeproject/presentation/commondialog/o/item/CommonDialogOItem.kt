/*
 * Holds the message, optional link text and request code bound into the dialog layout.
 */
package com.fendavex.etubeproject.presentation.commondialog.o.item

data class CommonDialogOItem(val message: String, val linkText: String?, val requestCode: Int)
