/*
 * Forwards each focus change of a view, with its focus flag, to
 * DcasWUnitPairingFragment.onSecondFocusChange for the held fragment.
 */
package com.fendavex.etubeproject.presentation.dcaswunitpairing

import android.view.View

class DcasWUnitPairingSecondFocusListener(val fragment: DcasWUnitPairingFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        DcasWUnitPairingFragment.onSecondFocusChange(fragment, v, hasFocus)
    }
}
