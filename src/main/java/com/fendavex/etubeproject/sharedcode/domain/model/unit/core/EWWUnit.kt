/*
 * Specializes EWUnit as a WirelessUnit, overriding the category to EWW and the minor category to
 * WIRELESS.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

abstract class EWWUnit(slotNo: Byte = -1) : EWUnit(slotNo), WirelessUnit {

    override var category = UnitCategory.EWW
    override val minorCategory: UnitMinorCategory = UnitMinorCategory.WIRELESS

}
