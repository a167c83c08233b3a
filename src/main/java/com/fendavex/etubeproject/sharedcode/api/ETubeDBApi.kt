package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackRequest
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackUnitsRequest
import com.fendavex.etubeproject.sharedcode.repository
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Sends requests to endPoint through one shared client. Non-2xx responses surface as exceptions,
 * not return values.
 */
class ETubeDBApi(private val endPoint: String) {

    // MARK: - Header and key
    companion object {
        const val HEADER_APP_NAME : String = "App-Name"
        const val HEADER_APP_VERSION : String = "App-Version"
        const val APP_NAME : String = "Cyclist"
    }


    // MARK: - private
    private fun HttpRequestBuilder.apiUrl(onPath: String) {
        // Adds the app headers and sets the URL. encodedPath replaces any path given in endPoint,
        // so onPath must be the full, already-encoded path.
        header(HttpHeaders.CacheControl, "no-cache")
        header(
            HEADER_APP_NAME,
            APP_NAME
        )
        header(
            HEADER_APP_VERSION,
            repository.appVersionString
        )
        //Bearer token
        val key = repository.accessKey
        // An empty access key sends the request with no Authorization header.
        if (key.isNotEmpty()) {
            header(
                HttpHeaders.Authorization, "Bearer $key"
            )
        }
        //URL
        url {
            //HOST
            takeFrom(endPoint)
            //PATH
            encodedPath = onPath
        }
    }

    private fun HttpRequestBuilder.json() {
        contentType(ContentType.Application.Json)
    }

    private val client = HttpClient {
        // Any non-2xx status throws, which routes failures into the validator below.
        this.expectSuccess = true

        //Timeout
        install(HttpTimeout) {
            // Default is 10 s for the whole request, for connecting and between packets. Upload
            // and sync calls raise this to 60 s per request.
            val socketTimeout = 10_000L
            requestTimeoutMillis = socketTimeout
            connectTimeoutMillis = socketTimeout
            socketTimeoutMillis = socketTimeout
        }
        //JSON
        install(ContentNegotiation) {
            json(
                Json {
                    // Lenient parsing and ignoring unknown keys let new server fields arrive
                    // without breaking decoding. Array polymorphism encodes polymorphic values as
                    // [type, value] pairs, so both sides must agree on that shape.
                    isLenient = true
                    ignoreUnknownKeys = true
                    allowSpecialFloatingPointValues = true
                    useArrayPolymorphism = true
                }, contentType = ContentType.Application.Json
            )
        }
        //LOG
        install(Logging) {
            logger = ClientLogger()
            level = LogLevel.HEADERS
            // Keep the bearer token out of the header log
            sanitizeHeader { header -> header == HttpHeaders.Authorization }
        }
        //Exception
        HttpResponseValidator {
            handleResponseExceptionWithRequest(ResponseExceptionHandler())
        }
    }

    // FEEDBACK
    private fun HttpTimeout.HttpTimeoutCapabilityConfiguration.createFeedbackTimeouts() {
        // Multipart feedback with log files can take longer than the 10 s default.
        val socketTimeout = 60000L
        requestTimeoutMillis = socketTimeout
        connectTimeoutMillis = socketTimeout
        socketTimeoutMillis = socketTimeout
    }

    /**
     * Non-string fields are sent as their toString() text. Each log file becomes its own "file"
     * part and is read fully into memory.
     */
    private fun makeFeedbackRegisterBody(feedbackParam: FeedbackRequest): MultiPartContent {
        return MultiPartContent.build {
            add("bugOccurredAt", feedbackParam.bugOccurredAt)
            add("feedback", feedbackParam.feedback.toString())
            add("functions", feedbackParam.functions.toString())
            add("comment", feedbackParam.comment)

            add("osType", feedbackParam.osType)
            add("osVersion", feedbackParam.osVersion)
            add("deviceName", feedbackParam.deviceName)
            add("deviceId", feedbackParam.deviceId)

            add("countryId", feedbackParam.countryId.toString())
            //Units
            feedbackParam.units?.let { units ->
                val units = Json.encodeToString(
                    FeedbackUnitsRequest.serializer().nullable, feedbackParam.units
                )
                // Only present when units is non-null, as a JSON string.
                add("auxiliaries", units)
            }

            //Log file.
            feedbackParam.logFileList?.forEach { file ->
                add(
                    key = "file",
                    value = file.readBytes(),
                    filename = file.name
                )
            }
        }
    }

    // MY BIKE IMAGE
    private fun HttpTimeout.HttpTimeoutCapabilityConfiguration.addMyBikeImageTimeouts() {
        val socketTimeout = 60000L
        requestTimeoutMillis = socketTimeout
        connectTimeoutMillis = socketTimeout
        socketTimeoutMillis = socketTimeout
    }

    // UNIT COMPONENT FILE
    private fun createUnitComponentPart(
        imageFile: CommonFile,
        builder: MultiPartContent.Builder
    ) {
        // Reads the whole image into memory before sending.
        builder.add(
            key = "file",
            value = imageFile.readBytes(),
            filename = imageFile.name
        )
    }

    private fun HttpTimeout.HttpTimeoutCapabilityConfiguration.getSyncChunkTimeouts() {
        val socketTimeout = 60000L
        requestTimeoutMillis = socketTimeout
        connectTimeoutMillis = socketTimeout
        socketTimeoutMillis = socketTimeout
    }

    private fun HttpTimeout.HttpTimeoutCapabilityConfiguration.getUnitImagesTimeouts() {
        val socketTimeout = 60000L
        requestTimeoutMillis = socketTimeout
        connectTimeoutMillis = socketTimeout
        socketTimeoutMillis = socketTimeout
    }

}
