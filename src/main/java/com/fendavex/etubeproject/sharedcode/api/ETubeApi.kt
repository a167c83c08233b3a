/*
 * Fetches firmware lists, unit update information, manuals and preset or function border data over
 * HTTP GET from a configured endpoint. Each public suspend function builds its URL with apiUrl,
 * adds the environment-dependent urlEndPath suffix, and decodes the JSON body into the requested
 * type. A single shared client applies 10-second timeouts, lenient JSON decoding and header-level
 * logging into the web API log. The two border requests shorten their own timeouts to 4 seconds.
 */
package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.data.DownloadFile
import com.fendavex.etubeproject.sharedcode.data.FunctionBorderResponse
import com.fendavex.etubeproject.sharedcode.data.PresetBorderResponse
import com.fendavex.etubeproject.sharedcode.data.UnitUpdateInfo
import com.fendavex.etubeproject.sharedcode.domain.model.env.Environment
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.WebLogApiType
import com.fendavex.etubeproject.sharedcode.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.timeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.json.Json

/**
 * endPoint supplies the scheme, host and port for every request; each call replaces its path.
 */
class ETubeApi(private val endPoint: String) {
    private val client = HttpClient {
        install(HttpTimeout) {
            requestTimeoutMillis = 10000
            connectTimeoutMillis = 10000
            socketTimeoutMillis = 10000
        }
        install(ContentNegotiation) {
            json(Json {
                isLenient = true
                // Lets responses carry fields the data classes lack without failing decoding.
                ignoreUnknownKeys = true
                allowSpecialFloatingPointValues = true
                // Polymorphic values are then read as a two-element array of type name and object
                // rather than as an object with a type field.
                useArrayPolymorphism = true
            }, contentType = ContentType.Application.Json)
        }

        install(Logging) {
            logger = object : Logger {
                override fun log(message: String) {
                    Log.generateWebApiLog(WebLogApiType.E_TUBE_API, message, false)
                }
            }
            // Logs request and response lines and headers, but not bodies.
            level = LogLevel.HEADERS
        }
    }

    /**
     * takeFrom copies the whole endPoint URL, and assigning encodedPath then overwrites its path,
     * so any path inside endPoint is dropped; path is set verbatim, with no percent-encoding of
     * the interpolated arguments.
     */
    private fun HttpRequestBuilder.apiUrl(path: String) {
        header(HttpHeaders.CacheControl, "no-cache")
        url {
            takeFrom(endPoint)
            encodedPath = path
        }
    }

    private fun HttpRequestBuilder.json() {
        contentType(ContentType.Application.Json)
    }

    private val urlEndPath: String
        get() {
            // Read on every request, so an environment change applies to the next call. For
            // example, on STG, getFirmwares("1.2.3") requests /etube/firmware/1.2.3/debug2, while
            // on PRD the path ends at 1.2.3.
            return when (repository.environment) {
                Environment.DEV,
                Environment.STG,
                Environment.STG_D -> {
                    DEVELOPMENT_URL_END_PATH
                }
                Environment.PRD -> {
                    ""
                }
            }
        }

    /**
     * Get the list of available E-Tube firmware for the given [currentVersion].
     */
    suspend fun getFirmwares(currentVersion: String) =
        client.get {
            apiUrl("/etube/firmware/$currentVersion$urlEndPath")
        }.body<List<DownloadFile>>()

    /**
     * Get the update information of units for [model], [version] and [language].
     */
    suspend fun getFirmwareUpdateInformation(model: String, version: String, language: String) =
        client.get {
            // The body is decoded as a nullable map, so the caller must handle null.
            apiUrl("/etube/updateinfo/$version/$model/$language$urlEndPath")
        }.body<Map<String, UnitUpdateInfo>?>()

    /**
     * Get the list of manuals for [currentVersion] and [language].
     */
    suspend fun getManuals(currentVersion: String, language: String) =
        client.get {
            apiUrl("/etube/manuals/$currentVersion/$language$urlEndPath")
        }.body<List<DownloadFile>>()

    /**
     * Get preset border for model and version.
     */
    suspend fun getPresetBorder(modelNo: String, version: String): PresetBorderResponse =
        client.get {
            // These settings replace the client-wide 10-second defaults for this request only.
            timeout {
                requestTimeoutMillis = 4000
                connectTimeoutMillis = 4000
                socketTimeoutMillis = 4000
            }
            apiUrl("/etube/preset/$version/$modelNo$urlEndPath")
        }.body<PresetBorderResponse>()

    /**
     * Get function border for model and version.
     */
    suspend fun getFunctionBorderFirmwareVersion(
        modelNo: String,
        version: String
    ): FunctionBorderResponse =
        client.get {
            timeout {
                requestTimeoutMillis = 4000
                connectTimeoutMillis = 4000
                socketTimeoutMillis = 4000
            }
            apiUrl("/etube/functionborder/$version/$modelNo$urlEndPath")
        }.body<FunctionBorderResponse>()

    companion object {
        const val DEVELOPMENT_URL_END_PATH = "/debug2"
    }
}
