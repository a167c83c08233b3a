/*
 * Turns two serial-number strings into an auth key and optional common, encryption and update
 * keys, using a xorshift generator whose state lives in the companion object and is shared by
 * every call. generateKeys resets that state and packs the serials into six 16-bit words. It then
 * seeds and warms the generator through initXorshift and fills each key from successive outputs,
 * four bytes per output, lowest byte first. Before each key after the auth key it discards a set
 * number of outputs.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.utils.shl

class AuthKeyGenerator {

    companion object {

        /**
         * Only AUTH_KEY_SIZE auth bytes come from the generator; the rest of the
         * AUTH_KEY_SEND_SIZE array is 0xFF padding.
         */
        private const val AUTH_KEY_SEND_SIZE = 16
        private const val AUTH_KEY_SIZE = 7
        private const val COMMON_KEY_SIZE = 16
        private const val ENCRYPT_KEY_SIZE = 16
        private const val UPDATE_KEY_SIZE = 16

        private const val xInit = 123456789
        private const val yInit = 362436069
        private const val zInit = 521288629
        private const val wInit = 88675123

        private var xState = 0
        private var yState = 0
        private var zState = 0
        private var wState = 0

        private var commonSkipCount: Byte = 0
        private var encryptSkipCount: Byte = 0
        private var updateSkipCount: Byte = 0

        var authKey: ByteArray = ByteArray(AUTH_KEY_SEND_SIZE)
        var commonKey: ByteArray = ByteArray(COMMON_KEY_SIZE)
        var encryptKey: ByteArray = ByteArray(ENCRYPT_KEY_SIZE)
        var updateKey: ByteArray = ByteArray(UPDATE_KEY_SIZE)

        /**
         * Computes t = x ^ (x << 11), moves the words down one place, and stores and returns the
         * new w = w ^ (w >>> 19) ^ t ^ (t >>> 8).
         */
        private fun execXorshift(): Int {
            var t = xState
            t = t xor (t shl 11)

            xState = yState
            yState = zState
            zState = wState

            var v = wState
            v = v xor (v ushr 19)
            t = t xor (t ushr 8)

            v = v xor t
            wState = v

            return v
        }

        private fun initXorshift(xSeed: Int, ySeed: Int, zSeed: Int, wSeed: Int, num: Byte) {
            xState = xSeed xor xInit
            yState = ySeed xor yInit
            zState = zSeed xor zInit
            wState = wSeed xor wInit

            // A zero or negative num runs no steps, which leaves the skip counts at the zeros set
            // by reset.
            for (i in 0 until num) {
                execXorshift()
                // The first generated value decides how many values are skipped before each further key
                if (i == 0) {
                    // For example, wState 0x00A1B2C3 gives skips of 195, 178 and 161 outputs; the
                    // top byte is not used.
                    commonSkipCount = (wState and 0xFF).toByte()
                    encryptSkipCount = ((wState ushr 8) and 0xFF).toByte()
                    updateSkipCount = ((wState ushr 16) and 0xFF).toByte()
                }
            }
        }

        /**
         * Must run first, because initXorshift sets the skip counts only when num is positive.
         */
        private fun reset() {
            xState = 0
            yState = 0
            zState = 0
            wState = 0
            commonSkipCount = 0
            encryptSkipCount = 0
            updateSkipCount = 0
        }

        /**
         * Writes into the arrays passed in, not into the companion fields of the same names;
         * authKey and any non-null key need at least 16 bytes. For a null key the generator still
         * discards that key's skip outputs but not its four key outputs, so later keys depend on
         * which earlier ones were requested.
         */
        fun generateKeys(
            dSerialNoStr: String,
            pSerialNoStr: String,
            authKey: ByteArray,
            commonKey: ByteArray?,
            encryptKey: ByteArray?,
            updateKey: ByteArray?
        ) {
            reset()

            val key = UShortArray(6)

            // Parsed as hex; invalid or empty text throws NumberFormatException.
            val dSerialNo = dSerialNoStr.toLong(16)

            // A string with fewer than six characters throws.
            val pSerialNo = pSerialNoStr.substring(pSerialNoStr.length - 6)
            val pSerialNoBytes = pSerialNo.toByteArray()

            // Word i pairs byte i of pSerialNo, shifted left by 8, with byte i of dSerialNo
            // counted from the low end; for example '1' (0x31) with 0x2A gives 0x312A.
            key[0] = (pSerialNoBytes[0].toUShort() shl 8) or (dSerialNo and 0xFF).toUShort()
            key[1] = (pSerialNoBytes[1].toUShort() shl 8) or ((dSerialNo shr 8) and 0xFF).toUShort()
            key[2] = (pSerialNoBytes[2].toUShort() shl 8) or ((dSerialNo shr 16) and 0xFF).toUShort()
            key[3] = (pSerialNoBytes[3].toUShort() shl 8) or ((dSerialNo shr 24) and 0xFF).toUShort()
            key[4] = (pSerialNoBytes[4].toUShort() shl 8) or ((dSerialNo shr 32) and 0xFF).toUShort()
            key[5] = (pSerialNoBytes[5].toUShort() shl 8) or ((dSerialNo shr 40) and 0xFF).toUShort()

            val xSeed = (key[0].toInt() shl 16) or key[1].toInt()
            val ySeed = (key[2].toInt() shl 16) or key[3].toInt()
            val zSeed = (key[4].toInt() shl 16) or key[5].toInt()
            val wSeed = (key[5].toInt() shl 16) or key[0].toInt()

            // The warm-up count is the last pSerialNo byte; as a Byte, values above 127 turn
            // negative and skip warm-up.
            initXorshift(xSeed, ySeed, zSeed, wSeed, (key[5].toInt() ushr 8).toByte())

            var v = 0

            // Bytes 0 to 3 come from one output and bytes 4 to 6 from the low three bytes of the
            // next.
            for (i in 0 until AUTH_KEY_SIZE) {
                val count = i % 4
                if (count == 0) {
                    v = execXorshift()
                }
                authKey[i] = ((v ushr (count * 8)) and 0xFF).toByte()
            }

            for (i in AUTH_KEY_SIZE until AUTH_KEY_SEND_SIZE) {
                authKey[i] = 0xFF.toByte()
            }

            // Masking reads the stored Byte as 0 to 255, so a stored -61 skips 195 outputs.
            for (i in 0 until (commonSkipCount.toInt() and 0xFF)) {
                execXorshift()
            }

            if (commonKey != null) {
                for (i in 0 until COMMON_KEY_SIZE) {
                    val count = i % 4
                    if (count == 0) {
                        v = execXorshift()
                    }
                    commonKey[i] = ((v ushr (count * 8)) and 0xFF).toByte()
                }
            }

            for (i in 0 until (encryptSkipCount.toInt() and 0xFF)) {
                execXorshift()
            }

            if (encryptKey != null) {
                for (i in 0 until ENCRYPT_KEY_SIZE) {
                    val count = i % 4
                    if (count == 0) {
                        v = execXorshift()
                    }
                    encryptKey[i] = ((v ushr (count * 8)) and 0xFF).toByte()
                }
            }

            for (i in 0 until (updateSkipCount.toInt() and 0xFF)) {
                execXorshift()
            }

            if (updateKey != null) {
                for (i in 0 until UPDATE_KEY_SIZE) {
                    val count = i % 4
                    if (count == 0) {
                        v = execXorshift()
                    }
                    updateKey[i] = ((v ushr (count * 8)) and 0xFF).toByte()
                }
            }
        }
    }
}
