package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

/**
 * Dismiss listener; the captured string goes with the dialog to lambda3.
 */
internal class HomeFragmentLambda3(private val value: String) : DialogInterface.OnDismissListener {
  override fun onDismiss(dialog: DialogInterface?) {
    HomeFragment.lambda3(value, dialog)
  }
}
