/*
 * Dialog click listener that hands its captured list, the fragment, the dialog and the clicked
 * index to HomeFragment.lambda11.
 */
package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

internal class HomeFragmentLambda11(private val items: List<*>, private val fragment: HomeFragment) :
    DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    HomeFragment.lambda11(items, fragment, dialog, which)
  }
}
