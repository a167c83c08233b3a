package com.fendavex.etubeproject.presentation.home

import android.view.View

/**
 * Kept apart from the main click listener; clicks go to onNewButtonClick instead.
 */
class HomeAdapterNewButtonClickListener(private val adapter: HomeAdapter) : View.OnClickListener {
    override fun onClick(view: View) = adapter.onNewButtonClick(view)
}
