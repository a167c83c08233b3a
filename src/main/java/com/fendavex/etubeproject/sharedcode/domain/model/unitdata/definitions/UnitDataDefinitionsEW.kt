/*
 * Offers only failure history, through makeDtcItem; every other definition list falls back to the
 * interface's implementations.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem

internal object UnitDataDefinitionsEW : UnitDataDefinitionsInterface {
    override fun getFailureHistories(): List<UnitDataDefinitionItem> {
        return listOf(
            makeDtcItem(),
        )
    }
}
