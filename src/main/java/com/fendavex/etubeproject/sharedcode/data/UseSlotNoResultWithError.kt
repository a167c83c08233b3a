/*
 * Pairs a nullable slot-number result with a nullable error from one call.
 */
package com.fendavex.etubeproject.sharedcode.data

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DataLinksPce

data class UseSlotNoResultWithError(val result: DataLinksPce.UseSlotNoResult?, val error: Throwable?,)
