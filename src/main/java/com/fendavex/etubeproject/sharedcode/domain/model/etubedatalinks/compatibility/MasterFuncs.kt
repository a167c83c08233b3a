/*
 * A 64-bit flag set of master functions built on BitSet. requiredKeyFuncs folds over
 * singleValueSet(), looks up each entry with MasterFunc.fromBits and combines its keyFuncs with +,
 * starting from KeyFuncs.NONE. The companion holds ready-made sets, each built from one MasterFunc
 * constant.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility

import com.fendavex.etubeproject.sharedcode.utils.BitSet

class MasterFuncs(override val bits: Long) : BitSet<MasterFuncs>(64) {

    override fun new(bits: Long): MasterFuncs = MasterFuncs(bits)

    val requiredKeyFuncs: KeyFuncs
        get() = singleValueSet().fold(KeyFuncs.NONE) { acc, func ->
            val keyFunc = MasterFunc.fromBits(func.bits).keyFuncs
            acc + keyFunc
        }

    companion object {
        val NONE: MasterFuncs = MasterFunc.NONE.toSet()
        val SYSTEM_OPERATING: MasterFuncs = MasterFunc.SYSTEM_OPERATING.toSet()
        val CHARGE: MasterFuncs = MasterFunc.CHARGE.toSet()
        val INVALID: MasterFuncs = MasterFunc.INVALID.toSet()
    }
}
