package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnitForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.PresetData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.PresetDataForApiCommunication
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.put
import io.ktor.client.request.setBody

class ETubeDBApi(private val client:HttpClient) {
    /**
     * Unlike the unit and preset updates, this uses the v1 path and sends MyBikeData without
     * converting it to an API form.
     */
    suspend fun updateMyBike(newMyBike: MyBikeData): MyBikeData =
        client.put {
            apiUrl("/v1/my_bikes/${newMyBike.id}")
            json()
            setBody(newMyBike)
        }.body()

    /**
     * Returns the API form rather than a MyBikeUnit.
     */
    suspend fun updateMyBikeUnit(myBikeUnit: MyBikeUnit): MyBikeUnitForApiCommunication {
        val updateMyBikeUnit = myBikeUnit.toMyBikeUnitForApiCommunication()
        // The path ids are read from the converted object, so the URL always names the same bike
        // and unit as the body.
        val myBikeId = updateMyBikeUnit.myBikeId
        val myBikeUnitForApiCommunicationId = updateMyBikeUnit.id
        return client.put {
            apiUrl("/v2/my_bikes/$myBikeId/my_bike_units/$myBikeUnitForApiCommunicationId")
            json()
            setBody(updateMyBikeUnit)
        }.body()
    }

    suspend fun updatePreset(preset: PresetData):PresetDataForApiCommunication{
        val updatePreset = preset.toPresetDataForApiCommunication()
        val myBikeId = updatePreset.myBikeId
        val presetId = updatePreset.id
        return client.put{
            apiUrl("/v2/my_bikes/${myBikeId}/presets/${presetId}")
            json()
            setBody(updatePreset)
        }.body()
    }

    companion object
}
