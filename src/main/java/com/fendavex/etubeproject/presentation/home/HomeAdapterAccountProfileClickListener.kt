/*
 * Clicks on the view this is set on go to HomeAdapter.onAccountProfileClick with that view.
 */
package com.fendavex.etubeproject.presentation.home

import android.view.View

class HomeAdapterAccountProfileClickListener(private val adapter: HomeAdapter) : View.OnClickListener {
    override fun onClick(view: View) = adapter.onAccountProfileClick(view)
}
