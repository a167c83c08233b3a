/*
 * Common contract that every gear usage rate row implements to report its cell type.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate

interface GearUsageRateItem {
    val cellType: GearUsageRateCellType
}
