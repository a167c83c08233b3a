/*
 * View contract for the save-settings dialog: enabling the OK and cancel buttons, reading and
 * writing the preset name, and closing.
 */
package com.fendavex.etubeproject.sharedcode.presentation.savecurrentsettingsdialog

import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface SaveCurrentSettingsDialogView : BaseView {
    fun setOkButtonEnabled(isEnabled: Boolean)
    fun setCancelButtonEnabled(isEnabled: Boolean)

    var name: String?

    fun close()

}
