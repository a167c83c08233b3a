/*
 * Reverses EncryptorImpl's AES work through AesCrypto, reads IV-prefixed encrypted files and can
 * check their RSA signatures first, and hands firmware to FirmwareFileDecryptor.
 */
package com.fendavex.etubeproject.sharedcode.utils.crypto

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import java.security.KeyFactory
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher

object DecryptorImpl : DecryptorInterface {
    /**
     * Parsed only on the first signature check, so a bad embedded key fails there, inside the try,
     * and gives null.
     */
    private val publicKey: RSAPublicKey by lazy {
        val spec = X509EncodedKeySpec(Base64.getDecoder().decode(RSA_PUBLIC_KEY_BASE64))
        KeyFactory.getInstance("RSA").generatePublic(spec) as RSAPublicKey
    }

    /**
     * A wrong key or broken padding throws inside cbc; that error is caught and becomes an empty
     * array.
     */
    override fun decryptAes128(key: String, data: ByteArray): ByteArray =
        try {
            AesCrypto.cbc(Cipher.DECRYPT_MODE, AesCrypto.keyFromText(key), data)
        } catch (e: Exception) {
            ByteArray(0)
        }

    /**
     * No catch here, so cipher errors reach the caller.
     */
    override fun decryptAes128ECBNoPadding(key: ByteArray, data: ByteArray): ByteArray =
        AesCrypto.ecbNoPadding(Cipher.DECRYPT_MODE, key, data)

    override fun decryptAndReadFile(filePath: String, isSignatureCheck: Boolean): String? {
        val file = CommonFile(filePath)
        if (!file.exists()) return null
        return try {
            var bytes = file.readBytes()
            if (isSignatureCheck) {
                // The signature takes the last modulus-length bytes and covers everything before.
                val signatureSize = (publicKey.modulus.bitLength() + 7) / 8
                // A file too short to hold a signature fails before any parsing of its contents.
                if (bytes.size < signatureSize) return null
                val content = bytes.copyOfRange(0, bytes.size - signatureSize)
                val verifier = Signature.getInstance("SHA256withRSA")
                verifier.initVerify(publicKey)
                verifier.update(content)
                if (!verifier.verify(bytes.copyOfRange(content.size, bytes.size))) return null
                // After this the rest of the method sees only IV plus ciphertext, the same layout
                // as an unsigned file.
                bytes = content
            }
            // The first block is the IV that encryptAndWriteFile stored. A file shorter than 16
            // bytes throws here and ends up in the catch.
            val iv = bytes.copyOfRange(0, AesCrypto.BLOCK_SIZE)
            AesCrypto.cbc(
                Cipher.DECRYPT_MODE,
                AesCrypto.keyFromText(AesCrypto.FILE_KEY),
                bytes.copyOfRange(AesCrypto.BLOCK_SIZE, bytes.size),
                iv
            ).decodeToString()
        } catch (e: Exception) {
            // Without the signature check, a file that does not decrypt is read as plain text.
            if (isSignatureCheck) null else runCatching { file.readText() }.getOrNull()
        }
    }

    override fun decryptFirmwareFile(data: ByteArray, fileName: String): ByteArray? =
        FirmwareFileDecryptor.decrypt(data, fileName)
}
