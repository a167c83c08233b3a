package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

/**
 * Bootloader generation. Declaration order follows the generation number, so enum comparison
 * (GEN2 < GEN3) and comparison of value agree.
 */
enum class BootloaderGenerationType(val value: Int) {
    GEN1(1),
    GEN2(2),
    GEN3(3),
    GEN4(4),
}
