/*
 * Holds an options array and the fragment so that a dialog click can pass them, plus the dialog
 * and index, to HomeFragment.lambda13.
 */
package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

internal class HomeFragmentLambda13(private val options: Array<String>,
    private val fragment: HomeFragment) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    HomeFragment.lambda13(options, fragment, dialog, which)
  }
}
