package com.fendavex.etubeproject.sharedcode.api

import io.ktor.client.plugins.HttpTimeout

/**
 * Holds no state; applies the configureSyncChunkTimeout settings to a request.
 */
class ETubeDBApiSyncChunkTimeoutConfigurer : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Any? {

    override fun invoke(config: HttpTimeout.HttpTimeoutCapabilityConfiguration): Any? {
        return ETubeDBApi.configureSyncChunkTimeout(config)
    }
}
