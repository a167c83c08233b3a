/*
 * Callbacks for the link and close taps, each given the dialog's request code.
 */
package com.fendavex.etubeproject.presentation.commondialog.o

interface CommonDialogOListener {
    fun onClickCommonDialogOLinkText(requestCode: Int)
    fun onClickCommonDialogOClose(requestCode: Int)
}
