/*
 * Compares two unit lists by how many units each model number has, ignoring order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec

object StopBatteryProcess {
    // 両リストで型番ごとのユニット数がすべて一致するか
    fun isEqualAllUnitsCount(lhs: List<UnitSpec>, rhs: List<UnitSpec>): Boolean {
        // Order is ignored, so [A,A,B] matches [B,A,A], but [A,B] does not match [A,A,B]; two
        // empty lists match.
        return  lhs.groupingBy { it.modelNo }.eachCount() == rhs.groupingBy { it.modelNo }.eachCount()
    }
}
