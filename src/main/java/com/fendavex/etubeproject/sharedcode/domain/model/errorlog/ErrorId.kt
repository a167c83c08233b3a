package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

/**
 * An out-of-range code still counts as a warning when the shortened name contains W.
 */
data class ErrorId(
    val errorName: String? = null,
    val errorCode: Int? = null,
    val isUsageHistory: Boolean = false
) {
    /**
     * Builds a prefixed error name from the error code, falling back to the error name.
     */
    val prefixedErrorName: String
        get() {
            // Case 13 must stay before 0..9999, or it would become "E00013"; for example, 42 gives
            // "E00042" and 12345 gives "W12345".
            return when (errorCode) {
                // Special case for error code 13
                13 -> "W0$errorCode"

                // Codes 0 - 9,999 -> displayed as E plus the code padded to 5 digits
                in 0..9999 -> "E" + errorCode.toString().padStart(5, '0')

                // Codes 10,000 - 39,999 -> displayed as W plus the code
                in 10000..39999 -> "W$errorCode"

                // No error code, or a code outside the ranges above
                else -> {
                    // A null name fails this check, so the result is "".
                    if (errorName?.length == 7) {
                        // Strips off the last 3 characters of the error name
                        errorName.dropLast(3)
                    } else {
                        ""
                    }
                }
            }
        }

    /**
     * True if there is an error code and the prefixed error name contains 'W'.
     */
    val isWarning: Boolean
        get() = errorCode != null && "W".toRegex().containsMatchIn(prefixedErrorName)
}
