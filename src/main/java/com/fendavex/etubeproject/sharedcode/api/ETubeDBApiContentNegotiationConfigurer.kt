/*
 * Exposes ETubeDBApi.configureContentNegotiation as a callable object, so the content negotiation
 * setup passes straight through to it.
 */
package com.fendavex.etubeproject.sharedcode.api

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation

class ETubeDBApiContentNegotiationConfigurer : (ContentNegotiation.Config) -> Any? {

    override fun invoke(config: ContentNegotiation.Config): Any? {
        return ETubeDBApi.configureContentNegotiation(config)
    }
}
