package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

/**
 * Holds no state, like Lambda5; clicks go straight to HomeFragment.lambda7.
 */
internal class HomeFragmentLambda7 : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
      HomeFragment.lambda7(dialog, which)
    }
}
