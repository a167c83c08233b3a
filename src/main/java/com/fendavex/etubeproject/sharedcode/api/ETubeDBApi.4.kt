package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeDataForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeNoLoginData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.OtherBikeData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.OtherBikeRequestData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse

class ETubeDBApi(
    private val client: HttpClient,
) {

    companion object

    /**
     * A reply body that cannot be decoded into MyBikeDataForApiCommunication makes this call
     * throw.
     */
    suspend fun createMyBikeNoLogin(newMyBike: MyBikeNoLoginData): MyBikeDataForApiCommunication =
        client.post {
            apiUrl("/v1/my_bikes/no_login")
            json()
            setBody(newMyBike)
        }.body()

    /**
     * Posts to the other-bikes endpoint and decodes the reply as OtherBikeData.
     */
    suspend fun createMyBikeSkipRegister(newMyBike: OtherBikeRequestData): OtherBikeData =
        client.post {
            apiUrl("/v1/other_bikes")
            json()
            setBody(newMyBike)
        }.body()

    /**
     * Returns the raw HttpResponse rather than a decoded model, so the caller has to read the
     * status and body itself.
     */
    suspend fun createUnitComponent(file: CommonFile): HttpResponse =
        client.post {
            apiUrl("/v2/unit_components")
            json()
            setBody(MultiPartContent.build { file.unitComponentParts() })
        }.body()
}
