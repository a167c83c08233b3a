/*
 * Serializable record tying a user ID and terminal info to a replaceable access key and expiry
 * value.
 */
package com.fendavex.etubeproject.sharedcode.data

import kotlinx.serialization.Serializable

@Serializable
data class AccessKeyData(
    val userID: Int,
    val terminalInfo: String,
    var accessKey: String,
    var expiredDate: Long
)
