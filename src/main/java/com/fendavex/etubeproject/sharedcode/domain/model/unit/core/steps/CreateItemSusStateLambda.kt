/*
 * Fetches a slot's suspension state in the stored mode and returns the front or rear state as a
 * Long, picked by the log item key; it gives null when no state comes back or the key matches none
 * of the six.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.customize.sus.SusState

internal class CreateItemSusStateLambda(
    private val mode: Byte,
    private val key: String,
) : suspend (Byte) -> Long? {
    override suspend operator fun invoke(slotNo: Byte): Long? {
        return ScUnitDataLink.getSusState(
            slotNo,
            mode
        )?.let { susState: SusState ->
            when (key) {
                // All three front keys read the same fSusState field, and all three rear keys read
                // rSusState, so the key only picks front or rear.
                ScLogItemKey.SUS_F_CLIMB_STATE.key -> susState.fSusState.toLong()
                ScLogItemKey.SUS_F_TRAIL_STATE.key -> susState.fSusState.toLong()
                ScLogItemKey.SUS_F_DESCEND_STATE.key -> susState.fSusState.toLong()
                ScLogItemKey.SUS_R_CLIMB_STATE.key -> susState.rSusState.toLong()
                ScLogItemKey.SUS_R_TRAIL_STATE.key -> susState.rSusState.toLong()
                ScLogItemKey.SUS_R_DESCEND_STATE.key -> susState.rSusState.toLong()
                else -> null
            }
        }
    }
}
