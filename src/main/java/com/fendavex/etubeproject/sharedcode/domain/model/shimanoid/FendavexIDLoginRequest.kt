package com.fendavex.etubeproject.sharedcode.domain.model.shimanoid

import kotlinx.serialization.Serializable

/**
 * FENDAVEX ID でのログイン（/v1/users/login）の本文
 */
@Serializable
data class FendavexIDLoginRequest(
    val uid: String,
    val signature: String,
    val timestamp: String,
    val terminalID: String,
    val countryID: Int,
)
