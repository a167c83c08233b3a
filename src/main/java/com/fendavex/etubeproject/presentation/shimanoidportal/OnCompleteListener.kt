package com.fendavex.etubeproject.presentation.shimanoidportal

import android.net.Uri
import android.os.Parcelable

/**
 * What a WebDialogFragment is opened for, handed to it in its arguments.
 */
interface OnCompleteListener : Parcelable {
    /** The address whose load ends the dialog's job; the dialog refuses a listener without one. */
    val listenerUri: Uri?

    /** The page the dialog loads. */
    val fullUri: Uri?
}
