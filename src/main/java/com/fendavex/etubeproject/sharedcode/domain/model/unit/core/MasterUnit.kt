/*
 * Base for units that must report a bike type and may override the default gear limit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit

abstract class MasterUnit(slotNo: Byte = -1) :UnitProtocol(slotNo)
{
    abstract val bikeType: BikeType

    /**
     * The flag is ignored here, so this default is always NO_LIMIT.
     */
    open fun defaultGearNumberLimit(isSupportedAutoShiftWithoutClutch: Boolean = false): GearNumberLimit {
        return GearNumberLimit.NO_LIMIT
    }
}
