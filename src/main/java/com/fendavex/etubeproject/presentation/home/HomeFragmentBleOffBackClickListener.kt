package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

/**
 * Holds no state; only the dialog and the clicked index reach onClickBleOffBack.
 */
internal class HomeFragmentBleOffBackClickListener : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
      HomeFragment.onClickBleOffBack(dialog, which)
    }
}
