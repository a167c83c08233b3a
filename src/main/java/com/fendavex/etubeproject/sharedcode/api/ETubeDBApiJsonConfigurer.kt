/*
 * Function object that runs ETubeDBApi.configureJson on a kotlinx JsonBuilder and returns its
 * result.
 */
package com.fendavex.etubeproject.sharedcode.api

import kotlinx.serialization.json.JsonBuilder

class ETubeDBApiJsonConfigurer : (JsonBuilder) -> Any? {

    override fun invoke(builder: JsonBuilder): Any? {
        return ETubeDBApi.configureJson(builder)
    }
}
