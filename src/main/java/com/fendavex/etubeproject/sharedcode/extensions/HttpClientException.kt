/*
 * Wraps a ktor HttpResponse in an IOException whose message includes the response status.
 */
package com.fendavex.etubeproject.sharedcode.extensions

import io.ktor.client.statement.HttpResponse
import java.io.IOException

data class HttpClientException(
    val response: HttpResponse
) : IOException("HTTP Error ${response.status}")
