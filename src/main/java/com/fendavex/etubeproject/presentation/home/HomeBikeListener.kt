/*
 * Re-binds a row through the adapter's setup method when an updated bike item still matches the
 * row's nickname view. It compares the view's tag with the bike id or, when there is no id, the
 * displayed text.
 */
package com.fendavex.etubeproject.presentation.home

import com.fendavex.etubeproject.databinding.ItemHomeBikeBinding
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomePowerMeterItem

class HomeBikeListener(
    private val binding: ItemHomeBikeBinding,
    private val adapter: HomeAdapter,
) : HomeBikeItem.Listener {

    // Refreshes the bound view only while it still shows this item
    override fun onUpdate(item: HomeBikeItem) {
        // Without an id, the shown name is compared instead: a power meter's display name,
        // otherwise the bike nickname.
        if(item.bike.id == null) {
            val nicknameString = if(item is HomePowerMeterItem) {
                item.displayName
            } else {
                item.bike.nickname
            }
            // An empty nickname also counts as a match, so a row that has not been filled yet gets
            // bound.
            if(binding.textNickname.text.isNullOrEmpty()) {
                adapter.setupHomeBikeItemWithBinding(binding, item)
            } else if(binding.textNickname.text == nicknameString) {
                adapter.setupHomeBikeItemWithBinding(binding, item)
            }
        } else if(binding.textNickname.tag == item.bike.id) {
            adapter.setupHomeBikeItemWithBinding(binding, item)
        }
    }

}
