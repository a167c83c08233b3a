/*
 * A view click listener that forwards its stored bike item and the clicked view to the adapter's
 * photo handler.
 */
package com.fendavex.etubeproject.presentation.home

import android.view.View
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem

class HomeBikePhotoClickListener(
    private val adapter: HomeAdapter,
    private val item: HomeBikeItem,
) : View.OnClickListener {
    override fun onClick(view: View) = adapter.onBikePhotoClick(item, view)
}
