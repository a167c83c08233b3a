/*
 * View side of the dialog, which redraws its check image on request.
 */
package com.fendavex.etubeproject.sharedcode.presentation.connectfhdialog

import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface ConnectFHDialogView : BaseView {
    fun updateCheckImage(isSelected: Boolean)
}
