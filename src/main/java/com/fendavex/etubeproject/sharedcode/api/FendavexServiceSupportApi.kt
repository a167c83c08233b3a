/*
 * Fetches unit information for a serial number from a remote HTTP service using a Ktor client set
 * up once per instance. Each call builds a GET against ENDPOINT and decodes the JSON reply into a
 * response type. A response validator turns any non-success status into ApiException, or
 * UnauthorizedException for 401, carrying the decoded error body.
 */
package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.data.ErrorResponse
import com.fendavex.etubeproject.sharedcode.data.UnitInfoETubeResponse
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.InternalAPI
import io.ktor.utils.io.core.readText
import kotlinx.serialization.json.Json

class FendavexServiceSupportApi {

    @OptIn(InternalAPI::class)
    private val client = HttpClient {
        // With this on, the validator below runs and any thrown exception reaches the caller
        // instead of a response being returned.
        expectSuccess = true

        install(HttpTimeout) {
            // Caps the whole request, from sending to reading the reply, at ten seconds.
            requestTimeoutMillis = 10000
        }

        install(ContentNegotiation) {
            json(contentType = ContentType.Application.Json)
        }

        install(Logging) {
            logger = object : Logger {
                override fun log(message: String) {
                    Log.debugLog("FendavexServiceSupport: $message")
                }
            }
            // HEADERS logs request and response lines plus headers, but not bodies.
            level = LogLevel.HEADERS
        }

        // Non-success responses carry an ErrorResponse body
        HttpResponseValidator {
            validateResponse {
                if (!it.status.isSuccess()) {
                    // Reads the remaining body text and parses it as ErrorResponse, so a failing
                    // reply that is not that JSON fails here in parsing instead.
                    val errorResponse = Json.decodeFromString(
                        ErrorResponse.serializer(),
                        it.content.readRemaining().readText()
                    )
                    // UnauthorizedException extends ApiException, so callers catching ApiException
                    // also receive 401 failures.
                    if(it.status == HttpStatusCode.Unauthorized){
                        throw UnauthorizedException(errorResponse)
                    }
                    throw ApiException(errorResponse, null)
                }
            }
        }
    }

    private fun HttpRequestBuilder.apiUrl(path: String){
        header(HttpHeaders.CacheControl, "no-cache")
        url {
            takeFrom(ENDPOINT)
            // Replaces whatever path ENDPOINT had, and the value is used as already encoded.
            encodedPath = path
        }
    }

    private fun HttpRequestBuilder.json() { contentType(ContentType.Application.Json) }

    /**
     * On success, ContentNegotiation decodes the JSON body; on failure, the validator's exception
     * propagates out of this suspend call.
     */
    suspend fun getUnitInfoETube(dcasSerialNo: String): UnitInfoETubeResponse = client.get {
        apiUrl("get_unit_info_etube")
        parameter("dcasSerialNo", dcasSerialNo)
    }.body()


    companion object {
        const val ENDPOINT = "https://api.service-support.example"
    }
}
