/*
 * ApiException for internal server errors, copying its code and ErrorType from the ErrorResponse
 * it was built with.
 */
package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.data.ErrorResponse

class InternalServerErrorException(errorResponse: ErrorResponse) : ApiException(errorResponse, null) {
    override val code: Int = errorResponse.code
    override val type: ErrorType = ErrorType.fromValue(errorResponse.errorType)
}
