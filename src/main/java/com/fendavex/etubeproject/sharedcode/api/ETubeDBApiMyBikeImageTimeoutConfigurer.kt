package com.fendavex.etubeproject.sharedcode.api

import io.ktor.client.plugins.HttpTimeout

/**
 * Holds no state; applies the configureMyBikeImageTimeout settings to a request.
 */
class ETubeDBApiMyBikeImageTimeoutConfigurer : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Any? {

    override fun invoke(config: HttpTimeout.HttpTimeoutCapabilityConfiguration): Any? {
        return ETubeDBApi.configureMyBikeImageTimeout(config)
    }
}
