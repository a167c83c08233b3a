/*
 * Holds one front-gear row of usage history; only the percentage can change after construction.
 */
package com.fendavex.etubeproject.sharedcode.presentation.gearusagerate

data class GearUsageFrontHistoryItem (
    val isTop: Boolean,
    val gearTitle: String,
    val gearTeethName: String,
    // 頻度（0～100）
    var percentValue: Long
)
