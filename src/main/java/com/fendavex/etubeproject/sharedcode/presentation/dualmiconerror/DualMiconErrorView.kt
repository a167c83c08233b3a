/*
 * Declares the screen the presenter drives: a fixed log view ID, M0_021, and an update that takes
 * the error title and message.
 */
package com.fendavex.etubeproject.sharedcode.presentation.dualmiconerror

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface DualMiconErrorView : BaseView {
    override val viewID: ViewID get() = ViewID.M0_021
    fun updateView(title: String, message: String)
}
