/*
 * Parses the last 36 bytes of an encrypted firmware file. make reads the MD5 from footer bytes
 * 0–15, keeps the first six MD5 bytes as the key seed and reads a little-endian size from bytes
 * 16–19. isEncrypted detects the format by comparing the file's last 16 bytes, which are footer
 * bytes 20–35, with FIXED.
 */
package com.fendavex.etubeproject.sharedcode.utils.crypto.fw

import com.fendavex.etubeproject.sharedcode.extensions.toHex
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToInt

/**
 * ファームウェアファイル暗号化時に使用していたファイルと同一フッター情報
 */
data class EncryptedFirmwareFileFooter(
    val md5: List<Byte>,
    val md5Upper: List<Byte>,
    val fileSize: Int,
) {

    /**
     * MD5 上位バイトから復号の鍵生成に使う値を求めます
     */
    val md5UpperLong: Long
        get() = md5Upper.toByteArray().reversedArray().toHex().toLong(16)

    /**
     * 復号後のバイト数とハッシュ値の比較処理
     */
    fun isDecryptionSucceeded(
        decryptedFileSize: Int,
        decryptedMd5: List<Byte>,
    ) =
        fileSize == decryptedFileSize && md5 == decryptedMd5

    /**
     * コンパニオンオブジェクト
     */
    companion object {
        /**
         * The footer holds 16 MD5 bytes, then 4 size bytes, then the 16 marker bytes checked by
         * isEncrypted.
         */
        const val FOOTER_BYTE_COUNT = 36
        val FIXED = listOf(
            0x6F, 0x1B, 0x52, 0x9D, 0x84, 0x7C, 0x17, 0xDB, 0xD7, 0x2A, 0xF3, 0xD3, 0x37, 0xCB, 0x3C, 0xC3
        ).map { it.toByte() }

        /**
         * Input shorter than 16 bytes gives a shorter list, which never equals FIXED.
         */
        fun isEncrypted(
            fileByteArray: ByteArray,
        ) =
            fileByteArray.takeLast(16) == FIXED

        /**
         * EncryptedFirmwareFileFooter を生成する
         *
         * @param [fileByteArray] 復号対象ファイルのバイト配列
         */
        fun make(
            fileByteArray: ByteArray,
        ): EncryptedFirmwareFileFooter {
            // フッターのバイト配列
            val footer = fileByteArray.takeLast(FOOTER_BYTE_COUNT).toByteArray()
            val md5 = footer.take(16)
            val md5Upper = md5.take(6)
            val fileSize = footer
                .copyOfRange(16, 20) // 16 から 4つ取り出し
                .reversedArray() // little Endian To Big Endianへの変換

            return EncryptedFirmwareFileFooter(
                md5 = md5,
                md5Upper = md5Upper,
                fileSize = fileSize.byteArrayToInt()
            )
        }
    }
}
