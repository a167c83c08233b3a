package com.fendavex.etubeproject.presentation.home

import android.content.DialogInterface

import androidx.navigation.NavController

/**
 * Captures the NavController and the fragment together; both reach lambda4 on a dialog click.
 */
internal class HomeFragmentLambda4(private val controller: NavController,
    private val fragment: HomeFragment) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    HomeFragment.lambda4(controller, fragment, dialog, which)
  }
}
