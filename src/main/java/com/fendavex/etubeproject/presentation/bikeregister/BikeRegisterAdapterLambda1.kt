package com.fendavex.etubeproject.presentation.bikeregister

import androidx.databinding.ViewDataBinding

/**
 * Captures binding and adapter now; onBindResult runs only when invoked, returning Any.
 */
class BikeRegisterAdapterLambda1(
    val binding: ViewDataBinding,
    val adapter: BikeRegisterAdapter
) : () -> Any {
    override fun invoke(): Any {
        return BikeRegisterAdapter.onBindResult(this.binding, this.adapter)
    }
}
