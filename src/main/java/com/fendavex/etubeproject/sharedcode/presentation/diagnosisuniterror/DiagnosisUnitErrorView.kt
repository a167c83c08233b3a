/*
 * The screen contract the error presenter calls to lay out the screen and show its message.
 */
package com.fendavex.etubeproject.sharedcode.presentation.diagnosisuniterror

import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface DiagnosisUnitErrorView : BaseView {
    fun setupView()
    fun setMessage(message: String)
}
