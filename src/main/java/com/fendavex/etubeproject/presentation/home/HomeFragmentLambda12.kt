/*
 * Dialog click listener that forwards its options array, the fragment, the dialog and the clicked
 * index to HomeFragment.lambda12.
 */
package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

internal class HomeFragmentLambda12(private val options: Array<String>,
    private val fragment: HomeFragment) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    HomeFragment.lambda12(options, fragment, dialog, which)
  }
}
