package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

/**
 * Holds no state; only the dialog and the clicked index reach lambda5.
 */
internal class HomeFragmentLambda5 : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
      HomeFragment.lambda5(dialog, which)
    }
}
