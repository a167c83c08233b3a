/*
 * An ApiException raised for 401 responses that takes its code and error type from the decoded
 * error body.
 */
package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.data.ErrorResponse

class UnauthorizedException(
    errorResponse: ErrorResponse
): ApiException(errorResponse, null){
    override val code: Int = errorResponse.code
    override val type: ErrorType = ErrorType.fromValue(errorResponse.errorType)
}
