/*
 * Abstract base for BT units: passes slotNo (default -1) to BTUnit, sets makerName and the default
 * genres, and leaves batteryGroup and productID null unless a subclass overrides them.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.battery.BatteryGroup
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres

abstract class BTEUnit(slotNo: Byte = -1) : BTUnit(slotNo) {

    override var makerName: String? = "FENDAVEX"

    open val batteryGroup: BatteryGroup? = null

    open val productID: Byte? = null

    override var compatibilityGenres = CompatibilityGenres.ALL_EXCEPT_DN3_R12
}
