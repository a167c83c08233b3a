package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

/**
 * On dismiss, passes the captured string and the dialog to onDeleteBikeDialogDismiss.
 */
internal class HomeFragmentDeleteBikeDismissListener(private val value: String) : DialogInterface.OnDismissListener {
  override fun onDismiss(dialog: DialogInterface?) {
    HomeFragment.onDeleteBikeDialogDismiss(value, dialog)
  }
}
