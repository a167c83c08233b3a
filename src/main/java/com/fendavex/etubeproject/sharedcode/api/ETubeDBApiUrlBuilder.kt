/*
 * Binds an ETubeDBApi instance and a path, then forwards them with both URL builders to
 * ETubeDBApi.buildUrl.
 */
package com.fendavex.etubeproject.sharedcode.api

import io.ktor.http.URLBuilder

class ETubeDBApiUrlBuilder(val api: ETubeDBApi, val path: String) : (URLBuilder, URLBuilder) -> Any? {

    override fun invoke(builder: URLBuilder, base: URLBuilder): Any? {
        return ETubeDBApi.buildUrl(api, path, builder, base)
    }
}
