/*
 * Trims trailing 0xFF bytes, so [0x01, 0xFF, 0xFF] becomes [0x01] and input that is all 0xFF
 * becomes empty.
 */
package com.fendavex.etubeproject.sharedcode.utils.crypto.fw

/**
 * ファームファイル復号用ヘルパー
 */
object FirmwareFileDecryptUtil {
    /**
     * 末尾に連続する 0xFF を取り除いたバイト配列を返します
     */
    fun dropLastFF(byteArray: ByteArray): ByteArray {
        return byteArray
            .dropLastWhile { it == 0xFF.toByte() }
            .toByteArray()
    }
}
