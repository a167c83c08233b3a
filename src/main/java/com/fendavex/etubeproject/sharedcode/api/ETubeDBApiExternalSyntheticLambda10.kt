package com.fendavex.etubeproject.sharedcode.api

import io.ktor.client.plugins.HttpTimeout

/**
 * Holds no state; applies the requestTimeout4 settings to a request.
 */
class ETubeDBApiExternalSyntheticLambda10 : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Any? {

    override fun invoke(config: HttpTimeout.HttpTimeoutCapabilityConfiguration): Any? {
        return ETubeDBApi.requestTimeout4(config)
    }
}
