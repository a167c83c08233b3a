package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

/**
 * Dismiss listener holding one string, handed to lambda15 with the dialog.
 */
internal class HomeFragmentLambda15(private val value: String) : DialogInterface.OnDismissListener {
  override fun onDismiss(dialog: DialogInterface?) {
    HomeFragment.lambda15(value, dialog)
  }
}
