package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

import com.fendavex.etubeproject.sharedcode.presentation.home.HomePresenter

/**
 * Keeps the presenter's ListDialogData for onClickChangeImageItem, which also receives the clicked index.
 */
internal class HomeFragmentChangeImageItemClickListener(private val `data`: HomePresenter.ListDialogData) :
    DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
      HomeFragment.onClickChangeImageItem(`data`, dialog, which)
    }
}
