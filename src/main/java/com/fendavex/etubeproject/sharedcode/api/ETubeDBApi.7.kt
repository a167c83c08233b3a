package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.domain.model.country.CountryCode
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeImageSize
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnitForApiCommunication
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

/**
 * Each call sends one GET and decodes the response body into the function's declared return type,
 * so changing a return type changes how the response is parsed.
 */
class ETubeDBApi {

    private val client: HttpClient

    companion object

    suspend fun getCountryCode(): CountryCode {
        return client.get {
            apiUrl("/v1/country_code")
        }.body()
    }

    //v1
    suspend fun getMyBike(myBikeID: Int): MyBikeData {
        return client.get {
            apiUrl("v1/my_bikes/${myBikeID}")
        }.body()
    }

    suspend fun getMyBikeImageUrl(myBikeID: Int, size: MyBikeImageSize): String {
        return client.get {
            // The size query parameter goes inside the path string, taking its value from
            // size.size.
            apiUrl("/v1/my_bikes/${myBikeID}/image?size=${size.size}")
        }.body()
    }
    // v1

    //v2
    suspend fun getMyBikeUnit(myBikeUnit: MyBikeUnit): MyBikeUnitForApiCommunication {
        return client.get {
            // Both path IDs come from the same MyBikeUnit.
            apiUrl("/v2/my_bikes/${myBikeUnit.myBikeID}/my_bike_units/${myBikeUnit.id}")
        }.body()
    }
    // v2
}
