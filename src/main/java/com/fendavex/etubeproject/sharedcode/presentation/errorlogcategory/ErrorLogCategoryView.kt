/*
 * The error log category presenter drives this contract, which takes the built list sections and
 * navigates to an error log screen for a chosen type; viewID defaults to M10_019.
 */
package com.fendavex.etubeproject.sharedcode.presentation.errorlogcategory

import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface ErrorLogCategoryView : BaseView {
    override val viewID: ViewID get() = ViewID.M10_019

    fun updateList(listSections: ListSections)
    fun goToErrorLogScreen(transitionType: ErrorLogTransitionType)
}
