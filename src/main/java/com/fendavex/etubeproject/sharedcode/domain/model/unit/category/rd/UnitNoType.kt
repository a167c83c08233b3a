package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

/**
 * A unit, part or slot number as the units carry it (one byte).
 */
typealias UnitNoType = Byte

fun Int.toUnitNoType(): UnitNoType = toByte()

/**
 * A generation entry's internal series (substrate) number, one byte like the unit numbers.
 */
fun Int.toInternalNumberOfSeries(): Byte = toByte()
