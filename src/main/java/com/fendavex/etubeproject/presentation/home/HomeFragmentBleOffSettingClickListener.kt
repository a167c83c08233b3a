package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

/**
 * Dialog clicks are forwarded to onClickBleOffSetting along with the captured fragment.
 */
internal class HomeFragmentBleOffSettingClickListener(private val fragment: HomeFragment) :
    DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
      HomeFragment.onClickBleOffSetting(fragment, dialog, which)
    }
}
