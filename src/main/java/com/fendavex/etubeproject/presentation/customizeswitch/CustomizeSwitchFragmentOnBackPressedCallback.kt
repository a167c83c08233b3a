/*
 * Routes system back presses through onSafeClick to the presenter's back-button handler. The
 * callback is constructed enabled, so it intercepts back presses as soon as it is registered.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import androidx.activity.OnBackPressedCallback
import com.fendavex.etubeproject.extensions.onSafeClick

class CustomizeSwitchFragmentOnBackPressedCallback internal constructor(internal val fragment: CustomizeSwitchFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        onSafeClick {
            fragment.presenter.onClickBackButton()
        }
    }
}
