package com.fendavex.etubeproject.sharedcode.api

import io.ktor.client.plugins.HttpTimeout

/**
 * Holds no state; applies the configureFeedbackTimeout settings to a request.
 */
class ETubeDBApiFeedbackTimeoutConfigurer : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Any? {

    override fun invoke(config: HttpTimeout.HttpTimeoutCapabilityConfiguration): Any? {
        return ETubeDBApi.configureFeedbackTimeout(config)
    }
}
