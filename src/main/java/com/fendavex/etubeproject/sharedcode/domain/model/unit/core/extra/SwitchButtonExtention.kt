/*
 * Maps a switch button name string to a SwitchButtonType through a fixed lookup in a companion
 * function, so callers need no instance.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra

class SwitchButtonExtention {
    companion object {
        /**
         * Matching is exact and case-sensitive, and both "Switch" and "SwitchX" give X. Any string
         * not listed falls back to DUMMY instead of failing.
         */
        fun getSwitchButtonTypeForString(type: String) =
            when (type) {
                "SwitchA" -> SwitchButtonType.A
                "SwitchX1" -> SwitchButtonType.X1
                "SwitchX2" -> SwitchButtonType.X2
                "SwitchY1" -> SwitchButtonType.Y1
                "SwitchY2" -> SwitchButtonType.Y2
                "Switch" -> SwitchButtonType.X
                "SwitchX" -> SwitchButtonType.X
                "SwitchY" -> SwitchButtonType.Y
                "SwitchZ" -> SwitchButtonType.Z
                "SprinterSwitch" -> SwitchButtonType.SPRINTER
                else -> SwitchButtonType.DUMMY
            }
    }
}
