package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

/**
 * A unit, part or slot number as the units carry it (one byte).
 */
typealias UnitNoType = Byte

fun Int.toUnitNoType(): UnitNoType = toByte()
