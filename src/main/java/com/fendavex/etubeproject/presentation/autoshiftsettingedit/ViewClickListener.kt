package com.fendavex.etubeproject.presentation.autoshiftsettingedit

import android.view.View

/**
 * Holds no state, so every click goes straight to viewClick.
 */
class ViewClickListener(): View.OnClickListener {
    override fun onClick(view: View) {
        viewClick(view)
    }
}
