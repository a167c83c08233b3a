/*
 * Declares calls that give a dialog text for two messages, two links and two buttons, ask it to
 * show a file by path, and enable or disable its agree button.
 */
package com.fendavex.etubeproject.sharedcode.presentation.updateagreementdialog

import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface UpdateAgreementDialogView : BaseView {

    fun setupMessage1(title: String)

    fun setupMessage2(title: String)

    fun setupLink1(title: String)

    fun setupLink2(title: String)

    fun setupAgreeButton(title: String)

    fun setupCancelButton(title: String)

    fun showFunctionAgreementDialog(filePath: String)

    fun setAgreeButtonEnabled(isEnabled: Boolean)

}
