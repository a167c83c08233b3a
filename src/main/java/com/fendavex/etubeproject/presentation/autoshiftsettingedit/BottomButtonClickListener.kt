package com.fendavex.etubeproject.presentation.autoshiftsettingedit

import android.view.View

/**
 * Holds no state, so every click goes straight to dismissCurrentDialog.
 */
class BottomButtonClickListener(): View.OnClickListener {
    override fun onClick(view: View) {
        dismissCurrentDialog(view)
    }
}
