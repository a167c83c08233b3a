/*
 * Defines the firmware modules as single-bit flags held in a Long, with NONE as the empty set and
 * all() as every module together.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitinfo

import com.fendavex.etubeproject.sharedcode.utils.BitSet
import com.fendavex.etubeproject.sharedcode.utils.BitsHaving

class BleDfuModules private constructor(override val bits: Long) : BitSet<BleDfuModules>(3) {

    /**
     * Builds the concrete type from raw bits so that BitSet can return BleDfuModules values.
     */
    override fun new(bits: Long) = BleDfuModules(bits)

    companion object {
        val NONE = from(0b0000)

        val APPLICATION = from(0b0001)

        val SOFT_DEVICE = from(0b0010)

        val BOOT_LOADER = from(0b0100)

        fun from(value: Long) = BleDfuModules(value)

        // Joins only the three single-bit flags, since NONE has no bits set.
        fun all() = APPLICATION + SOFT_DEVICE + BOOT_LOADER
    }
}
