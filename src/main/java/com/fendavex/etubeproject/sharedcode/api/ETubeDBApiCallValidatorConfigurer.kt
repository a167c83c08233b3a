/*
 * Adapts ETubeDBApi.configureCallValidator into a function object that Ktor's HttpCallValidator
 * setup can invoke.
 */
package com.fendavex.etubeproject.sharedcode.api

import io.ktor.client.plugins.HttpCallValidator

class ETubeDBApiCallValidatorConfigurer : (HttpCallValidator.Config) -> Any? {

    override fun invoke(config: HttpCallValidator.Config): Any? {
        return ETubeDBApi.configureCallValidator(config)
    }
}
