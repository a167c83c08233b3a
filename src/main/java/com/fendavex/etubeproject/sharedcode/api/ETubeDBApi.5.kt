package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnitsDeleteAndAddRequest
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnitsDeleteAndAddResponseForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse

class ETubeDBApi(private val client: HttpClient) {

    /**
     * Uses the v2 endpoint while the other calls here use v1. The request is converted to its wire
     * form before sending, and the reply is decoded into the wire response type, not a domain
     * model.
     */
    suspend fun deleteAndAddMyBikeUnits(
        myBikeID: Int, request: MyBikeUnitsDeleteAndAddRequest
    ): MyBikeUnitsDeleteAndAddResponseForApiCommunication {
        return client.patch {
            apiUrl("/v2/my_bikes/${myBikeID}/my_bike_units/")
            json()
            setBody(request.toRequestForApiCommunication())
        }.body()
    }

    suspend fun deleteMyBike(id: Int): Unit {
        return client.delete {
            apiUrl("/v1/my_bikes/${id}")
        }.body()
    }

    /**
     * Returns the raw response rather than a decoded model, so callers must check its status
     * themselves.
     */
    suspend fun deleteMyBikeUnit(myBikeID: Int, id: Int): HttpResponse {
        return client.delete {
            apiUrl("/v1/my_bikes/${myBikeID}/my_bike_units/${id}")
        }.body()
    }

    /**
     * The deleted preset is decoded from the body of the DELETE reply.
     */
    suspend fun deletePreset(myBikeID: Int, id: Int): Preset {
        return client.delete {
            apiUrl("/v1/my_bikes/${myBikeID}/presets/${id}")
        }.body()
    }

    companion object
}
