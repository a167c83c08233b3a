package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

/**
 * Holds an action; a dialog click passes it, the dialog and the index to lambda25.
 */
internal class HomeFragmentLambda25(private val action: () -> Unit) :
    DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
      HomeFragment.lambda25(action, dialog, which)
    }
}
