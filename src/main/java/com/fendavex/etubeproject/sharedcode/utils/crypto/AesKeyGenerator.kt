package com.fendavex.etubeproject.sharedcode.utils.crypto

/**
 * Makes the 16-byte AES key of an encrypted firmware file from the seed in its footer. The same
 * seed always gives the same key.
 */
class AesKeyGenerator {
    fun generateAesKey(seed: Long): ByteArray {
        // xorshift64 needs a non-zero state.
        var state = if (seed == 0L) SEED_FALLBACK else seed
        return ByteArray(KEY_SIZE) {
            state = state xor (state shl 13)
            state = state xor (state ushr 7)
            state = state xor (state shl 17)
            (state ushr 24).toByte()
        }
    }

    companion object {
        private const val KEY_SIZE = 16
        private const val SEED_FALLBACK = 0x2545F4914F6CDD1DL
    }
}
