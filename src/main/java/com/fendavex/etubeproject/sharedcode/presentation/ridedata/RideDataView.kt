/*
 * Contract for the ride data screen: a fixed view ID and a way to receive list sections.
 */
package com.fendavex.etubeproject.sharedcode.presentation.ridedata

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface RideDataView : BaseView {
    override val viewID get() = ViewID.M10_016

    /**
     * Null is allowed, so implementations must handle having no sections.
     */
    fun updateListSections(listSections: ListSections?)
}
