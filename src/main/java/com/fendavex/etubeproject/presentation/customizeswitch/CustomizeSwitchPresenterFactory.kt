/*
 * Deferred factory: each time it is invoked, it asks the fragment's static createPresenter for a
 * presenter.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

class CustomizeSwitchPresenterFactory(val fragment: CustomizeSwitchFragment) : () -> Any? {
    override fun invoke(): Any? {
        return CustomizeSwitchFragment.createPresenter(fragment)
    }
}
