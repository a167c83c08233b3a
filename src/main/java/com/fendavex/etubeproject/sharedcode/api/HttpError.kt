/*
 * Plain value pairing an HTTP error message with its status code.
 */
package com.fendavex.etubeproject.sharedcode.api

data class HttpError(val message: String, val code: Int)
