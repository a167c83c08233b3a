package com.fendavex.etubeproject.presentation.bikeconnectingdialog

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.fendavex.etubeproject.utils.dpToPixel

/**
 * Rounds the corners of the bike photo by 10dp, like the other bike photos of the app.
 */
class BikeImageViewOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, dpToPixel(10))
    }
}
