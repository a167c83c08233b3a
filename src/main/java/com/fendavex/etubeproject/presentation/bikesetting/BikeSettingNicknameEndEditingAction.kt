package com.fendavex.etubeproject.presentation.bikesetting

import androidx.databinding.ViewDataBinding
import com.fendavex.etubeproject.sharedcode.presentation.bikesetting.item.BikeSettingNicknameItem

/**
 * Captures binding, adapter and nickname item now; onNicknameEndEditing runs only when invoked.
 */
class BikeSettingNicknameEndEditingAction(
    val binding: ViewDataBinding,
    val adapter: BikeSettingAdapter,
    val item: BikeSettingNicknameItem
) : () -> Any {
    override fun invoke(): Any {
        return BikeSettingAdapter.onNicknameEndEditing(this.binding, this.adapter, this.item)
    }
}
