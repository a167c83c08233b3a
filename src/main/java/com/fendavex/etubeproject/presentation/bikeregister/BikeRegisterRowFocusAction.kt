package com.fendavex.etubeproject.presentation.bikeregister

import androidx.databinding.ViewDataBinding

/**
 * Captures binding and adapter now; onRowFocused runs only when invoked, returning Any.
 */
class BikeRegisterRowFocusAction(
    val binding: ViewDataBinding,
    val adapter: BikeRegisterAdapter
) : () -> Any {
    override fun invoke(): Any {
        return BikeRegisterAdapter.onRowFocused(this.binding, this.adapter)
    }
}
