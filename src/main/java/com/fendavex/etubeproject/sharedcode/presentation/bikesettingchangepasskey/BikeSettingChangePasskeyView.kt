package com.fendavex.etubeproject.sharedcode.presentation.bikesettingchangepasskey

import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface BikeSettingChangePasskeyView : BaseView {
    /**
     * Set current pass key text
     */
    fun setCurrentPasskey(passkey: String)

    /**
     * Set OK button enabled state
     */
    fun setOkButtonEnabled(isEnabled: Boolean)

    /**
     * Passkey text being entered; declared var so it can be read and set.
     */
    var newPasskey: String
}
