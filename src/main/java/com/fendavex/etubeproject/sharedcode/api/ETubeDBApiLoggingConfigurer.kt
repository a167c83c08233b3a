/*
 * Passes the Ktor Logging plugin configuration straight to ETubeDBApi.configureLogging and returns
 * its result.
 */
package com.fendavex.etubeproject.sharedcode.api

import io.ktor.client.plugins.logging.Logging

class ETubeDBApiLoggingConfigurer : (Logging.Config) -> Any? {

    override fun invoke(config: Logging.Config): Any? {
        return ETubeDBApi.configureLogging(config)
    }
}
