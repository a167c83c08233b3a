/*
 * Produces the AES data that DecryptorImpl reverses. All cipher work goes through AesCrypto, and
 * keys come from text through its MD5 step. Files get a fresh random IV in front of the
 * ciphertext.
 */
package com.fendavex.etubeproject.sharedcode.utils.crypto

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.file.EncryptFileOutputStream
import domain.model.file.EncryptFileOutputStreamImpl
import java.security.SecureRandom
import javax.crypto.Cipher

object EncryptorImpl : EncryptorInterface {
    /**
     * There is no catch here, unlike decryptAes128, so cipher errors propagate to the caller.
     */
    override fun encryptAes128(key: String, data: ByteArray): ByteArray =
        AesCrypto.cbc(Cipher.ENCRYPT_MODE, AesCrypto.keyFromText(key), data)

    override fun encryptAes128ECBNoPadding(key: ByteArray, data: ByteArray): ByteArray =
        AesCrypto.ecbNoPadding(Cipher.ENCRYPT_MODE, key, data)

    /**
     * A nonce shorter than 16 bytes is zero-filled to one block, so the answer is always a whole
     * number of blocks.
     */
    override fun encryptBleAppAuth(appKey: String, randomNumber: ByteArray): ByteArray =
        AesCrypto.ecbNoPadding(Cipher.ENCRYPT_MODE, AesCrypto.keyFromText(appKey), randomNumber)

    /**
     * The passkey is mixed into the key, so a wrong passkey gives a different answer.
     */
    override fun encryptBleUserAuth(userAuthKey: String, passKey: String, randomNumber: ByteArray): ByteArray =
        AesCrypto.ecbNoPadding(Cipher.ENCRYPT_MODE, AesCrypto.keyFromText(userAuthKey + passKey), randomNumber)

    /**
     * File layout: a random 16-byte IV, then the CBC-encrypted UTF-8 text.
     */
    override fun encryptAndWriteFile(text: String, filePath: String) {
        // A fresh IV on each write, so the same text never gives the same file bytes.
        val iv = ByteArray(AesCrypto.BLOCK_SIZE).also { SecureRandom().nextBytes(it) }
        val encrypted = AesCrypto.cbc(
            Cipher.ENCRYPT_MODE,
            AesCrypto.keyFromText(AesCrypto.FILE_KEY),
            text.encodeToByteArray(),
            iv
        )
        // For example, 20 bytes of text pad to 32 bytes of ciphertext, so the file holds 16 + 32 =
        // 48 bytes.
        CommonFile(filePath).writeBytes(iv + encrypted)
    }

    /**
     * Any exception thrown while opening the stream is turned into null.
     */
    override fun makeEncryptFileOutputStream(file: CommonFile): EncryptFileOutputStream? =
        try {
            EncryptFileOutputStreamImpl(file)
        } catch (e: Exception) {
            null
        }
}
