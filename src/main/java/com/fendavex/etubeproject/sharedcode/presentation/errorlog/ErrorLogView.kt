/*
 * Defines the error log screen: callers push list sections through updateItem and ask the view to
 * open the error log detail or maintenance screen, while viewID defaults to a fixed constant.
 */
package com.fendavex.etubeproject.sharedcode.presentation.errorlog

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface ErrorLogView : BaseView {

    override val viewID: ViewID
        get() = ViewID.M10_003

    /**
     * Show error log
     */
    fun updateItem(items: ListSections)

    fun goToErrorLogDetailScreen()
    fun goToMaintenanceScreen()
}
