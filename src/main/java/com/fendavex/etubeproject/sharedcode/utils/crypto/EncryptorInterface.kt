package com.fendavex.etubeproject.sharedcode.utils.crypto

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.file.EncryptFileOutputStream

/**
 * Encryption used for stored passkeys, BLE authentication, unit commands and the app's own files.
 * DecryptorInterface reverses each of them.
 */
interface EncryptorInterface {
    /** AES-128 of data under a key derived from the key text. */
    fun encryptAes128(key: String, data: ByteArray): ByteArray

    /** One AES-128 block operation per 16 bytes with the raw key, as the units expect. */
    fun encryptAes128ECBNoPadding(key: ByteArray, data: ByteArray): ByteArray

    /** The answer to the BLE unit's nonce that proves the app. */
    fun encryptBleAppAuth(appKey: String, randomNumber: ByteArray): ByteArray

    /** The answer to the BLE unit's nonce that proves the user knows the passkey. */
    fun encryptBleUserAuth(userAuthKey: String, passKey: String, randomNumber: ByteArray): ByteArray

    /** Writes text encrypted to filePath, replacing the file. */
    fun encryptAndWriteFile(text: String, filePath: String)

    /** A stream that writes encrypted text to file, or null when the file cannot be opened. */
    fun makeEncryptFileOutputStream(file: CommonFile): EncryptFileOutputStream?
}
