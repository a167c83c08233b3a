/*
 * Runnable that delivers a captured switch list to the fragment's static list-updated handler when
 * it runs.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

class CustomizeSwitchItemsUpdateRunnable(val fragment: CustomizeSwitchFragment, val list: List<*>) : Runnable {
    override fun run() {
        CustomizeSwitchFragment.onSwitchListUpdated(fragment, list)
    }
}
