/*
 * Wraps the fragment as a no-argument function that forwards to the fragment's static apply
 * handler and returns its result.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

class CustomizeSwitchApplyAction(val fragment: CustomizeSwitchFragment) : () -> Any? {
    override fun invoke(): Any? {
        return CustomizeSwitchFragment.onClickApply(fragment)
    }
}
