/*
 * Declares MD5 hashing of a CommonFile, a file path or a string, each returning the digest as a
 * string.
 */
package com.fendavex.etubeproject.sharedcode.utils

import com.fendavex.etubeproject.sharedcode.common.CommonFile

interface HashUtilsInterface {
    fun getMd5FromFile(file: CommonFile): String
    fun getMd5FromFile(filePath: String): String
    fun getMd5FromString(keyword: String): String
}
