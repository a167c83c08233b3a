/*
 * ApiException for not-found responses, whose code and type are read once from the ErrorResponse
 * at construction.
 */
package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.data.ErrorResponse

class NotFoundException(errorResponse: ErrorResponse) : ApiException(errorResponse, null) {
    override val code: Int = errorResponse.code
    override val type: ErrorType = ErrorType.fromValue(errorResponse.errorType)
}
