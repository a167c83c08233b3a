/*
 * Screen contract that supplies the typed passkey, shows validation messages and closes with a
 * result.
 */
package com.fendavex.etubeproject.sharedcode.presentation.passkeyinput

import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface PassKeyInputView : BaseView {
    fun showErrorAlert(messages: List<String>)
    fun finish(result: PassKeyInputResult)
    val passKey: String
}
