package com.fendavex.etubeproject.presentation.dcaswunitpairing

import android.view.ViewTreeObserver

/**
 * Runs on every global layout pass until it is removed from the observer.
 */
class DcasWUnitPairingFragmentLambda18(val fragment: DcasWUnitPairingFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        DcasWUnitPairingFragment.`$r8$lambda$dZGP6dwwdDEoAPIeRg7i5Fr8lBk`(fragment)
    }
}
