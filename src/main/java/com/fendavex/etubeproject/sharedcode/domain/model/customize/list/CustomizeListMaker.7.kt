package com.fendavex.etubeproject.sharedcode.domain.model.customize.list

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

class CustomizeListMaker(
    private val units: Units
) {
    // Builds the customize items for the shift units by running each item maker in turn
    // and keeping every non-null result.
    private suspend fun makeShiftItems(): List<CustomizeUnitItem> {

        // Returned empty when every maker below returns null.
        val list = mutableListOf<CustomizeUnitItem>()
        // Items keep this call order, so moving a call moves its item in the result.
        makeSynchronizedShiftItem(units)?.let { list.add(it) }
        makeDUAutoShiftItem(units)?.let { list.add(it) }
        makeFHAutoShiftItem(units)?.let { list.add(it) }
        makeManualShiftItem(units)?.let { list.add(it) }
        makeRDItem(units)?.let { list.add(it) }

        return list
    }
}
