package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnitsListForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncChunkForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncState
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.timeout
import io.ktor.client.request.prepareRequest
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class ETubeDBApi {

    companion object

    private val client = HttpClient {
        install(ContentNegotiation) {
            json(
                Json {
                    // Lets responses carry fields the model classes do not declare without failing
                    // decoding; missing required fields still throw.
                    ignoreUnknownKeys = true
                }
            )
        }
    }

    suspend fun getMyBikeUnits(myBikeID: Int): MyBikeUnitsListForApiCommunication {
        // body() decodes the response into the declared return type; a body that does not match
        // that type throws instead of returning.
        return client.prepareRequest {
            apiUrl("/v2/my_bikes/$myBikeID/my_bike_units/")
            method = io.ktor.http.HttpMethod.Get
        }.execute().body()
    }

    suspend fun getMyBikes(): List<MyBikeData> {
        return client.prepareRequest {
            apiUrl("v1/my_bikes")
            method = io.ktor.http.HttpMethod.Get
        }.execute().body()
    }

    suspend fun getSyncChunk(afterUsn: Long): SyncChunkForApiCommunication {
        return client.prepareRequest {
            // These 30-second connect, socket and whole-request limits apply only to this request;
            // the other calls keep the client defaults.
            timeout {
                connectTimeoutMillis = 30_000L
                socketTimeoutMillis = 30_000L
                requestTimeoutMillis = 30_000L
            }
            apiUrl("/v2/sync/chunk?afterUsn=$afterUsn")
            method = io.ktor.http.HttpMethod.Get
        }.execute().body()
    }

    suspend fun getSyncState(): SyncState {
        return client.prepareRequest {
            apiUrl("/v1/sync/state")
            method = io.ktor.http.HttpMethod.Get
        }.execute().body()
    }
}
