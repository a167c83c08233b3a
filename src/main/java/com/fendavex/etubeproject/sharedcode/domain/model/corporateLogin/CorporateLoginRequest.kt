/*
 * Holds the uid, password and terminal info sent for a corporate login, as a kotlinx-serializable
 * data class.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.corporateLogin

import kotlinx.serialization.Serializable

// request data
@Serializable
data class CorporateLoginRequest(
    val uid: String,
    val password: String,
    val terminalInfo: String
) {
    companion object {
        /**
         * Passes its three arguments unchanged to the constructor, with no checks or trimming.
         */
        fun make(uid: String, password: String, terminalInfo: String): CorporateLoginRequest {
            return CorporateLoginRequest(
                uid = uid,
                password = password,
                terminalInfo = terminalInfo
            )
        }
    }
}
