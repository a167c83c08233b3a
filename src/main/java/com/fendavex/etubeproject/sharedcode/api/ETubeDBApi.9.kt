package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.data.AccessKeyData
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDLoginRequest
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImageResponse
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImageType
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImagesResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType

class ETubeDBApi(
    private val client: HttpClient,
) {
    companion object

    /**
     * With a null type no query string is added; otherwise it is appended to the path here.
     */
    suspend fun getUnitImage(modelName: String, type: UnitImageType?): UnitImageResponse = client.get { apiUrl("/v1/unit_images/${modelName}" + (type?.let { "?type=${it.value}" } ?: "")) }.body()
    suspend fun getUnitImages(): UnitImagesResponse = client.get {
        // Only this call sets a request timeout of 30000 ms (30 s), so the full image list is not
        // cut short by the client's own limit.
        timeout { requestTimeoutMillis = 30000 }
        apiUrl("/v1/unit_images")
    }.body()
    suspend fun notifyLogin(): HttpResponse = client.post { apiUrl("/v1/users/notify_login") }.body()

    // A null request is sent as an empty body.
    suspend fun fendavexIDLogin(request: FendavexIDLoginRequest?): AccessKeyData = client.post { apiUrl("/v1/users/login"); json(); setBody(request) }.body()

    /**
     * Paths are joined to baseIOTApiUrl as written, with no separator added.
     */
    private fun HttpRequestBuilder.apiUrl(path: String) = url("$baseIOTApiUrl$path")
    /**
     * Only the login call uses this, since it is the only call that sends a body.
     */
    private fun HttpRequestBuilder.json() = contentType(ContentType.Application.Json)
}
