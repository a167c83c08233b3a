/*
 * Represents key functions as flags in a 64-bit value, with named single-bit constants. The new
 * override lets the generic BitSet base produce results typed as KeyFuncs.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility

import com.fendavex.etubeproject.sharedcode.utils.BitSet

class KeyFuncs(override val bits: Long) : BitSet<KeyFuncs>(64) {
    companion object {
        val NONE = KeyFuncs(0x0)
        val BATTERY_LEVEL_DISPLAY: KeyFuncs = KeyFuncs(0x1)
        val CHARGER_SOCKET: KeyFuncs = KeyFuncs(1L shl 1)
        /**
         * Sits at bit 31, well above the low bits used by the named functions.
         */
        val INVALID: KeyFuncs = KeyFuncs(1L shl 31)
    }

    override fun new(bits: Long): KeyFuncs {
        return KeyFuncs(bits)
    }
}
