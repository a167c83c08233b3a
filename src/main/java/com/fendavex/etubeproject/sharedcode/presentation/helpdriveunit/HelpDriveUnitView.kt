/*
 * Contract the help presenter calls once on create to fill in title, overview text and background
 * image.
 */
package com.fendavex.etubeproject.sharedcode.presentation.helpdriveunit

import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

interface HelpDriveUnitView: BaseView {
    fun setupView(
        title: String,
        overview: String,
        backgroundImageType: BackgroundImageType,
    )
}
