/*
 * Wraps ETubeDBApi.configureClient as a function object that takes the client config and returns
 * its result.
 */
package com.fendavex.etubeproject.sharedcode.api

import io.ktor.client.HttpClientConfig

class ETubeDBApiClientConfigurer : (HttpClientConfig<*>) -> Any? {

    override fun invoke(config: HttpClientConfig<*>): Any? {
        return ETubeDBApi.configureClient(config)
    }
}
