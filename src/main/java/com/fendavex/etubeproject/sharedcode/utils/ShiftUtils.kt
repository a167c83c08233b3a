/*
 * Infix shift operators for UInt and UShort that convert to Int or UInt, shift, then convert back.
 */
package com.fendavex.etubeproject.sharedcode.utils

infix fun UInt.shl(bitCount: Int): UInt = (this.toInt() shl bitCount).toUInt()

infix fun UShort.shl(bitCount: Int): UShort = (this.toUInt() shl bitCount).toUShort()

/**
 * Shifts through signed Int, so the top bit is copied in: 0x80000000u shr 1 gives 0xC0000000u.
 */
infix fun UInt.shr(bitCount: Int): UInt = (this.toInt() shr bitCount).toUInt()

infix fun UShort.shr(bitCount: Int): UShort = (this.toUInt() shr bitCount).toUShort()
