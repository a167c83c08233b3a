package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

/**
 * Dialog listener carrying an action; lambda6 gets the action, the dialog and the index.
 */
internal class HomeFragmentLambda6(private val action: () -> Unit) :
    DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
      HomeFragment.lambda6(action, dialog, which)
    }
}
