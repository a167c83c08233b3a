package com.fendavex.etubeproject.presentation.dcaswunitpairing

import android.view.View

/**
 * Called both when the view gains focus and when it loses it; hasFocus tells which.
 */
class DcasWUnitPairingFragmentLambda11(val fragment: DcasWUnitPairingFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        DcasWUnitPairingFragment.`$r8$lambda$jNjWu_eu8J_B6KzCe34GI4hMqj8`(fragment, v, hasFocus)
    }
}
