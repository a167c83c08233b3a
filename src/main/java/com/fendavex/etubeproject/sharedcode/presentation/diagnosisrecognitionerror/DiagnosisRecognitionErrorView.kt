/*
 * View contract for the recognition error screen.
 */
package com.fendavex.etubeproject.sharedcode.presentation.diagnosisrecognitionerror

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface DiagnosisRecognitionErrorView: BaseView {
    /**
     * Default getter, so implementers log as M0_018 unless they override viewID.
     */
    override val viewID: ViewID
        get() = ViewID.M0_018
    fun setupView()
    fun setMessage(message: String)
}
