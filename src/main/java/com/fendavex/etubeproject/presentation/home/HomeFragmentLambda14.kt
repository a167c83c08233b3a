package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

/**
 * Dialog clicks reach lambda14; which is the clicked button or item index.
 */
internal class HomeFragmentLambda14(private val fragment: HomeFragment) :
    DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
      HomeFragment.lambda14(fragment, dialog, which)
    }
}
