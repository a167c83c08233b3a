/*
 * Contract the dialog presenter calls in onCreate, in order: text, button action, then cancel
 * button.
 */
package com.fendavex.etubeproject.sharedcode.presentation.UpdateCautionDialog

import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface UpdateCautionDialogView : BaseView {
    fun setupText()
    fun setupButtonAction()
    fun setupCancelButton(hasMoveQueryItems: Boolean)
}
