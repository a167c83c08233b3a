package com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.susswitch

/**
 * The three positions of a suspension switch; the value is the position's index.
 */
enum class SusPosition(val value: Int) {
    P1(0),
    P2(1),
    P3(2);

    companion object {
        fun fromValue(value: Int): SusPosition? = values().firstOrNull { it.value == value }
    }
}
