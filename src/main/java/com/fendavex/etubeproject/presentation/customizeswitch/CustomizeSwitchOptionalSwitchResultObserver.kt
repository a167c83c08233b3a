/*
 * Observes lists produced by the optional-switch selection and hands each list, with the captured
 * fragment, to a static fragment handler.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import androidx.lifecycle.Observer

class CustomizeSwitchOptionalSwitchResultObserver(val fragment: CustomizeSwitchFragment) : Observer<List<*>> {
    override fun onChanged(items: List<*>) {
        CustomizeSwitchFragment.onOptionalSwitchResult(fragment, items)
    }
}
