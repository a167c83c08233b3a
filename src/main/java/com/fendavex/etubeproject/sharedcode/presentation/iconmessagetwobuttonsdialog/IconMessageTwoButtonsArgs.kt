/*
 * Bundles the icon, message, button labels and tap callbacks for a two-button dialog; the icon
 * defaults to ic_check_ok.
 */
package com.fendavex.etubeproject.sharedcode.presentation.iconmessagetwobuttonsdialog

import com.fendavex.etubeproject.sharedcode.utils.CommonImage

data class IconMessageTwoButtonsArgs(
    val iconImage: CommonImage = CommonImage("ic_check_ok"),
    val message: String,
    val button1Text: String,
    val button2Text: String,
    val onButton1Tapped: () -> Unit,
    val onButton2Tapped: () -> Unit
)
