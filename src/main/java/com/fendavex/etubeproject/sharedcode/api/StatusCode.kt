package com.fendavex.etubeproject.sharedcode.api

/**
 * HTTP status codes that the error handler turns into their own exception types.
 */
enum class StatusCode(val code: Int) {
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    PAYMENT_REQUIRES(402),
    FORBIDDEN(403),
    NOT_FOUND(404),
    INTERNAL_SERVER(500)
}
