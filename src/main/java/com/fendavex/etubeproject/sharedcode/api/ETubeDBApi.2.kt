package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeImage
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnitForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.PresetData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.PresetDataForApiCommunication
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.timeout
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class ETubeDBApi(private val client: HttpClient) {

    companion object

    suspend fun addMyBikeImage(myBikeImage: MyBikeImage): MyBikeData? =
        client.post {
            // Needs the HttpTimeout plugin installed on the client; the empty block sets no
            // per-request limit, so client-wide timeouts apply.
            timeout { }
            apiUrl("/v1/my_bikes/${myBikeImage.id}/image")
            // Image bytes are sent as-is, without json(), unlike the unit and preset calls.
            setBody(myBikeImage.imageData)
        }.body()

    suspend fun addMyBikeUnit(myBikeUnit: MyBikeUnit): MyBikeUnitForApiCommunication {
        // Converting first means the path's myBikeId and the body come from one object, so they
        // always match.
        val myBikeUnitForApiCommunication = myBikeUnit.toMyBikeUnitForApiCommunication()
        return client.post {
            apiUrl("/v2/my_bikes/${myBikeUnitForApiCommunication.myBikeId}/my_bike_units/")
            json()
            setBody(myBikeUnitForApiCommunication)
        }.body()
    }

    suspend fun addPreset(preset: PresetData): PresetDataForApiCommunication {
        val presetDataForApiCommunication = preset.toPresetDataForApiCommunication()
        return client.post {
            apiUrl("/v2/my_bikes/${presetDataForApiCommunication.myBikeId}/presets")
            json()
            setBody(presetDataForApiCommunication)
        }.body()
    }

}
