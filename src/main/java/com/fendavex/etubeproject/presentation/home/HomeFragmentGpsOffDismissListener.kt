package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

/**
 * Dismiss listener holding one string, handed to onGpsOffDialogDismiss with the dialog.
 */
internal class HomeFragmentGpsOffDismissListener(private val value: String) : DialogInterface.OnDismissListener {
  override fun onDismiss(dialog: DialogInterface?) {
    HomeFragment.onGpsOffDialogDismiss(value, dialog)
  }
}
