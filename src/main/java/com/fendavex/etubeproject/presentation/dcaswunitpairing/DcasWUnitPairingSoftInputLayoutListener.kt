/*
 * On every global layout pass of the observed view tree, calls
 * DcasWUnitPairingFragment.checkSoftInputVisibility for the held fragment.
 */
package com.fendavex.etubeproject.presentation.dcaswunitpairing

import android.view.ViewTreeObserver

class DcasWUnitPairingSoftInputLayoutListener(val fragment: DcasWUnitPairingFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        DcasWUnitPairingFragment.checkSoftInputVisibility(fragment)
    }
}
