/*
 * Declares the screen the mock unit selector presenter drives: it shows rows, lists unit model
 * numbers, and opens the connecting screen.
 */
package com.fendavex.etubeproject.sharedcode.presentation.mockunitselector

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.item.MockUnitSelectorItem

interface MockUnitSelectorView: BaseView {
    override val viewID: ViewID get() = ViewID.MOCK_UNIT_SELECTOR

    fun updateItems(items: List<MockUnitSelectorItem>)

    fun showUnitNames(unitNames: List<String>)

    /**
     * The presenter always passes the literal "mock" here in place of a device address.
     */
    fun goToBleConnectingScreen(address: String)
}
