package com.fendavex.etubeproject.fragment

import com.fendavex.etubeproject.presentation.updatecheck.UpdateCheckListener

/**
 * Simple wrapper for invoking callback on update check completed.
 */
class UpdateCheckCompleteListener(private val callback: () -> Unit): UpdateCheckListener {

    override fun onComplete() {
        // Unlike the other wrappers, this calls the callback directly, not through
        // CommonFragmentImpl.
        callback.invoke()
    }
}
