/*
 * Base unit type that fixes both category and minor category to EW; the slot number defaults to
 * -1.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

abstract class EWUnit(slotNo: Byte = -1) : UnitProtocol(slotNo) {

    override var category = UnitCategory.EW
    override val minorCategory: UnitMinorCategory = UnitMinorCategory.EW

}
