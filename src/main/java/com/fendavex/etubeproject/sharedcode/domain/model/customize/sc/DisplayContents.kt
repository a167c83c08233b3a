/*
 * Holds a set of display content flags as a Long bitmask on an 8-wide BitSet base, with one
 * single-flag constant per DisplayContentType. The derived values read the set through
 * singleValueSet() and compare it against NONE or against the defined types' bits.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.sc

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.utils.BitSet

class DisplayContents(override val bits: Long) : BitSet<DisplayContents>(8) {
    companion object {
        val NONE = DisplayContentType.NONE.toSet()
        val TRIP_TIME = DisplayContentType.TRIP_TIME.toSet()
        val AVG_SPD = DisplayContentType.AVG_SPD.toSet()
        val MAX_SPD = DisplayContentType.MAX_SPD.toSet()
        val RANGE = DisplayContentType.RANGE.toSet()
        val CADENCE = DisplayContentType.CADENCE.toSet()
        val NOW_TIME = DisplayContentType.NOW_TIME.toSet()
    }

    // 有効表示数(NONE以外はカウント)
    val countEnabled: Int
        get() = singleValueSet().count { it != NONE }

    override fun new(bits: Long): DisplayContents {
        return DisplayContents(bits)
    }

    // テキスト
    val modeText: String
        get()  {
            // The number is the count of default types plus the enabled contents; with two default
            // types and three enabled contents it reads "5 " followed by the localized unit.
            return "${DisplayContentDefaultType.values().size + countEnabled} ${localization.unitSCEWModes}"
        }

    // 無効か否
    val isInvalid: Boolean
        get() {
            val avoidFlags = DisplayContentType.values().map { it.bits }
            // The set is invalid if any single-value set's bits match no defined
            // DisplayContentType.
            return singleValueSet().any { !avoidFlags.contains(it.bits) }
        }

    override fun toString(): String {
        // Prints the bits in binary, so bits 5 gives "DisplayContents(bits=0b101)".
        return "${DisplayContents::class.simpleName}(bits=0b${bits.toString(2)})"
    }
}
