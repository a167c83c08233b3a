package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.LogItemKey

/**
 * Keys of the switch and shifter (ST/SW) values in the unit log.
 */
enum class StLogItemKey(override val key: String) : LogItemKey {
    SWITCH_X("SwitchX"),
    SWITCH_Y("SwitchY"),
    SWITCH_Z("SwitchZ"),
    SWITCH_A("SwitchA"),
    SWITCH_SC("SwitchSc"),
    SWITCH_SP("SwitchSp"),
}
