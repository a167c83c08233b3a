package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

interface ErrorLogInterface {
    val errorId: ErrorId
    val errorLogFactor: List<Byte>
    val year: Int
    val month: Int
    val day: Int
    val hour: Int
    val minute: Int
    val second: Int
    val isVisible: Boolean

    companion object {
        /**
         * Valid only when all bytes, read unsigned, sum to 0 mod 256; an empty array passes.
         */
        private fun isInvalidChecksum(
            errorLogBytes: ByteArray,
        ): Boolean {
            // For example 0x10 + 0xF0 = 0x100, which masks to 0, so the checksum is valid.
            val sum = errorLogBytes.sumOf { it.toInt() and 0xFF } and 0xFF
            return sum != 0
        }

        /**
         * Checks run in order and the first failure returns true; the all-zero test covers bytes 0
         * to 4 only.
         */
        fun isInvalidData(
            errorLogBytes: ByteArray,
        ): Boolean {
            // CS check sum byte that is not equal to 00
            if (isInvalidChecksum(errorLogBytes)) {
                return true
            }

            if (isInvalidDate(errorLogBytes)) {
                return true
            }
            // Error Event Data byte that is not equal to 00
            if (errorLogBytes.copyOfRange(0, 5).all { it.toInt() == 0 }) {
                return true
            }
            return false
        }

        /**
         * Same checks as isInvalidDataForRDOrFH, with no all-zero test.
         */
        fun isInvalidDataForDu(
            errorLogBytes: ByteArray,
        ): Boolean {
            // CS check sum byte that is not equal to 00
            if (isInvalidChecksum(errorLogBytes)) {
                return true
            }

            if (isInvalidDate(errorLogBytes)) {
                return true
            }

            return false
        }

        /**
         * Skips the checksum test.
         */
        fun isInvalidDataForBt(
            errorLogBytes: ByteArray,
        ): Boolean {
            if (isInvalidDate(errorLogBytes)) {
                return true
            }
            // Error Event Data byte that is not equal to 00
            if (errorLogBytes.copyOfRange(0, 5).all { it.toInt() == 0 }) {
                return true
            }
            return false
        }

        fun isInvalidDataForRDOrFH(
            errorLogBytes: ByteArray,
        ): Boolean {
            // CS check sum byte that is not equal to 00
            if (isInvalidChecksum(errorLogBytes)) {
                return true
            }

            if (isInvalidDate(errorLogBytes)) {
                return true
            }

            return false
        }

        /**
         * Needs at least six bytes or indexing throws. Masking reads bytes unsigned, so 0xC8 is
         * 200 and fails the year check; only upper limits are tested.
         */
        fun isInvalidDate(
            errorLogBytes: ByteArray,
        ): Boolean {
            // yy byte that is larger 99
            if (errorLogBytes[0].toInt() and 0xFF > 99) {
                return true
            }
            // mm byte that is larger 12
            if (errorLogBytes[1].toInt() and 0xFF > 12) {
                return true
            }
            // dd byte that is larger 31
            if (errorLogBytes[2].toInt() and 0xFF > 31) {
                return true
            }
            // hh byte that is larger 23
            if (errorLogBytes[3].toInt() and 0xFF > 23) {
                return true
            }
            // mm byte that is larger 59
            if (errorLogBytes[4].toInt() and 0xFF > 59) {
                return true
            }
            // ss byte that is larger 59
            if (errorLogBytes[5].toInt() and 0xFF > 59) {
                return true
            }
            return false
        }
    }
}
