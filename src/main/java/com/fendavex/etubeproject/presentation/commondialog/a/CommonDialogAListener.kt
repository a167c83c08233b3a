/*
 * Receives CommonDialogA button presses, with the Builder's request code and params Bundle.
 */
package com.fendavex.etubeproject.presentation.commondialog.a

import android.os.Bundle

interface CommonDialogAListener {

    fun onClickCommonDialogAPositiveButton(requestCode: Int, args: Bundle)

    fun onClickCommonDialogANegativeButton(requestCode: Int, args: Bundle)
}
