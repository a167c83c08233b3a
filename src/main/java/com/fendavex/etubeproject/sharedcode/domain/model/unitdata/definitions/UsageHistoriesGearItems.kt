/*
 * Callable object that hands back the usage-history item list built by UnitDataDefinitionsFH
 * through a suspending invoke.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

internal class UsageHistoriesGearItems {
    suspend operator fun invoke(protocol: UnitProtocol): List<UnitDataItem> {
        // The protocol argument is never read, so the result does not vary with the protocol
        // passed in.
        return UnitDataDefinitionsFH.makeGearUsageHistory2Items()
    }
}
