package com.fendavex.etubeproject.presentation.bikeregisterconfirm

import androidx.databinding.ViewDataBinding

/**
 * Captures binding and adapter now; onBindResult runs only when invoked, returning Any.
 */
class BikeRegisterConfirmAdapterLambda1(
    val binding: ViewDataBinding,
    val adapter: BikeRegisterConfirmAdapter
) : () -> Any {
    override fun invoke(): Any {
        return BikeRegisterConfirmAdapter.onBindResult(this.binding, this.adapter)
    }
}
