package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

/**
 * Keys under which a unit's firmware is looked up: the main (DCAS) firmware of a board, a board
 * being named by its model number.
 */
object FirmwareCategory {
    val toFWCategory: String = "DCAS"

    fun toFWBoardNo(category: UnitCategory, modelNo: String): String = modelNo
}
