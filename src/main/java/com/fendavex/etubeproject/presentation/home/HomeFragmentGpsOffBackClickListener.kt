package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

/**
 * Holds no state, like HomeFragmentBleOffBackClickListener; clicks go straight to HomeFragment.onClickGpsOffBack.
 */
internal class HomeFragmentGpsOffBackClickListener : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
      HomeFragment.onClickGpsOffBack(dialog, which)
    }
}
