/*
 * Contract for the may-be-faulty error screen, logged as view M0_019, with setup and message
 * display driven by its presenter.
 */
package com.fendavex.etubeproject.sharedcode.presentation.unitmaybebrokenerror

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface DiagnosisUnitMayBeBrokenErrorView : BaseView {
    override val viewID: ViewID
        get() = ViewID.M0_019

    fun setupView()

    fun setMessage(message: String)
}
