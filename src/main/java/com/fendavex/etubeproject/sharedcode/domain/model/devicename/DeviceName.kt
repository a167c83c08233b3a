/*
 * Wraps a Bluetooth name and checks it: validate returns the same localized error for a pattern
 * mismatch, more than eight characters or a blank value, and null otherwise.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.devicename

import com.fendavex.etubeproject.sharedcode.localization
import util001.framework.init.JA

class DeviceName(
    val value: String
) {
    /**
     * Bluetooth名の入力バリデーションをする
     *
     * @return [String] エラーの場合はメッセージを、エラー無しの場合はnull
     */
    fun validate(): String? {
        // 半角英数字以外の文字を含んでいるか
        // スペースは可
        if (!Regex(JA.MB).matches(value)) {
            // 入力不可の文字列が含まれます。
            return localization.customizeBleErrorBleName
        }

        // 8文字以下か
        if (value.count() > MAX_LENGTH) {
            // 入力不可の文字列が含まれます。
            return localization.customizeBleErrorBleName
        }

        // 1文字以上か
        if (value.isBlank()) {
            // 入力不可の文字列が含まれます。
            return localization.customizeBleErrorBleName
        }

        // エラー無し
        return null
    }

    companion object {
        /**
         * The length limit that validate checks; for example, a nine-character name fails even if
         * it matches the pattern.
         */
        const val MAX_LENGTH = 8
    }
}
