package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

/**
 * The string captured at creation is passed with the dismissed dialog to lambda8.
 */
internal class HomeFragmentLambda8(private val value: String) : DialogInterface.OnDismissListener {
  override fun onDismiss(dialog: DialogInterface?) {
    HomeFragment.lambda8(value, dialog)
  }
}
