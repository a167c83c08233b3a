/*
 * Wraps an ErrorResponse as an unchecked exception that keeps its message, numeric code and an
 * error type that subclasses may narrow, and converts it into an HttpError.
 */
package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.data.ErrorResponse

open class ApiException(
    errorResponse: ErrorResponse,
    ex: Exception?
) : RuntimeException(errorResponse.message, ex) {
    open val code: Int = errorResponse.code
    /**
     * The base class always reports UNKNOWN_ERROR; subclasses override it.
     */
    open val type: ErrorType = ErrorType.UNKNOWN_ERROR

    fun response(): HttpError {
        // Falls back to "error" when no message was given.
        return HttpError(message ?: "error", code)
    }
}
