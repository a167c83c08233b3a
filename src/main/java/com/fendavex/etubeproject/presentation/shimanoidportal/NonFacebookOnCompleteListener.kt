package com.fendavex.etubeproject.presentation.shimanoidportal

import android.net.Uri
import kotlinx.parcelize.Parcelize

/**
 * Listener for a page of the app's own portal: the page it opens is the one it listens for.
 */
@Parcelize
class NonFacebookOnCompleteListener(override val fullUri: Uri?) : OnCompleteListener {
    override val listenerUri: Uri?
        get() = fullUri
}
