package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.data.CorporateLoginResponse
import com.fendavex.etubeproject.sharedcode.domain.model.corporateLogin.CorporateLoginRequest
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackRequest
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeDataForApiCommunication
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.timeout
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse

class ETubeDBApi(private val client: HttpClient) {

    companion object

    /**
     * Returns the response itself rather than a decoded body, so the caller reads the status and
     * content.
     */
    suspend fun createFeedback(
        feedbackParam: FeedbackRequest
    ): HttpResponse {
        return client.post {
            // Feedback uploads carry a multipart body, so they get their own timeout
            timeout {
                // 20_000 ms is a 20-second limit on the whole request; the other calls keep the
                // client's default timeout.
                requestTimeoutMillis = 20_000
            }
            apiUrl("/v1/feedback")
            json()
            setBody(makeFeedbackRegisterBody(feedbackParam))
        }.body()
    }

    suspend fun corporateLogin(request: CorporateLoginRequest): CorporateLoginResponse {
        return client.post {
            apiUrl("/v1/login")
            json()
            setBody(request)
        }.body()
    }

    suspend fun createMyBike(
        newMyBike: MyBikeData
    ): MyBikeDataForApiCommunication {
        return client.post {
            apiUrl("/v2/my_bikes")
            json()
            // The bike is sent in its API form, and the reply is decoded into that same form
            // rather than MyBikeData.
            setBody(newMyBike.toMyBikeDataForApiCommunication())
        }.body()
    }

}
