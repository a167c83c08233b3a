/*
 * Returns the tyre circumference reply for the unit's slot unchanged, without the null and error
 * filtering of the shifting mode and timing readers.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

/**
 * Tyre circumference - steps/DUUnitDataLink.getTireCircumference.
 */
internal suspend fun UnitProtocol.tyreCircumferenceItemValue(): Any? {
    return DUUnitDataLink.getTireCircumference(slotNo)
}
