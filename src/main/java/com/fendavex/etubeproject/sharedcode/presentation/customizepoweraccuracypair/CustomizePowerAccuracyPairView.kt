/*
 * Declares the power meter detail screen that a presenter drives: one-time setup from a history
 * flag, list refreshes, and navigation to the power meter top screen.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracypair

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * 機能：パワーメーター詳細画面のView
 */
interface CustomizePowerAccuracyPairView : BaseView {

    /**
     * Default getter, so implementers need not supply this view ID.
     */
    override val viewID: ViewID
        get() = ViewID.M11_016

    fun setupView(isAccuracyPairHistory: Boolean)
    fun updateListSections(listSections: ListSections)
    fun goToPowerMeterTopScreen()
}
