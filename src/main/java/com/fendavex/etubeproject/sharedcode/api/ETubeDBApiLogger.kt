/*
 * Sends each Ktor client log message, unfiltered, to Log.generateWebApiLog, tagged as ETubeDB and
 * with the flag false; only this module can construct it.
 */
package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.WebLogApiType

import io.ktor.client.plugins.logging.Logger

class ETubeDBApiLogger internal constructor() : Logger {
    override fun log(message: String) {
        Log.generateWebApiLog(WebLogApiType.E_TUBE_DB, message, false)
    }
}
