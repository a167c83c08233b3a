/*
 * Computes MD5 digests as lowercase hex strings; file paths become CommonFile, files and strings
 * become bytes, and all routes meet in toMd5.
 */
package com.fendavex.etubeproject.sharedcode.utils

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object HashUtilsImpl : HashUtilsInterface {
    private fun toMd5(byteArray: ByteArray): String {
        val bytes = try {
            MessageDigest.getInstance("MD5").digest(byteArray)
        } catch (e: NoSuchAlgorithmException) {
            // Gives an empty string instead of throwing when MD5 is unavailable.
            return ""
        }
        // Each byte becomes two hex digits, so 16 digest bytes give 32 characters; byte -1 formats
        // as ff.
        return bytes.joinToString("") {
            "%02x".format(it)
        }
    }

    override fun getMd5FromFile(file: CommonFile): String {
        return toMd5(file.readBytes())
    }

    override fun getMd5FromFile(filePath: String): String {
        return getMd5FromFile(CommonFile(filePath))
    }

    override fun getMd5FromString(keyword: String): String {
        // Kotlin's toByteArray defaults to UTF-8, so the hash covers UTF-8 bytes.
        return toMd5(keyword.toByteArray())
    }
}
