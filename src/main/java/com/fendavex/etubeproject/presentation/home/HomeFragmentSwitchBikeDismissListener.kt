package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

/**
 * Dismiss listener; the captured string goes with the dialog to onSwitchBikeDialogDismiss.
 */
internal class HomeFragmentSwitchBikeDismissListener(private val value: String) : DialogInterface.OnDismissListener {
  override fun onDismiss(dialog: DialogInterface?) {
    HomeFragment.onSwitchBikeDialogDismiss(value, dialog)
  }
}
