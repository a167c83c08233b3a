/*
 * Never returns normally: every path through the handler lambda ends by throwing an ApiException
 * or one of its subclasses.
 */
package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.data.ErrorResponse

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.bodyAsText

import kotlinx.serialization.json.Json

// Turns a failed call into the ApiException matching the error's status code.
internal val eTubeDBApiErrorHandler: suspend (Throwable, HttpRequest) -> Unit = { e, _ ->
    val json = Json
    val response = if (e is ClientRequestException) {
        // Client-error responses carry a JSON ErrorResponse body; its message gets the prefix
        // while its code and type are kept.
        val error = json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
        ErrorResponse("ETubeDBApiException: " + error.message, error.code, error.errorType)
    } else {
        // Any other failure, including network and server errors, becomes code 500 with an empty
        // error type.
        ErrorResponse("ETubeDBApiException: " + e.message, 500, "")
    }
    when (response.code) {
        // The decoded code picks the exception, and any code that matches none of these falls
        // through to a plain ApiException.
        StatusCode.BAD_REQUEST.code -> throw BadRequestException(response)
        StatusCode.UNAUTHORIZED.code -> throw UnauthorizedException(response)
        StatusCode.PAYMENT_REQUIRES.code -> throw PaymentRequiredException(response)
        StatusCode.FORBIDDEN.code -> throw ForbiddenException(response)
        StatusCode.NOT_FOUND.code -> throw NotFoundException(response)
        StatusCode.INTERNAL_SERVER.code -> throw InternalServerErrorException(response)
        else -> throw ApiException(response, null)
    }
}
