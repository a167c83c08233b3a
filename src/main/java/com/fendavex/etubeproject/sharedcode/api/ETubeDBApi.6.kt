package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.domain.model.continent.Continent
import com.fendavex.etubeproject.sharedcode.domain.model.country.Country
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeImageSize
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkinsResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

class ETubeDBApi(
    private val client: HttpClient
) {
    companion object

    /**
     * All arguments are optional, and the query always lists the set ones in the order myBikeId,
     * dcasSerialNo, size.
     */
    suspend fun getBikeSkin(myBikeId: Int? = null, dcasSerialNo: String? = null, size: Int? = null) : BikeSkin? {
        // Only the parameters that are set go into the query string.
        val queryParams = mutableListOf<String>()
        myBikeId?.let {
            queryParams.add("myBikeId=$it")
        }
        dcasSerialNo?.let {
            queryParams.add("dcasSerialNo=$it")
        }
        size?.let {
            queryParams.add("size=$it")
        }

        // With no parameters set, the path stays "/v1/skin" with no "?". With myBikeId 5 and size
        // 2 it becomes "/v1/skin?myBikeId=5&size=2".
        val queryString = if (queryParams.isEmpty()) {
            ""
        } else {
            "?${queryParams.joinToString(separator = "&")}"
        }

        return client.get {
            apiUrl("/v1/skin$queryString")
        }.body()
    }

    /**
     * The query sends the enum's numeric size value, not its name.
     */
    suspend fun getBikeSkinList(size: MyBikeImageSize) =
        client.get {
            apiUrl(path = "/v1/skin/list?size=${size.size}")
        }.body<BikeSkinsResponse>()

    suspend fun getContinents(): List<Continent> =
        client.get {
            apiUrl(path = "/v1/continents")
        }.body()

    suspend fun getCountries(country: String) : List<Country> =
        client.get {
            apiUrl(path = "/v1/countries?country=$country")
        }.body()
}
