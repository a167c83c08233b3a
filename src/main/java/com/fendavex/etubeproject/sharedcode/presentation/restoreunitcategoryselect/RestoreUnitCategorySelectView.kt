/*
 * Declares what a screen for choosing a unit category to restore must provide: list updates,
 * diagnosis error screens, navigation, a threshold dialog and OK button control.
 */
package com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect.item.RestoreUnitCategorySelectItem

interface RestoreUnitCategorySelectView: BaseView {

    /**
     * Default identifier for this screen, inherited by every implementer that does not override
     * it.
     */
    override val viewID: ViewID
        get() = ViewID.M0_012

    // Data
    fun updateItems(items: List<RestoreUnitCategorySelectItem>)
    /**
     * Refreshes only the single row at this index, not the whole list.
     */
    fun updateItem(position: Int)

    // Common Error
    fun goToDiagnosisUnitErrorScreen()
    fun goToDiagnosisUnitMayBeBrokenErrorScreen()
    fun goToDiagnosisRecognitionErrorScreen()

    // Transition
    fun goToRestoreUnitSelectScreen()
    fun popToBleConnectingScreen(completion: () -> Unit)

    // Action
    fun showCheckFunctionThresholdDialog()

    // Control
    fun setOkButtonEnabled(isEnabled: Boolean)
}
