package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

/**
 * Dialog clicks reach onClickGpsOffSetting; which is the clicked button or item index.
 */
internal class HomeFragmentGpsOffSettingClickListener(private val fragment: HomeFragment) :
    DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
      HomeFragment.onClickGpsOffSetting(fragment, dialog, which)
    }
}
