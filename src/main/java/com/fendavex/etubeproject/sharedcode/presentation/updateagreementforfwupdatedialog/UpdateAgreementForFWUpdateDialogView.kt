/*
 * Callbacks the presenter uses to set dialog labels, toggle the agree button and show a local
 * agreement file; openUrl and the error dialog come from BaseView.
 */
package com.fendavex.etubeproject.sharedcode.presentation.updateagreementforfwupdatedialog

import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface UpdateAgreementForFWUpdateDialogView : BaseView {
    fun setupMessage1(title: String)
    fun setupMessage2(title: String)
    fun setupLink1(title: String)
    fun setupLink2(title: String)
    fun setupAgreeButton(title: String)
    fun setupCancelButton(title: String)
    fun setAgreeButtonEnabled(isEnabled: Boolean)
    fun showFunctionAgreementDialog(filePath: String)
}
