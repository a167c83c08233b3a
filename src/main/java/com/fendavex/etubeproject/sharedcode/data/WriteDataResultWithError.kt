/*
 * Pairs a write result with an error; either may be null.
 */
package com.fendavex.etubeproject.sharedcode.data

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.common.WriteDataResult

data class WriteDataResultWithError
    (
    val result: WriteDataResult?,
    val error: Throwable?
)
