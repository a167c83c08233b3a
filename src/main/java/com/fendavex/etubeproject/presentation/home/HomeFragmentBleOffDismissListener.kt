package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

/**
 * The string captured at creation is passed with the dismissed dialog to onBleOffDialogDismiss.
 */
internal class HomeFragmentBleOffDismissListener(private val value: String) : DialogInterface.OnDismissListener {
  override fun onDismiss(dialog: DialogInterface?) {
    HomeFragment.onBleOffDialogDismiss(value, dialog)
  }
}
