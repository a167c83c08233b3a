/*
 * Fetches unit images, then downloads each unit's images concurrently in this scope, awaiting all.
 */
package com.fendavex.etubeproject.sharedcode.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.loadUnitImages(dataRepository: DataRepository) {
    val response = dataRepository.getUnitImages()

    // A null response or null units list downloads nothing.
    response?.units?.map {
        async { dataRepository.downloadUnitImages(it) }
    }?.awaitAll()
}
