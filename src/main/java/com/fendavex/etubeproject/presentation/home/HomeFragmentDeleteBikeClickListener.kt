package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

/**
 * Holds an action; a dialog click passes it, the dialog and the index to onClickDeleteBike.
 */
internal class HomeFragmentDeleteBikeClickListener(private val action: () -> Unit) :
    DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
      HomeFragment.onClickDeleteBike(action, dialog, which)
    }
}
