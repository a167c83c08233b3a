/*
 * Returns the gear shifting type's form value for a byte as a Long, or null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

internal suspend fun itemRearForm(
    value: Byte,
): Long? {
    return DUUnitDataLink.getGearShiftingType(value)?.formType?.value?.toLong()
}
