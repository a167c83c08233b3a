package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

/**
 * On dismiss, passes the captured string and the dialog to lambda1.
 */
internal class HomeFragmentLambda1(private val value: String) : DialogInterface.OnDismissListener {
  override fun onDismiss(dialog: DialogInterface?) {
    HomeFragment.lambda1(value, dialog)
  }
}
