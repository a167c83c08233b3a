/*
 * TextView editor actions go with the captured fragment to onSecondEditorAction; its Boolean
 * result tells the view whether the action was consumed.
 */
package com.fendavex.etubeproject.presentation.dcaswunitpairing

import android.view.KeyEvent
import android.widget.TextView

class DcasWUnitPairingSecondEditorActionListener(val fragment: DcasWUnitPairingFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?) = DcasWUnitPairingFragment.onSecondEditorAction(fragment, view, actionId, event)
}
