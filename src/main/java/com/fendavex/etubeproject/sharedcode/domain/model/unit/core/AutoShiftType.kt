package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

/**
 * Rear derailleur family an auto shift runs on; the drive units pick their auto shift defaults by
 * it (LG = Linkglide, HG = Hyperglide; RD, RD+ and ES derailleurs).
 */
enum class AutoShiftType {
    LG_SHADOW_RD,
    LG_SHADOW_RD_PLUS,
    LG_SHADOW_ES,
    HG_SHADOW_RD_PLUS,
    HG_SHADOW_ES,
}
