/*
 * Bridges DialogInterface.OnClickListener to HomeFragment.lambda16, supplying the stored options
 * array and fragment alongside the dialog and clicked index.
 */
package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

internal class HomeFragmentLambda16(private val options: Array<String>,
    private val fragment: HomeFragment) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    HomeFragment.lambda16(options, fragment, dialog, which)
  }
}
