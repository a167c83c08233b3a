/*
 * Turns firmware bytes into plain bytes. Input without the footer marker is returned as is.
 * Otherwise the bytes before the footer are AES-CBC decrypted with a key made from the footer's
 * MD5 prefix, then trimmed and checked against the footer's size and MD5.
 * EncryptedFirmwareFileFooter detects and parses the footer, AesKeyGenerator builds the key and
 * FirmwareFileDecryptUtil trims the result, and any failure returns null.
 */
package com.fendavex.etubeproject.sharedcode.utils.crypto

import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.utils.crypto.fw.EncryptedFirmwareFileFooter
import com.fendavex.etubeproject.sharedcode.utils.crypto.fw.FirmwareFileDecryptUtil
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 暗号化されたファームウェアファイルを復号するクラス
 */
object FirmwareFileDecryptor {
    /**
     * Serves as both the IV length and the number of leading decrypted bytes that are thrown away.
     */
    private const val IV_BYTE_COUNT = 16

    /**
     * MD5 生成
     *
     * @param [input] 入力データ
     * @return ハッシュ値
     */
    private fun generateMd5(
        input: ByteArray,
    ): List<Byte> =
        MessageDigest.getInstance("MD5").digest(input).toList()

    /**
     * ファイルの復号処理
     *
     * @param [srcByteArray] 復号対象ファイルバイト配列
     * @param [fileName] 復号対象ファイル名
     * @return 復号済みファイルバイト配列 or null
     */
    fun decrypt(
        srcByteArray: ByteArray,
        fileName: String,
    ): ByteArray? {
        val isEncrypted = EncryptedFirmwareFileFooter.isEncrypted(srcByteArray)

        // 暗号化されていない ファイルの場合はそのまま返します
        if (!isEncrypted) return srcByteArray

        try {
            // 暗号化されている場合
            // フッター以外の実データを処理対象にします
            val footerByteCount = EncryptedFirmwareFileFooter.FOOTER_BYTE_COUNT
            // Removes the 36-byte footer, so a 1,060-byte file leaves 1,024 bytes to decrypt.
            val data = srcByteArray.dropLast(footerByteCount).toByteArray()
            val footer = EncryptedFirmwareFileFooter.make(srcByteArray)

            // IVの値はすべてゼロなので一旦配列の初期値で置いておきます
            val iv = ByteArray(IV_BYTE_COUNT)

            // ストリームを受け取れる cipher を使って復号します
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val key = AesKeyGenerator().generateAesKey(footer.md5UpperLong)
            val secretKey = SecretKeySpec(key, "AES")
            val ivParameterSpec = IvParameterSpec(iv)

            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)

            val cis = CipherInputStream(
                ByteArrayInputStream(data),
                cipher
            )

            // PKCS5 padding is removed by the cipher when the stream reaches its end.
            val byteArray = cis.readBytes()
            // パディング処理の前に IVを取り除きます
            val removedIv = byteArray.drop(IV_BYTE_COUNT).toByteArray()

            // 末尾に連続する 0xFF を取り除いてからハッシュ値とファイルサイズを比較します
            val unpaddedData = FirmwareFileDecryptUtil.dropLastFF(removedIv)
            val md5 = generateMd5(unpaddedData)
            // Both the trimmed size and its MD5 must match the footer, or null is returned.
            val isSucceeded = footer.isDecryptionSucceeded(unpaddedData.size, md5)
            if (isSucceeded.not()) {
                Log.warningLog("Decryption Failed: $fileName " + "ハッシュ値またはファイルサイズが一致しない")
                return null
            }

            return unpaddedData
        } catch (e: Exception) {
            // Catches exceptions from cipher setup, key generation and reading, so callers get
            // null instead of an exception.
            Log.exceptionLog(e, "Decryption Failed: ${e.message}")
            return null
        }
    }
}
