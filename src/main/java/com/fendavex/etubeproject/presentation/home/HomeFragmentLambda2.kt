package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

/**
 * Dialog clicks are forwarded to lambda2 along with the captured fragment.
 */
internal class HomeFragmentLambda2(private val fragment: HomeFragment) :
    DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
      HomeFragment.lambda2(fragment, dialog, which)
    }
}
