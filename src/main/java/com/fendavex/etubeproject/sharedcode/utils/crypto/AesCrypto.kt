package com.fendavex.etubeproject.sharedcode.utils.crypto

import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The AES steps EncryptorImpl and DecryptorImpl share.
 */
internal object AesCrypto {
    const val BLOCK_SIZE = 16

    /**
     * Key for the app's own files. Like the other hidden values, it holds its own name.
     */
    const val FILE_KEY = "FILE_KEY"

    /** A 16-byte AES key made from key text: the MD5 of its UTF-8 bytes. */
    fun keyFromText(key: String): ByteArray =
        MessageDigest.getInstance("MD5").digest(key.encodeToByteArray())

    /** CBC with PKCS#5 padding and a zero IV, so equal input gives equal output. */
    fun cbc(mode: Int, key: ByteArray, data: ByteArray, iv: ByteArray = ByteArray(BLOCK_SIZE)): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return cipher.doFinal(data)
    }

    /** ECB without padding; data shorter than a whole block is filled up with zeros. */
    fun ecbNoPadding(mode: Int, key: ByteArray, data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/ECB/NoPadding")
        cipher.init(mode, SecretKeySpec(key, "AES"))
        val blocks = (data.size + BLOCK_SIZE - 1) / BLOCK_SIZE
        return cipher.doFinal(data.copyOf(maxOf(blocks, 1) * BLOCK_SIZE))
    }
}
