/*
 * Pairs an integer result with an optional Throwable, which is null when there is no error.
 */
package com.fendavex.etubeproject.sharedcode.data

data class IntWithError(
    val result:Int,
    val error:Throwable?
)
