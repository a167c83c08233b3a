/*
 * Contract for the error log detail screen: it reports its own screen ID and shows the one error
 * log the presenter gives it.
 */
package com.fendavex.etubeproject.sharedcode.presentation.errorlogdetail

import com.fendavex.etubeproject.sharedcode.data.ErrorLogInfo
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface ErrorLogDetailView : BaseView {

    override val viewID: ViewID
        get() = ViewID.M10_004

    fun setupView(errorLogInfo: ErrorLogInfo)
}
