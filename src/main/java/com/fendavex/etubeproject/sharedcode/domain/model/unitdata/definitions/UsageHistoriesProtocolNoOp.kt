/*
 * Callable object whose suspending invoke takes a unit protocol and returns without doing
 * anything.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal class UsageHistoriesProtocolNoOp {
    suspend operator fun invoke(protocol: UnitProtocol) {
        // NOP
    }
}
