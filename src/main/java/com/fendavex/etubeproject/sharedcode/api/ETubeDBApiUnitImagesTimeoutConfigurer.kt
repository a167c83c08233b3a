package com.fendavex.etubeproject.sharedcode.api

import io.ktor.client.plugins.HttpTimeout

/**
 * Holds no state; applies the configureUnitImagesTimeout settings to a request.
 */
class ETubeDBApiUnitImagesTimeoutConfigurer : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Any? {

    override fun invoke(config: HttpTimeout.HttpTimeoutCapabilityConfiguration): Any? {
        return ETubeDBApi.configureUnitImagesTimeout(config)
    }
}
