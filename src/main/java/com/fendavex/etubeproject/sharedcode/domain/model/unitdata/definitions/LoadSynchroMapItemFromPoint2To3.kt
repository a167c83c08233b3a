/*
 * Loads the SynchroMapItemFromPoint2To3 data items for a protocol by delegating to
 * UnitDataDefinitionsFD.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

/**
 * Returns the fetched list unchanged, suspending until the fetch completes.
 */
suspend fun loadSynchroMapItemFromPoint2To3(protocol: UnitProtocol): List<UnitDataItem> =
    UnitDataDefinitionsFD.fetchSynchroMapItemFromPoint2To3(protocol)
