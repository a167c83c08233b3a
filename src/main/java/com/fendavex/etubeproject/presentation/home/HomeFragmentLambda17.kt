package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

import com.fendavex.etubeproject.sharedcode.presentation.home.HomePresenter

/**
 * Keeps the presenter's ListDialogData for lambda17, which also receives the clicked index.
 */
internal class HomeFragmentLambda17(private val `data`: HomePresenter.ListDialogData) :
    DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
      HomeFragment.lambda17(`data`, dialog, which)
    }
}
