/*
 * Fetches a set of error-log descriptions over HTTP and decodes the JSON reply into
 * ErrorLogResponse. One shared Ktor client sets 10-second timeouts, lenient JSON decoding, and
 * header-level traffic logging into the web API log. Each request goes through apiUrl, which picks
 * the endpoint and key from the current environment and adds the headers before the call runs.
 */
package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.data.ErrorLogResponse
import com.fendavex.etubeproject.sharedcode.domain.model.env.Environment
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.WebLogApiType
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.prepareRequest
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.json.Json

class FendavexManualApi {
    /**
     * One client is built per instance and reused by every request it sends.
     */
    private val client = HttpClient {
        install(HttpTimeout) {
            requestTimeoutMillis = 10000
            connectTimeoutMillis = 10000
            socketTimeoutMillis = 10000
        }
        install(ContentNegotiation) {
            // Unknown keys are skipped and lenient parsing accepts loosely formatted JSON, so
            // extra response fields do not break decoding.
            json(Json {
                isLenient = true
                ignoreUnknownKeys = true
                allowSpecialFloatingPointValues = true
                useArrayPolymorphism = true
            }, contentType = ContentType.Application.Json)
        }
        install(Logging) {
            logger = object : Logger {
                override fun log(message: String) {
                    Log.generateWebApiLog(WebLogApiType.FENDAVEX_MANUAL_API, message, false)
                }
            }
            // HEADERS logs request and response lines and headers but not bodies.
            level = LogLevel.HEADERS
        }
    }

    private fun HttpRequestBuilder.apiUrl(path: String) {
        // Any environment other than PRD selects the dev endpoint and key, not only a dev one.
        val (api_key, domain) = if (repository.environment != Environment.PRD)
            DEV_API_KEY to DEV_FENDAVEX_MANUAL_END_POINT
        else
            PRD_API_KEY to PRD_FENDAVEX_MANUAL_END_POINT
        header(HttpHeaders.CacheControl, "no-cache")
        // The language header follows the current localization so the server can answer in the
        // app's language.
        header(HttpHeaders.AcceptLanguage, localization.languageCode.fendavexIDLanguageCode)
        header("x-api-key", api_key)
        url {
            takeFrom(domain)
            // This replaces the whole path after takeFrom, so path must be already encoded and
            // start with a slash.
            encodedPath = path
        }
    }

    suspend fun getErrorLogDescription(): ErrorLogResponse = client.prepareRequest {
        apiUrl("$PATH$ERROR_DOMAIN")
        method = HttpMethod.Get
    }.execute().call.body()

    companion object {
        private const val DEV_FENDAVEX_MANUAL_END_POINT = "https://docs-dev.example"
        private const val PRD_FENDAVEX_MANUAL_END_POINT = "https://docs.example"

        private const val DEV_API_KEY = "YOUR_DEV_API_KEY"
        private const val PRD_API_KEY = "YOUR_PRD_API_KEY"
        // PATH and ERROR_DOMAIN join into "/api/public/v1/error/errorsets/STP0A".
        private const val PATH = "/api/public/v1/error/errorsets"
        private const val ERROR_DOMAIN = "/STP0A"
    }
}
