/*
 * Stores a device's passkey only in AES-128-encrypted form under the app key, alongside a Unix
 * timestamp. The passkey is decrypted on each call. Both factories stamp the current time, and the
 * string factory encrypts first and then delegates.
 */
package com.fendavex.etubeproject.sharedcode.data

import com.fendavex.etubeproject.sharedcode.byteArrayToUtf8
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants
import io.ktor.utils.io.core.toByteArray
import kotlinx.serialization.Serializable

@Serializable
data class UserSetting(val deviceAddress: String, val encryptedPasskey: SerializableByteArray, val latestUseUnixTime: Long) {

    /**
     * 暗号化されたパスキーを復号化したパスキーを出力する
     */
    fun passkey(): String {
        val decryptedPasskey = deps.decryptor.decryptAes128(MobileConstants.APP_KEY, encryptedPasskey.data).byteArrayToUtf8()

        // A blank decryption result, such as an empty or whitespace-only string, returns the fixed
        // fallback "000000" instead.
        if (decryptedPasskey.isBlank()) { return "000000" }

        return decryptedPasskey
    }

    companion object {
        fun create(deviceAddress: String, encryptedPasskey: SerializableByteArray) = UserSetting(deviceAddress, encryptedPasskey, CommonDate.nowUnix())

        fun create(deviceAddress: String, passkey: String): UserSetting {
            // The bytes are decoded back as UTF-8 in passkey(), so the round trip keeps the text.
            val encrypted = deps.encryptor.encryptAes128(MobileConstants.APP_KEY, passkey.toByteArray())

            return create(deviceAddress, SerializableByteArray(encrypted))
        }
    }

}
