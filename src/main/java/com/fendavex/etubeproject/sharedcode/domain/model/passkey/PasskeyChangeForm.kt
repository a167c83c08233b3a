/*
 * Checks a new passkey and its repeated confirmation, returning every failing rule's localized
 * message, or an empty list when both are fine. It applies the same leading-zero, length and JA.IB
 * rules as Passkey.validate with isChange true, adds a mismatch check, and reuses Passkey.LENGTH.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.passkey

import com.fendavex.etubeproject.sharedcode.localization
import util001.framework.init.JA

data class PasskeyChangeForm(
    val passKey: String,
    val passKeyConfirmation: String,
) {

    fun validate() : List<String> {
        val list = mutableListOf<String>()
        // One or both fields blank adds a single message.
        if (passKey.isBlank() || passKeyConfirmation.isBlank()) {
            list.add(localization.dialog24PasskeyMessage)
        }
        if (passKey != passKeyConfirmation) {
            list.add(localization.connectionUnmatchPassword)
        }
        // Only passKey is checked from here on, since any difference in the confirmation already
        // adds the mismatch message. For example, "12345" with "123456" gives two messages:
        // mismatch and format.
        if (passKey.startsWith("0", true)) {
            list.add(localization.connectionValidityPassword)
        }
        if (passKey.length == Passkey.LENGTH) {
            val hasFormat = Regex(JA.IB).matches(passKey)
            if (!hasFormat) {
                list.add(localization.customizeBleErrorPassKey)
            }
        } else {
            list.add(localization.customizeBleErrorPassKey)
        }
        return list
    }
}
