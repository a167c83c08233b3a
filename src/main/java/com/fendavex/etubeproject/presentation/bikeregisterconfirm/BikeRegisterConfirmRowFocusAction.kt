package com.fendavex.etubeproject.presentation.bikeregisterconfirm

import androidx.databinding.ViewDataBinding

/**
 * Captures binding and adapter now; onRowFocused runs only when invoked, returning Any.
 */
class BikeRegisterConfirmRowFocusAction(
    val binding: ViewDataBinding,
    val adapter: BikeRegisterConfirmAdapter
) : () -> Any {
    override fun invoke(): Any {
        return BikeRegisterConfirmAdapter.onRowFocused(this.binding, this.adapter)
    }
}
