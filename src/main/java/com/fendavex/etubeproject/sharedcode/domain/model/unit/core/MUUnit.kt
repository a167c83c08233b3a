/*
 * Base for MU-category units that fixes the category and minor category to MU and supplies
 * fallback gear-limit and synchro shift defaults for subclasses to override. Without overrides, a
 * unit offers no gear-limit patterns or selectable shift counts.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.MaxShiftCount
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroShiftIntervalType

abstract class MUUnit(
    slotNo: Byte = -1
) : UnitProtocol(slotNo), RDMUUnit {
    override var category: UnitCategory = UnitCategory.MU
    override val minorCategory: UnitMinorCategory = UnitMinorCategory.MU

    /**
     * 取りうるギア制限の設定パターン
     */
    open val gearNumberLimitPatterns: List<GearNumberLimit> = listOf()

    /**
     * The flag is unused here, and this base returns NO_LIMIT either way.
     */
    open fun defaultGearNumberLimit(isSupportedAutoShiftWithoutClutch: Boolean = false): GearNumberLimit = GearNumberLimit.NO_LIMIT

    open val selectableMaxShiftCount: List<MaxShiftCount>
        get() = listOf()
    open val defaultMaxShiftCount: MaxShiftCount
        get() = MaxShiftCount.G8
    override val defaultShiftInterval: SynchroShiftIntervalType
        = SynchroShiftIntervalType.OFF
}
