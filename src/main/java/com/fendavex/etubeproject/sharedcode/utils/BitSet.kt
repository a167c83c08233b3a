/*
 * Treats a Long as a set of flags: subclasses supply new to wrap bits, times intersects, plus
 * unites, minus clears other's bits, and singleValueSet splits out one-bit members.
 */
package com.fendavex.etubeproject.sharedcode.utils

abstract class BitSet<T>(
	private val numBits: Int
) : BitsHaving where T : BitsHaving {

	abstract fun new(bits: Long): T

	operator fun times(other: T): T {
		return new(bits and other.bits)
	}

	operator fun plus(other: T): T {
		return new(bits or other.bits)
	}

	operator fun minus(other: T): T {
		return new(bits and other.bits.inv())
	}

	fun containsAny(otherSingleValueSet: Set<T>): Boolean {
		return otherSingleValueSet.any { contains(it) }
	}

	/**
	 * Intersects and compares, so 0b110 contains 0b010 because 0b110 and 0b010 gives 0b010.
	 */
	operator fun contains(other: T): Boolean {
		val times = this * other
		return times == other
	}

	/**
	 * Probes only bits 0 to numBits-1; if none is set, the set holds new(0) instead of being
	 * empty.
	 */
	fun singleValueSet(): Set<T> = mutableSetOf<T>().apply {
		repeat(numBits) {
			new(1L shl it).apply {
				if (this@BitSet.contains(this)) add(this)
			}
		}
		if (isEmpty()) add(new(0))
	}

	fun singleValueBits() = singleValueSet().map { it.bits }

	override fun equals(other: Any?): Boolean {
		if (this === other) return true

		other as T

		return bits == other.bits
	}

	override fun hashCode(): Int {
		return bits.hashCode()
	}

}
