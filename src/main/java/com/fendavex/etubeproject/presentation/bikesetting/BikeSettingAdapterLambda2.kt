package com.fendavex.etubeproject.presentation.bikesetting

import androidx.databinding.ViewDataBinding
import com.fendavex.etubeproject.sharedcode.presentation.bikesetting.item.BikeSettingNicknameItem

/**
 * Captures binding, adapter and nickname item now; onBindResult runs only when invoked.
 */
class BikeSettingAdapterLambda2(
    val binding: ViewDataBinding,
    val adapter: BikeSettingAdapter,
    val item: BikeSettingNicknameItem
) : () -> Any {
    override fun invoke(): Any {
        return BikeSettingAdapter.onBindResult(this.binding, this.adapter, this.item)
    }
}
