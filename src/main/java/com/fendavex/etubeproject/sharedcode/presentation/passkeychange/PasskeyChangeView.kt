package com.fendavex.etubeproject.sharedcode.presentation.passkeychange

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface PasskeyChangeView : BaseView {

    override val viewID: ViewID
        get() = ViewID.M2_004

    /**
     * Function that gets new passkey from view.
     * @return PASSKEY string
     */
    fun getNewPasskey(): String

    /**
     * [setOkButtonEnabled] will control OK button display state.
     */
    fun setOkButtonEnabled(isEnabled: Boolean)

    /**
     * [finish] will close current view.
     */
    fun finish(result: PassKeyChangeResult)

    /**
     * [showErrorAlert] will display error popup in case of any error occurred.
     */
    fun showErrorAlert(messages: List<String>)

    /**
     * The presenter makes caption 2 visible only when bleManager reports no auth connection.
     */
    fun setCaption2Visible(isVisible: Boolean)
}
