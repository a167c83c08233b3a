/*
 * Hooks for the display panel that the customize screen drives. Only setupView has to be
 * implemented; the others do nothing by default.
 */
package com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize

import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceScreenType

interface DisplayContentsCustomizeScInterface {

    /**
     * The action takes a panel type, so the caller can react to each panel.
     */
    fun setupView(action: (DisplayContentsCustomizePanelType) -> Unit)

    fun highlightPanel(type: DisplayContentsCustomizePanelType) {}

    fun onChangePanelVisibility(type: DisplayContentsAdvanceScreenType) {}

    fun setViewEnabled(isEnabled: Boolean, alpha: Float) {}

    fun resetSelectedView() {}
}
