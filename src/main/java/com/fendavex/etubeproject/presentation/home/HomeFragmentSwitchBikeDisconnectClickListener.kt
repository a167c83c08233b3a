package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

/**
 * Dialog listener carrying an action; onClickSwitchBikeDisconnect gets the action, the dialog and the index.
 */
internal class HomeFragmentSwitchBikeDisconnectClickListener(private val action: () -> Unit) :
    DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
      HomeFragment.onClickSwitchBikeDisconnect(action, dialog, which)
    }
}
