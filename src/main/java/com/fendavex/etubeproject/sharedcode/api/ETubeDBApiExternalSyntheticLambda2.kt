package com.fendavex.etubeproject.sharedcode.api

import io.ktor.client.plugins.HttpTimeout

/**
 * Holds no state; applies the requestTimeout1 settings to a request.
 */
class ETubeDBApiExternalSyntheticLambda2 : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Any? {

    override fun invoke(config: HttpTimeout.HttpTimeoutCapabilityConfiguration): Any? {
        return ETubeDBApi.requestTimeout1(config)
    }
}
