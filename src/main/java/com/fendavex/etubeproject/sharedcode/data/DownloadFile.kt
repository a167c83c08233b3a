/*
 * Holds metadata for one downloadable file, mapped by kotlinx.serialization from keys such as
 * filename and download_url.
 */
package com.fendavex.etubeproject.sharedcode.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import util001.framework.init.StringConstants2

/**
 * The JSON key for type comes from StringConstants2.TYPE_KEY, which annotations require to be a
 * compile-time constant.
 */
@Serializable
data class DownloadFile(
    val version: String,
    @SerialName("filename")
    val fileName: String,
    @SerialName("filesize")
    val fileSize: Long,
    val md5: String,
    @SerialName(StringConstants2.TYPE_KEY)
    val type: String,
    @SerialName("download_url")
    val downloadUrl: String
)
