/*
 * A no-argument callback that passes its stored bike item to the adapter's bike click handler.
 */
package com.fendavex.etubeproject.presentation.home

import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem

class HomeBikeItemClickAction(
    private val adapter: HomeAdapter,
    private val item: HomeBikeItem,
) : () -> Unit {
    override fun invoke() = adapter.onBikeItemClick(item)
}
