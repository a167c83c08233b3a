/*
 * Turns a 16-byte random array into a 16-byte encryption key by seeding a xorshift generator, and
 * unpacks interleaved serial bytes into separate 16-byte serial and random arrays. The generator
 * words x, y, z and w live in the companion object, so every instance and caller shares them.
 * generateSerialKey resets and reseeds that state before producing output. The returned key
 * therefore depends only on the random array passed in.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.shr
import kotlin.experimental.and

/**
 * Serial Key generator
 */
@Suppress("PrivatePropertyName")
class SerialKeyGenerator {
    companion object {

        /** Encryption key */
        @Suppress("ArrayInDataClass")
        val encryptKey = ByteArray(ENCRYPT_KEY_SIZE)

        /** x of xorshift */
        private var x = 0u

        /** y of xorshift */
        private var y = 0u

        /** z of xorshift */
        private var z = 0u

        /** w of xorshift */
        private var w = 0u

        /**
         * Generate the encryption key from the random array
         * @param randomArray Random array
         * @param encryptKey Encryption key
         */
        @Suppress("NAME_SHADOWING")
        fun generateSerialKey(randomArray: ByteArray, encryptKey: ByteArray) {
            reset()
            // Each word takes every fourth byte, from the highest byte to the lowest: x packs
            // indices 12, 8, 4 and 0. The masks drop sign extension, so a byte 0x80 becomes
            // 0xFFFFFF80 and is then masked to 0x80.
            val x = ((randomArray[12].toUInt() shl 24) and 0xff000000u) + ((randomArray[8].toUInt() shl 16) and 0xff0000u) + ((randomArray[4].toUInt() shl 8) and 0xff00u) + (randomArray[0].toUInt() and 0xffu)
            val y = ((randomArray[13].toUInt() shl 24) and 0xff000000u) + ((randomArray[9].toUInt() shl 16) and 0xff0000u) + ((randomArray[5].toUInt() shl 8) and 0xff00u) + (randomArray[1].toUInt() and 0xffu)
            val z = ((randomArray[14].toUInt() shl 24) and 0xff000000u) + ((randomArray[10].toUInt() shl 16) and 0xff0000u) + ((randomArray[6].toUInt() shl 8) and 0xff00u) + (randomArray[2].toUInt() and 0xffu)
            val w = ((randomArray[15].toUInt() shl 24) and 0xff000000u) + ((randomArray[11].toUInt() shl 16) and 0xff0000u) + ((randomArray[7].toUInt() shl 8) and 0xff00u) + (randomArray[3].toUInt() and 0xffu)
            // The first random byte is read as unsigned, 0 to 255, and is the number of outputs
            // discarded before key bytes are taken.
            val seed = randomArray[0].toUByte().toInt()
            initXorShift(x, y, z, w, seed)

            var value = 0u
            for (i in 0 until ENCRYPT_KEY_SIZE) {
                // One generator output fills four key bytes, so 16 bytes use four outputs.
                if (i % 4 == 0) {
                    value = execXorShift()
                }
                // The shift is 0, 8, 16 or 24 bits, lowest byte first; the value 0x11223344 yields
                // 0x44, 0x33, 0x22, 0x11.
                encryptKey[i] = ((value shr (8 * (i % 4.toByte()).toByte())) and 0xffu).toByte()
            }
        }

        /**
         * Split all serial bytes into serial and random arrays
         * @param allSerial All serial bytes
         * @param serialArray Serial
         * @param randomArray Random array
         */
        @Suppress("LocalVariableName")
        fun getSerialAndRandom(
            allSerial: ByteArray,
            serialArray: ByteArray,
            randomArray: ByteArray,
        ) {
            // Bits 5, 3 and 1 become nibble bits 2, 1 and 0, and the masked bit 7 goes through the
            // imported shr to take the top position.
            val serialTmp = allSerial
                .map { ((it and 0x7f.inv().toByte()) shr 4) + ((it and 0x20.toByte()) shr 3) + ((it and 0x08.toByte()) shr 2) + ((it and 0x02.toByte()) shr 1) }
                .toIntArray()
            // The even bits 6, 4, 2 and 0 become nibble bits 3 to 0.
            val randomTmp = allSerial
                .map { ((it and 0x40.toByte()) shr 3) + ((it and 0x10.toByte()) shr 2) + ((it and 0x04.toByte()) shr 1) + (it and 0x01.toByte()) }
                .toIntArray()
            // Two source bytes form one output byte, with the even index giving the low nibble, so
            // allSerial needs at least 32 bytes.
            for (i in 0 until 16) {
                serialArray[i] = (serialTmp[(i * 2)] + (serialTmp[(i * 2) + 1] shl 4)).toByte()
                randomArray[i] = (randomTmp[(i * 2)] + (randomTmp[(i * 2) + 1] shl 4)).toByte()
            }
        }

        /**
         * Advance the xorshift generator and return its next value
         */
        private fun execXorShift(): UInt {
            val t = (x xor (x shl 11))
            x = y
            y = z
            z = w
            w = (w xor (w shr 19)) xor (t xor (t shr 8))
            return w
        }

        /**
         * Seed the xorshift state and discard the first [seed] values
         */
        private fun initXorShift(x: UInt, y: UInt, z: UInt, w: UInt, seed: Int) {
            // The caller's words are mixed by xor into fixed starting constants.
            this.x = X_INIT xor x
            this.y = Y_INIT xor y
            this.z = Z_INIT xor z
            this.w = W_INIT xor w
            for (i in 0 until seed) {
                execXorShift()
            }
        }

        /**
         * Reset xorShift values
         */
        fun reset() {
            w = 0u
            x = w
            y = x
            z = y
        }

        private const val W_INIT = 88675123u
        private const val X_INIT = 123456789u
        private const val Y_INIT = 362436069u
        private const val Z_INIT = 521288629u
        private const val ENCRYPT_KEY_SIZE = 16
    }
}
