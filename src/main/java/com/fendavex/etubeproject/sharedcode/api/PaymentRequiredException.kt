/*
 * ApiException for payment-required responses, carrying the ErrorResponse code and its ErrorType
 * as parsed by fromValue.
 */
package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.data.ErrorResponse

class PaymentRequiredException(errorResponse: ErrorResponse) : ApiException(errorResponse, null) {
    override val code: Int = errorResponse.code
    override val type: ErrorType = ErrorType.fromValue(errorResponse.errorType)
}
