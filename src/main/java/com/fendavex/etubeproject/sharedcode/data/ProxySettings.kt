/*
 * Holds serializable, mutable proxy settings: switches for a user-entered proxy and for
 * authentication, plus server, port and credentials, with methods that clear the credentials or
 * reset the fields.
 */
package com.fendavex.etubeproject.sharedcode.data

import kotlinx.serialization.Serializable

@Serializable
data class ProxySettings(
    var shouldUseUserInputProxy: Boolean = false,
    var shouldUseAuthentication: Boolean = false,
    var server: String? = null,
    var port: Int = DEFAULT_SERVER_PORT,
    var userId: String? = null,
    var password: String? = null,
) {
    companion object {
        const val DEFAULT_SERVER_PORT = 80
    }

    /**
     * Clears only the credentials; shouldUseAuthentication keeps its value.
     */
    fun deleteAuthentication() {
        userId = null
        password = null
    }

    /**
     * Leaves shouldUseUserInputProxy unchanged.
     */
    fun setToDefaultValue() {
        shouldUseAuthentication = false
        server = null
        port = DEFAULT_SERVER_PORT
        userId = null
        password = null
    }
}
