/*
 * A no-argument callback that hands its stored power meter item to the adapter's power meter click
 * handler.
 */
package com.fendavex.etubeproject.presentation.home

import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomePowerMeterItem

class HomeAdapterPowerMeterItemClickAction(
    private val adapter: HomeAdapter,
    private val item: HomePowerMeterItem,
) : () -> Unit {
    override fun invoke() = adapter.onPowerMeterItemClick(item)
}
