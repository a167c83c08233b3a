/*
 * Carries a non-null Boolean result alongside a Throwable that may be null.
 */
package com.fendavex.etubeproject.sharedcode.data

data class BooleanWithError(
    val result: Boolean,
    val error: Throwable?
)
