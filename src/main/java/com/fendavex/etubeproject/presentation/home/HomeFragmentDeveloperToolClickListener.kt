package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

import androidx.navigation.NavController

/**
 * Captures the NavController and the fragment together; both reach onClickDeveloperTool on a dialog click.
 */
internal class HomeFragmentDeveloperToolClickListener(private val controller: NavController,
    private val fragment: HomeFragment) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    HomeFragment.onClickDeveloperTool(controller, fragment, dialog, which)
  }
}
