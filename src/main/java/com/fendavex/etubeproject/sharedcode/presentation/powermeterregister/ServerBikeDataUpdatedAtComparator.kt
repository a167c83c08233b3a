/*
 * Orders MyBikeData items by updatedAt, ascending, using compareValues; elements that are not
 * MyBikeData fail the cast.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermeterregister

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeData

class ServerBikeDataUpdatedAtComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as MyBikeData).updatedAt, (b as MyBikeData).updatedAt)
}
