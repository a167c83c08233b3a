/*
 * Wraps one passkey string and checks it against blank, leading-zero, length and JA.IB format
 * rules, collecting a localized message for each failed rule. isValid is the strict check, with
 * the leading-zero rule on.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.passkey

import com.fendavex.etubeproject.sharedcode.localization
import util001.framework.init.JA

data class Passkey(
    val passkey: String,
) {
    /**
     * Uses isChange = true, so the default "000000" always gets the leading-zero message and is
     * never valid.
     */
    fun isValid() = validate().isEmpty()

    /**
     * Every failing rule adds its message rather than stopping at the first, and an empty list
     * means valid. With isChange false, only the blank, length and format rules apply.
     */
    fun validate(isChange: Boolean = true): List<String> {
        val list = mutableListOf<String>()

        if (passkey.isBlank()) {
            list.add(localization.dialog24PasskeyMessage)
        }

        if (isChange) {
            if (passkey.startsWith("0", true)) {
                list.add(localization.connectionValidityPassword)
            }
        }

        // The length check runs before the regex. For example, an empty passkey yields two
        // messages: one for blank and one for format.
        if (passkey.length == LENGTH) {
            val hasFormat = Regex(JA.IB).matches(passkey)
            if (!hasFormat) {
                list.add(localization.customizeBleErrorPassKey)
            }
        } else {
            list.add(localization.customizeBleErrorPassKey)
        }

        return list
    }

    companion object{
        const val DEFAULT_PASSKEY = "000000"  // 初始密碼
        const val LENGTH = 6                  // 密碼長度
    }

}
