/*
 * Declares what the presenter needs from the screen: closing with the resulting list, building
 * tabs from their titles, toggling the default button, and redrawing the child view for a tab
 * index.
 */
package com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomizetop

import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvance
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface DisplayContentsCustomizeTopView: BaseView {

    override val viewID: ViewID
        get() = ViewID.DISPLAY_CONTENTS_CUSTOMIZE_TOP

    fun finish(params: List<DisplayContentsAdvance>?)

    fun setupView(tabItems: List<String>)

    fun setDefaultButtonEnabled(isEnabled: Boolean)

    fun updateSelectedChildView(index: Int)
}
