package com.fendavex.etubeproject.presentation.autoshiftsettingedit

import android.view.View

/**
 * Passes both the stored action and the clicked view to onClickTopButton.
 */
class TopButtonClickListener(private val action: () -> Unit): View.OnClickListener {
    override fun onClick(view: View) {
        onClickTopButton(action, view)
    }
}
