/*
 * The two closing actions the presenter calls for OK and cancel taps.
 */
package com.fendavex.etubeproject.sharedcode.presentation.contentdiscardingconfirmationdialog

interface ContentDiscardingConfirmationDialogView {
    fun finish()
    fun cancel()
}
