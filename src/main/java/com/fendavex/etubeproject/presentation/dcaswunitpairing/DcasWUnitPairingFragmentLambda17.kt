package com.fendavex.etubeproject.presentation.dcaswunitpairing

import android.view.KeyEvent
import android.widget.TextView

/**
 * Returns the handler's result; under Android rules, true marks the editor action consumed.
 */
class DcasWUnitPairingFragmentLambda17(val fragment: DcasWUnitPairingFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?) = DcasWUnitPairingFragment.`$r8$lambda$txd7Tma9ewBIcLkEK23Q1xz1Rv8`(fragment, view, actionId, event)
}
