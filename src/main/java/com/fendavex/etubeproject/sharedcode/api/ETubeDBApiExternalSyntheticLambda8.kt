package com.fendavex.etubeproject.sharedcode.api

import io.ktor.client.plugins.HttpTimeout

/**
 * Holds no state; applies the requestTimeout3 settings to a request.
 */
class ETubeDBApiExternalSyntheticLambda8 : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Any? {

    override fun invoke(config: HttpTimeout.HttpTimeoutCapabilityConfiguration): Any? {
        return ETubeDBApi.requestTimeout3(config)
    }
}
