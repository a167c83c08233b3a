/*
 * Builds a causeless ApiException whose type is parsed from the response's errorType.
 */
package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.data.ErrorResponse

class BadRequestException(errorResponse: ErrorResponse) : ApiException(errorResponse, null) {
    override val code: Int = errorResponse.code
    /**
     * Replaces the base UNKNOWN_ERROR with the mapped value.
     */
    override val type: ErrorType = ErrorType.fromValue(errorResponse.errorType)
}
