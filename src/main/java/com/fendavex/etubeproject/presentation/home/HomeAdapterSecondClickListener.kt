package com.fendavex.etubeproject.presentation.home

import android.view.View

/**
 * Kept apart from the main click listener; clicks go to onSecondViewClick instead.
 */
class HomeAdapterSecondClickListener(private val adapter: HomeAdapter) : View.OnClickListener {
    override fun onClick(view: View) = adapter.onSecondViewClick(view)
}
