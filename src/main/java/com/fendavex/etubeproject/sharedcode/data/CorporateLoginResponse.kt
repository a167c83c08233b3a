/*
 * Carries six fields of a corporate login result as a data class that kotlinx.serialization can
 * encode and decode.
 */
package com.fendavex.etubeproject.sharedcode.data

import kotlinx.serialization.Serializable

/**
 * Only passwordExpiredFlg and accessKey accept null; the other four must hold non-null values.
 */
@Serializable
data class CorporateLoginResponse(
    val userID: Int,
    val uid: String,
    val userType: String,
    val tempPassAuthFlg: String,
    val passwordExpiredFlg: String?,
    val accessKey: String?
)
