/*
 * ApiException for forbidden responses, taking its code and ErrorType straight from the decoded
 * ErrorResponse.
 */
package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.data.ErrorResponse

class ForbiddenException(errorResponse: ErrorResponse) : ApiException(errorResponse, null) {
    override val code: Int = errorResponse.code
    override val type: ErrorType = ErrorType.fromValue(errorResponse.errorType)
}
